package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Passes each event the SDK makes to the in-process LocalEventBus while the SDK has an active connection. */
final class LocalEventForwarder implements EventSender.EventListener {
    static final String ACTION = LocalEventForwarder.class.getName();

    private final SdkInitRunnable init;

    LocalEventForwarder(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void onEventGenerated(JSONObject event) {
        if (init.owner.hasActiveConnection()) {
            LocalEventBus.broadcast(TracebackSdk.getContext(init.owner), ACTION, event);
        }
    }
}
