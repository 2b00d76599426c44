/*
 * Sends one event through the bridge when an activity resumes and another when it pauses, each
 * carrying the arguments the bridge builds from that activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Activity 进入前台和离开前台时各发送一条事件。
 */
final class ActivityForegroundReporter
extends ActivityLifecycleAdapter {

    ActivityForegroundReporter(AbstractAdsBridge bridge) {
        this.bridge = bridge;
    }

    private AbstractAdsBridge bridge;

    @Override
    public final void onActivityResumed(Activity activity) {
        bridge.sendEvent(JsonKeys.decodedText99, bridge.activityArgs(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Uses a different key from the resume event, so the bridge sees the two apart.
        bridge.sendEvent(JsonKeys.decodedText98, bridge.activityArgs(activity));
    }
}
