package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Activity 进入前台和离开前台时各发送一条事件。
 */
final class AbstractAdsBridge$8
extends ActivityLifecycleAdapter {

    AbstractAdsBridge$8(AbstractAdsBridge bridge) {
        this.bridge = bridge;
    }

    private AbstractAdsBridge bridge;

    @Override
    public final void onActivityResumed(Activity activity) {
        bridge.sendEvent(StringTable.decodedText99, AbstractAdsBridge.access$3800(bridge, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        bridge.sendEvent(StringTable.decodedText98, AbstractAdsBridge.access$3800(bridge, activity));
    }
}
