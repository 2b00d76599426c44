package com.dralatec.traceback.ads;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Reports the page events of the web views it listens to, each with the holder that createHandler gives for the web
 * view (its root view, its activity) and the tracker's config: a page shown (impression), a URL loaded by the user
 * (click target) or not (impression target), and a message from the page's script (hover target).
 */
abstract class WebViewPageReporter implements WebViewListener {
    /** URLs that a page's script loads to send the SDK a message start with this. */
    static final String MESSAGE_PREFIX = "bridge:";

    private JSONObject config;
    private EventCallback callback;

    abstract Object createHandler(WebView target);

    final void setTarget(JSONObject config, EventCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    /** Listens to the page events of the web view, whose clients are taken over the first time. */
    final void listenTo(WebView webView, boolean openIntents) {
        WebViewBridge.getInstance(webView, MESSAGE_PREFIX, openIntents).addListener(this);
    }

    final void stopListening(WebView webView) {
        WebViewBridge.getInstance(webView, MESSAGE_PREFIX, false).removeListener(this);
    }

    @Override
    public final void onPageChanged(WebView view) {
        if (callback != null) {
            callback.onImpression(config, view, createHandler(view));
        }
    }

    @Override
    public final void onUrlLoading(WebView view, String url, boolean isUserAction) {
        if (callback == null) {
            return;
        }
        if (isUserAction) {
            callback.onClickTarget(config, view, url, createHandler(view));
        } else {
            callback.onImpressionTarget(config, view, url, createHandler(view));
        }
    }

    @Override
    public final void onBridgeMessage(WebView view, String proto, String msg) {
        onPromptMessage(view, msg);
    }

    @Override
    public final void onPromptMessage(WebView view, String message) {
        if (callback != null) {
            callback.onHoverTarget(config, view, message, createHandler(view));
        }
    }
}
