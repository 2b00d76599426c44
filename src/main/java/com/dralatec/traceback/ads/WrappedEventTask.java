/*
 * A task that ConnectorThreadEvent posts to the connector handler and that, when run, passes the
 * stored data and arguments to that event's wrapped event.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class WrappedEventTask
extends SafeRunnable {

    WrappedEventTask(ConnectorThreadEvent parent, JSONObject data, Object[] args) {
        this.parent = parent;
        this.data = data;
        this.args = args;
    }

    private ConnectorThreadEvent parent;

    private JSONObject data;

    private Object[] args;

    @Override
    public final void safeRun() {
        parent.wrappedEvent.onEvent(data, args);
    }
}
