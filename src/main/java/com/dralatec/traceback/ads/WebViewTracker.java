package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Tracks the views of the activity in front that its filter accepts (all, without one): each is reported once as
 * shown, then its clicks and the touches that start on it, with the activity, to the callback.
 */
final class WebViewTracker extends ActivityLifecycleAdapter {
    private final Map<View, Boolean> views = new WeakHashMap<>();
    private JSONObject config;
    private Listener filter;
    private EventCallback callback;

    WebViewTracker(JSONObject config, Listener filter) {
        reload(config, filter);
        ActivityTracker.getInstance().addListener(this);
    }

    void reload(JSONObject config, Listener filter) {
        this.config = config;
        this.filter = filter;
    }

    /** Sets the callback and reports the views of the activity in front to it. */
    void setCallback(ViewEventAdapter callback) {
        this.callback = callback;
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            onActivityResumed(current);
        }
    }

    void stop() {
        ActivityTracker.getInstance().removeListener(this);
        callback = null;
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        List<View> found = new ArrayList<>();
        ViewUtils.collectViews(activity, View.class, -1, null, false, true, null, found);
        for (View view : found) {
            if (callback == null || views.containsKey(view) || filter != null && !filter.onLongClick(view)) {
                continue;
            }
            views.put(view, Boolean.TRUE);
            callback.onImpression(config, view, activity);
            if (view.hasOnClickListeners()) {
                FieldFinder.wrapClickListener(view, (wrapper, v) -> report(true, v, activity));
            }
            FieldFinder.wrapTouchListener(view, (wrapper, v, event) ->
                    event.getActionMasked() == MotionEvent.ACTION_DOWN && report(false, v, activity));
        }
    }

    private boolean report(boolean click, View view, Activity activity) {
        EventCallback target = callback;
        if (target != null && click) {
            target.onClick(config, view, activity);
        } else if (target != null) {
            target.onTouch(config, view, activity);
        }
        return false;
    }
}
