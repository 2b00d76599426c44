package com.dralatec.traceback;

/** The host's listener for the status of each ad connector. */
public interface ConnectorStatusListener {
    void onStatusReceived(String item, String status, String counter);
}
