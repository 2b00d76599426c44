package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Broadcasts each event the SDK makes under the panel receiver's action while the SDK has an active connection. */
final class LocalEventForwarder implements EventSender.EventListener {
    private final SdkInitRunnable init;

    LocalEventForwarder(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void onEventGenerated(JSONObject event) {
        if (init.owner.hasActiveConnection()) {
            LocalEventBus.broadcast(TracebackSdk.getContext(init.owner), EventRegistrationListener.decode("\0").intern(), event);
        }
    }
}
