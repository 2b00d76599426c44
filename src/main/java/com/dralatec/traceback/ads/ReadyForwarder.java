package com.dralatec.traceback.ads;

/** Once the remote config is ready, the queued events are sent. */
final class ReadyForwarder implements CheckListener {
    private final SdkInitRunnable init;

    ReadyForwarder(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void onCheck() {
        init.owner.getEventManager().scheduleSend(true);
    }
}
