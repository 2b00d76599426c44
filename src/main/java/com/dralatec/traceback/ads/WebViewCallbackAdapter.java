/*
 * Adapts the generic EventCallback to WebView-style hooks: each event method casts its view to
 * WebView and its activity to Activity, then forwards to one hook. Every hook body is empty, so a
 * subclass overrides only the hooks it needs. A non-null view that is not a WebView, or activity
 * that is not an Activity, throws ClassCastException before the hook runs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbackAdapter implements EventCallback {
    public void onPageStarted(JSONObject json, WebView view, Activity activity) {
    }

    public void onPageFinished(JSONObject json, WebView view, Activity activity) {
    }

    public void onPageFinishedWithData(JSONObject json, WebView view, Object data, Activity activity) {
    }

    public void onReceivedError(JSONObject json, WebView view, Activity activity) {
    }

    public void onReceivedErrorWithData(JSONObject json, WebView view, Object data, Activity activity) {
    }

    /**
     * Events are routed by position, not by name: impression target goes to onLoadResourceWithData
     * and plain impression to onUrlLoading.
     */
    @Override
    public void onImpressionTarget(JSONObject json, Object view, Object data, Object activity) {
        onLoadResourceWithData(json, (WebView) view, data, (Activity) activity);
    }

    public void onLoadResource(JSONObject json, WebView view, Activity activity) {
    }

    public void onLoadResourceWithData(JSONObject json, WebView view, Object data, Activity activity) {
    }

    public void onUrlLoading(JSONObject json, WebView view, Activity activity) {
    }

    @Override
    public void onImpression(JSONObject json, Object view, Object activity) {
        onUrlLoading(json, (WebView) view, (Activity) activity);
    }

    /**
     * Click target goes to onPageFinishedWithData, click to onLoadResource, hover target to
     * onReceivedErrorWithData, and hover to onPageFinished.
     */
    @Override
    public void onClickTarget(JSONObject json, Object view, Object data, Object activity) {
        onPageFinishedWithData(json, (WebView) view, data, (Activity) activity);
    }

    @Override
    public void onClick(JSONObject json, Object view, Object activity) {
        onLoadResource(json, (WebView) view, (Activity) activity);
    }

    @Override
    public void onHoverTarget(JSONObject json, Object view, Object data, Object activity) {
        onReceivedErrorWithData(json, (WebView) view, data, (Activity) activity);
    }

    @Override
    public void onHover(JSONObject json, Object view, Object activity) {
        onPageFinished(json, (WebView) view, (Activity) activity);
    }

    /**
     * Scroll goes to onPageStarted and touch to onReceivedError.
     */
    @Override
    public void onScroll(JSONObject json, Object view, Object activity) {
        onPageStarted(json, (WebView) view, (Activity) activity);
    }

    @Override
    public void onTouch(JSONObject json, Object view, Object activity) {
        onReceivedError(json, (WebView) view, (Activity) activity);
    }
}
