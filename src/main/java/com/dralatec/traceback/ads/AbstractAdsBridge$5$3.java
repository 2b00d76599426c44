package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class AbstractAdsBridge$5$3
extends SafeRunnable {

    AbstractAdsBridge$5$3(AbstractAdsBridge$5 parent, JSONObject data, Object[] args) {
        this.parent = parent;
        this.data = data;
        this.args = args;
    }

    private AbstractAdsBridge$5 parent;

    private JSONObject data;

    private Object[] args;

    @Override
    public final void safeRun() {
        parent.wrappedEvent.onEvent(data, args);
    }
}
