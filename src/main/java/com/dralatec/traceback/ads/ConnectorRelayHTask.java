/*
 * Defers one click report: the constructor keeps the writer and three arguments, and safeRun later
 * passes the config object, the key and the parameter to onClick unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class ConnectorRelayHTask
extends SafeRunnable {

    ConnectorRelayHTask(EventCallback writer, JSONObject owner, Object key, Object param) {
        this.writer = writer;
        this.owner = owner;
        this.key = key;
        this.param = param;
    }

    private EventCallback writer;

    private JSONObject owner;

    private Object key;

    private Object param;

    @Override
    public final void safeRun() {
        writer.onClick(owner, key, param);
    }
}
