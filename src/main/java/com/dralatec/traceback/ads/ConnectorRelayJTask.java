/*
 * Defers one click-target report: the constructor keeps the writer and four arguments, and safeRun
 * passes them to onClickTarget in the order they came.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class ConnectorRelayJTask
extends SafeRunnable {

    ConnectorRelayJTask(EventCallback writer, JSONObject owner, Object key, Object value, Object param) {
        this.writer = writer;
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.param = param;
    }

    private EventCallback writer;

    private JSONObject owner;

    private Object key;

    /**
     * Fills the interface's header slot, while param fills its value slot.
     */
    private Object value;

    private Object param;

    @Override
    public final void safeRun() {
        writer.onClickTarget(owner, key, value, param);
    }
}
