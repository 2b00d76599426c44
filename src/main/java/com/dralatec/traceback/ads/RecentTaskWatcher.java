package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Looks through the app's own tasks and reports the top activity of each one.
 */
public final class RecentTaskWatcher extends TaskWatcher {

	public RecentTaskWatcher(Context context, AppStateListener listener) {
		super(context, listener);
	}

    @Override
    public final void checkTasks() {

        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();

            if (taskInfo == null || taskInfo.baseActivity == null ||
                !matchesPackage(taskInfo.baseActivity.getPackageName()))
            {
                continue;
            }

            final ComponentName baseActivity = taskInfo.baseActivity;
            final ComponentName currentActivity = taskInfo.topActivity;

            onComponentChanged(currentActivity);
        }
    }
}
