package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks the web views under the views it is given: it takes over their clients, and its tracker (createTracker)
 * reports their page events, with the id of the view that holds them, to the reporter that createReporter gives.
 * As that reporter it passes each event on to the adapter set last.
 */
abstract class WebViewReporter implements EventCallback<WebView, View> {
    private Options options = new Options();
    private WebViewEventAdapter adapter;
    private final Map<View, WebViewPageReporter> trackers = new WeakHashMap<>();

    abstract WebViewPageReporter createTracker();

    abstract View asView(Object handler);

    abstract void scan(Object handler, List targets);

    abstract EventCallback<WebView, View> createReporter();

    final void setOptions(Options options) {
        this.options = options;
    }

    final void setSettings(WebViewEventAdapter adapter) {
        this.adapter = adapter;
    }

    /** Starts tracking the web views under the view, which the id names in the events. */
    final void load(View container, String id) {
        WebViewPageReporter tracker = createTracker();
        try {
            tracker.setTarget(new JSONObject().put("id", id), createReporter());
        } catch (JSONException e) {
            return;
        }
        trackers.put(container, tracker);
        hook(container, tracker);
    }

    /** Looks again for web views under the view, with the trackers of the views tracked in it. */
    final void reload(Object handler) {
        View root = asView(handler);
        for (Map.Entry<View, WebViewPageReporter> entry : new ArrayList<>(trackers.entrySet())) {
            for (View view = entry.getKey(); view != null;
                 view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view == root) {
                    hook(entry.getKey(), entry.getValue());
                    break;
                }
            }
        }
    }

    private void hook(View container, WebViewPageReporter tracker) {
        List<WebView> webViews = new ArrayList<>();
        if (container instanceof WebView) {
            webViews.add((WebView) container);
        }
        scan(container, webViews);
        for (WebView webView : webViews) {
            tracker.listenTo(webView, options.enabled);
        }
    }

    @Override
    public void onImpression(JSONObject item, WebView key, View value) {
        if (adapter != null) {
            adapter.onImpression(item, key, value);
        }
    }

    @Override
    public void onImpressionTarget(JSONObject item, WebView key, Object header, View value) {
        if (adapter != null) {
            adapter.onImpressionTarget(item, key, header, value);
        }
    }

    @Override
    public void onClick(JSONObject item, WebView key, View value) {
        if (adapter != null) {
            adapter.onClick(item, key, value);
        }
    }

    @Override
    public void onClickTarget(JSONObject item, WebView key, Object header, View value) {
        if (adapter != null) {
            adapter.onClickTarget(item, key, header, value);
        }
    }

    @Override
    public void onTouch(JSONObject item, WebView key, View value) {
        if (adapter != null) {
            adapter.onTouch(item, key, value);
        }
    }

    @Override
    public void onHover(JSONObject item, WebView key, View value) {
        if (adapter != null) {
            adapter.onHover(item, key, value);
        }
    }

    @Override
    public void onHoverTarget(JSONObject item, WebView key, Object header, View value) {
        if (adapter != null) {
            adapter.onHoverTarget(item, key, header, value);
        }
    }

    @Override
    public void onScroll(JSONObject item, WebView key, View value) {
        if (adapter != null) {
            adapter.onScroll(item, key, value);
        }
    }

    /**
     * How a reporter tracks, as its config gives it. The reporter reads enabled: whether the links of the web views
     * that are not web pages open in the app that handles them.
     */
    static class Options {
        private String tag;
        private List<String> ids;
        private boolean enabled;
        private boolean autoRefresh;
        private boolean captureLayout;
        private boolean verbose;
        private boolean clearCache;
        private boolean keepAlive;
        private boolean perPage;
        private boolean threaded;

        final void setTag(String tag) {
            this.tag = tag;
        }

        final void setIds(List<String> ids) {
            this.ids = ids;
        }

        final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        final void setAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
        }

        final void setCaptureLayout(boolean captureLayout) {
            this.captureLayout = captureLayout;
        }

        final void setVerbose(boolean verbose) {
            this.verbose = verbose;
        }

        final void setClearCache(boolean clearCache) {
            this.clearCache = clearCache;
        }

        final void setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
        }

        final void setPerPage(boolean perPage) {
            this.perPage = perPage;
        }

        final void setThreaded(boolean threaded) {
            this.threaded = threaded;
        }
    }
}
