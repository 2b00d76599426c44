/*
 * Listens for StatusTracker's reports and passes each report object, as is, to the event manager
 * of the SDK that the given init runnable belongs to, under the connector_status name.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Sends the connectors' status report as an event. */
final class JsonEventForwarder implements StatusTracker.ReportCallback {
    static final String EVENT = "connector_status";

    private final SdkInitRunnable init;

    JsonEventForwarder(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void onReport(JSONObject report) {
        init.owner.getEventManager().sendEvent(EVENT, report);
    }
}
