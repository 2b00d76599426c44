package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Tracks the web views of the activity in front: their page events go to the adapter with the activity
 * (WebViewSelector), and the activities' lifecycle goes to the listener.
 */
final class ActivityLifecycleTracker extends ActivityLifecycleAdapter {
    private final WebViewSelector reporter = new WebViewSelector();
    private final Map<WebView, Boolean> webViews = new WeakHashMap<>();
    private JSONObject config;
    private WebViewCallbackAdapter adapter;
    private ActivityLifecycleAdapter listener;

    ActivityLifecycleTracker(JSONObject config) {
        loadConfig(config);
        ActivityTracker.getInstance().addListener(this);
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            track(current);
        }
    }

    void loadConfig(JSONObject config) {
        this.config = config;
        reporter.setTarget(config, adapter);
    }

    void restoreKey(WebViewCallbackAdapter adapter) {
        this.adapter = adapter;
        reporter.setTarget(config, adapter);
    }

    void setListener(ActivityLifecycleAdapter listener) {
        this.listener = listener;
    }

    void stopTracking() {
        ActivityTracker.getInstance().removeListener(this);
        for (WebView webView : new ArrayList<>(webViews.keySet())) {
            reporter.stopListening(webView);
        }
        webViews.clear();
        listener = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity);
        if (listener != null) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (listener != null) {
            listener.onActivityPaused(activity);
        }
    }

    private void track(Activity activity) {
        List<WebView> found = new ArrayList<>();
        ViewUtils.collectViews(activity, WebView.class, -1, null, false, false, null, found);
        for (WebView webView : found) {
            if (webViews.put(webView, Boolean.TRUE) == null) {
                reporter.listenTo(webView, true);
            }
        }
    }
}
