/*
 * This is a lazily created process-wide singleton that registers itself with ActivityTracker on
 * the first getInstance. After that, on each activity resume and pause it passes that activity's
 * window decor view to every listener. Listener changes and the copy used for dispatch share the
 * instance's lock.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners about the root view of each activity that comes to the front or leaves it. */
public final class ViewWatcher extends ActivityLifecycleAdapter {
    private static ViewWatcher instance;

    private final List<ViewListener> listeners = new ArrayList<>();

    public static synchronized ViewWatcher getInstance() {
        if (instance == null) {
            instance = new ViewWatcher();
            // The registration runs in the same synchronized block that creates the instance, so
            // two racing first calls cannot register it twice.
            ActivityTracker.getInstance().addListener(instance);
        }
        return instance;
    }

    public synchronized void addListener(ViewListener listener) {
        // Adding a listener twice leaves one entry and one call per event, and a single
        // removeListener then drops it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(ViewListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The loop walks a copy taken under the lock. A listener may add or remove listeners
        // during its callback without a ConcurrentModificationException, and the callbacks run
        // outside the lock.
        for (ViewListener listener : copy()) {
            listener.onViewAttached(root);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (ViewListener listener : copy()) {
            listener.onViewDetached(root);
        }
    }

    private synchronized List<ViewListener> copy() {
        return new ArrayList<>(listeners);
    }
}
