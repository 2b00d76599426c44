package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Before API level 23: looks at the running tasks and reports the top activity of the app's own one.
 */
public final class RunningTasksMonitor extends TaskWatcher {

    public RunningTasksMonitor(Context context, AppStateListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        ActivityManager.RunningTaskInfo task = tasks.get(0);
        if (task.baseActivity != null && matchesPackage(task.baseActivity.getPackageName())) {
            onComponentChanged(task.topActivity);
        }
    }
}
