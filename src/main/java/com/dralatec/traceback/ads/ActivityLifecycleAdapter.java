/*
 * Gives each callback of AppForegroundCallbacks, the activity lifecycle ones included, an empty
 * body, so a subclass overrides only the events it handles and the rest are ignored.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/** An {@link AppForegroundCallbacks} that does nothing; listeners override what they need. */
public abstract class ActivityLifecycleAdapter implements AppForegroundCallbacks {
    /**
     * The foreground and background hooks are empty too; ActivityLifecycleTracker2 overrides only
     * resume and pause, so these do nothing there.
     */
    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
