package com.dralatec.traceback.ads;

import java.util.List;

public interface EventAgent {

    void connect();

    void shutdown();

    String getVersion();

    String getPlatform();

    String getToken();

    String getDeviceId();

    String getUserId();

    String getSessionId();

    String getRegion();

    void sendEvent(String key, List<Object> arguments);

    /** The key of the connector it stands for (AdManager keeps the connectors' states by it). */
    String getKey();

    /** How its last connect went. */
    String getStatus();

    String getName();
}
