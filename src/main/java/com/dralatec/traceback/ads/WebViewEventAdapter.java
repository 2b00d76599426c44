/*
 * Turns the untyped EventCallback events into WebView events. Each call casts the second argument
 * to WebView and the last to View. Impressions become onViewLoaded, clicks onViewClosed, touches
 * onViewEvent, hovers onViewHidden and scrolls onViewShown.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The events of a web view found in a view tree, with the view that holds it. Its {@link EventCallback} methods cast
 * and call the typed ones, which do nothing until a subclass overrides them.
 */
public abstract class WebViewEventAdapter implements EventCallback {

    /**
     * onViewLoaded, onViewClosed and onViewHidden each have two overloads, and only the overload
     * with data gets the target variant. A subclass must override both to see every event of that
     * kind.
     */
    public void onViewLoaded(JSONObject obj, WebView view, View report) {
    }

    public void onViewLoaded(JSONObject obj, WebView view, Object data, View report) {
    }

    public void onViewClosed(JSONObject obj, WebView view, View report) {
    }

    public void onViewClosed(JSONObject obj, WebView view, Object data, View report) {
    }

    public void onViewEvent(JSONObject obj, WebView view, View report) {
    }

    public void onViewHidden(JSONObject obj, WebView view, View report) {
    }

    public void onViewHidden(JSONObject obj, WebView view, Object data, View report) {
    }

    public void onViewShown(JSONObject obj, WebView view, View report) {
    }

    /**
     * The last argument must be a View or null. WebViewBridge2 passes whatever its createHandler
     * returns, so a handler of another type fails this cast.
     */
    @Override
    public void onImpression(JSONObject obj, Object view, Object report) {
        onViewLoaded(obj, (WebView) view, (View) report);
    }

    @Override
    public void onImpressionTarget(JSONObject obj, Object view, Object data, Object report) {
        onViewLoaded(obj, (WebView) view, data, (View) report);
    }

    @Override
    public void onClick(JSONObject obj, Object view, Object report) {
        onViewClosed(obj, (WebView) view, (View) report);
    }

    @Override
    public void onClickTarget(JSONObject obj, Object view, Object data, Object report) {
        // When WebViewBridge2 is the source, a URL load by the user arrives here with the URL as
        // data, and a load not by the user arrives at onImpressionTarget.
        onViewClosed(obj, (WebView) view, data, (View) report);
    }

    @Override
    public void onTouch(JSONObject obj, Object view, Object report) {
        onViewEvent(obj, (WebView) view, (View) report);
    }

    @Override
    public void onHover(JSONObject obj, Object view, Object report) {
        onViewHidden(obj, (WebView) view, (View) report);
    }

    @Override
    public void onHoverTarget(JSONObject obj, Object view, Object data, Object report) {
        // When WebViewBridge2 is the source, a message from the page's script lands here with the
        // message text as data.
        onViewHidden(obj, (WebView) view, data, (View) report);
    }

    @Override
    public void onScroll(JSONObject obj, Object view, Object report) {
        onViewShown(obj, (WebView) view, (View) report);
    }
}
