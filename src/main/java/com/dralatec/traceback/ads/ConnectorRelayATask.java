/*
 * Holds one impression-target report for later: the constructor keeps the EventCallback and its
 * arguments, and safeRun calls onImpressionTarget with them in the order they came.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class ConnectorRelayATask
extends SafeRunnable {

    ConnectorRelayATask(EventCallback writer, JSONObject owner, Object key, Object value, Object prefix) {
        this.writer = writer;
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.prefix = prefix;
    }

    private EventCallback writer;

    private JSONObject owner;

    private Object key;

    /**
     * Fills the interface's header argument, while prefix fills its value slot.
     */
    private Object value;

    private Object prefix;

    @Override
    public final void safeRun() {
        writer.onImpressionTarget(owner, key, value, prefix);
    }
}
