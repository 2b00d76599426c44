package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/** Passes the connectors' status to the host's ConnectorStatusListener, the one set at the time. */
final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private final SdkInitRunnable init;

    ConnectorStatusForwarder(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void onStatusReceived(String item, String status, String counter) {
        ConnectorStatusListener listener = init.owner.connectorStatusListener;
        if (listener != null) {
            listener.onStatusReceived(item, status, counter);
        }
    }
}
