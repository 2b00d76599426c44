package com.dralatec.traceback.ads;

/** Once the remote config's check is done, the session's start event goes out. */
final class SessionCheckListener implements CheckListener {
    private final SdkInitRunnable init;
    private final String versionName;

    SessionCheckListener(SdkInitRunnable init, String versionName) {
        this.init = init;
        this.versionName = versionName;
    }

    @Override
    public final void onCheck() {
        TraceLog.debug(SessionCheckListener.class.getSimpleName(), "session of version " + versionName);
        init.owner.getEventManager().sendStartEvent();
    }
}
