/*
 * Registers itself with ActivityTracker as soon as it is built and passes only activity starts and
 * stops on to the given listener. release must be called to unregister it; otherwise the tracker
 * keeps it registered and keeps calling it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

/** Passes the activity starts and stops that ActivityTracker sees to a listener, until released. */
public final class ActivityAdHandle extends ActivityLifecycleAdapter {
    private final ActivityListener listener;

    public ActivityAdHandle(ActivityListener listener) {
        this.listener = listener;
        ActivityTracker.getInstance().addListener(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.onActivityStopped(activity);
    }

    public void release() {
        ActivityTracker.getInstance().removeListener(this);
    }
}
