package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewClickRedirector implements Listener {
    private TracebackCore cache;
    private ScriptMethod dispatcher;
    ViewClickRedirector(TracebackCore bridge, ScriptMethod actionRule) {
        this.cache = bridge;
        this.dispatcher = actionRule;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.dispatcher.evaluate(this.cache.webStore, this.cache, Collections.singletonList(view)).asBoolean();
    }
}
