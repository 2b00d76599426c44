package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Sends the impression data of the ad manager as an event. */
final class ImpressionDataForwarder implements EventSender.EventListener {
    static final String EVENT = "impression_data";

    private final SdkInitRunnable init;

    ImpressionDataForwarder(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void onEventGenerated(JSONObject impression) {
        init.owner.getEventManager().sendEvent(EVENT, impression);
    }
}
