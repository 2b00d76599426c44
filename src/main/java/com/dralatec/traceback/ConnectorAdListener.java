package com.dralatec.traceback;

import java.util.List;

import org.json.JSONObject;

/**
 * TEMPORARY (branch connect): the per-ad-unit listener of a connector, the part of shared/map/api-types.md §2.17
 * that DralatecConnector needs. SCRIPT owns it; this file goes when script merges.
 */
public abstract class ConnectorAdListener {
    private final DralatecConnector connector;

    protected ConnectorAdListener(DralatecConnector connector) {
        this.connector = connector;
    }

    public abstract void onConnectorStart();

    public abstract void onConnectorStop();

    public abstract void broadcastEvent(String eventName, List<Object> args);

    public JSONObject prepareEvent(JSONObject event) {
        return event;
    }

    public DralatecConnector getConnector() {
        return connector;
    }
}
