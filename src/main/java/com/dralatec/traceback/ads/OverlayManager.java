package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the last touch on the app's screens: each resumed activity gets a transparent view on top of its
 * content that notes where and when a touch starts and lets the touch through.
 */
public final class OverlayManager {
    private static OverlayManager instance;

    private ActivityLifecycleAdapter listener;
    private VersionInfo lastTouch = new VersionInfo(-1, -1, -1, -1);

    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    public synchronized void installListener() {
        if (listener != null) {
            return;
        }
        listener = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                addOverlay(activity);
            }
        };
        ActivityTracker.getInstance().addListener(listener);
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            addOverlay(current);
        }
    }

    /** The last touch: x, y, its time and its event time; all -1 before the first. */
    public synchronized VersionInfo getLastTouch() {
        return lastTouch;
    }

    synchronized void onTouch(MotionEvent event) {
        lastTouch = new VersionInfo((int) event.getRawX(), (int) event.getRawY(), System.currentTimeMillis(),
                event.getEventTime());
    }

    private void addOverlay(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.findViewWithTag(OverlayManager.class) != null) {
            return;
        }
        View overlay = new TouchOverlay(activity, this);
        overlay.setTag(OverlayManager.class);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static final class TouchOverlay extends View {
        private final OverlayManager manager;

        TouchOverlay(Context context, OverlayManager manager) {
            super(context);
            this.manager = manager;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                manager.onTouch(event);
            }
            // not handled: the views below get the touch
            return false;
        }
    }
}
