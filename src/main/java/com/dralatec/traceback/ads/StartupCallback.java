package com.dralatec.traceback.ads;

/** Hears each batch of events that the server took. */
final class StartupCallback implements GestureHub.CompletionCallback {
    private final SdkInitRunnable init;

    StartupCallback(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void onComplete() {
        TraceLog.debug(StartupCallback.class.getSimpleName(), "events delivered, ready: " + init.owner.isReady());
    }
}
