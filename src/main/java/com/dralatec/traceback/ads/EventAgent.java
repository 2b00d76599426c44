package com.dralatec.traceback.ads;

/** What AdManager2 does with a connector: connect it, with retry, read how that went, and shut it down. */
public interface EventAgent {

    void connect();

    void shutdown();

    String getVersion();

    /** The key of the connector it stands for (AdManager2 keeps the connectors' states by it). */
    String getKey();

    /** How its last connect went. */
    String getStatus();

    String getName();
}
