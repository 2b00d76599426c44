/*
 * Captures a forwarder, a name and an argument list at construction, then passes all three
 * unchanged to ActivityLifecycleForwarder's static dispatch method each time safeRun runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LifecycleDispatchTask extends SafeRunnable {
    private ActivityLifecycleForwarder outer;
    private String name;
    private List args;
    /**
     * Only the list reference is stored, so changes made to it before the task runs are what
     * dispatch receives.
     */
    LifecycleDispatchTask(ActivityLifecycleForwarder activityLifecycleForwarder, String str, List list) {
        this.outer = activityLifecycleForwarder;
        this.name = str;
        this.args = list;
    }

    @Override
    public final void safeRun() {
        ActivityLifecycleForwarder.dispatchOffMainThread(this.outer, this.name, this.args);
    }
}
