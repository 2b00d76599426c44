package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ActivityLifecycleForwarder$1 extends SafeRunnable {
    private ActivityLifecycleForwarder outer;
    private String name;
    private List args;
    ActivityLifecycleForwarder$1(ActivityLifecycleForwarder activityLifecycleForwarder, String str, List list) {
        this.outer = activityLifecycleForwarder;
        this.name = str;
        this.args = list;
    }

    @Override
    public final void safeRun() {
        ActivityLifecycleForwarder.access$3800(this.outer, this.name, this.args);
    }
}
