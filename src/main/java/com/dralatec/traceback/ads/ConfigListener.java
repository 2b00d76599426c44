package com.dralatec.traceback.ads;

/** Tells the host, on the main thread, when the SDK has its configuration. */
final class ConfigListener implements CheckListener {
    private final TracebackSdk sdk;

    ConfigListener(TracebackSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onCheck() {
        TracebackSdk.runMainThreadNotifier(sdk);
    }
}
