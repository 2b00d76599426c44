package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class AdEventBridge2$1 implements Listener {
    private AdEventBridge2 cache;
    private ActionRule dispatcher;
    AdEventBridge2$1(AdEventBridge2 bridge, ActionRule actionRule) {
        this.cache = bridge;
        this.dispatcher = actionRule;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.dispatcher.evaluate(AdEventBridge2.access$6200(this.cache), this.cache, Collections.singletonList(view)).matches();
    }
}
