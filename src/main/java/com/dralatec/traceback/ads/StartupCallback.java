package com.dralatec.traceback.ads;

/** Hears the server refuse a batch of events (403) and shuts the SDK down, with no end event. */
final class StartupCallback implements GestureHub.CompletionCallback {
    private final SdkInitRunnable init;

    StartupCallback(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void onComplete() {
        init.owner.shutdownInternal(true);
    }
}
