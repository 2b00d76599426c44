/*
 * Turns WebView callbacks into bridge dispatches tagged with the event name given at construction.
 * The Object-typed callbacks cast the view to WebView and the last argument to Activity, then send
 * a fixed key. The WebView-typed page callbacks reuse the same small set of keys, so each reaches
 * the bridge under the key of one of the generic callbacks. Callbacks that carry data go through
 * dispatchViewEventWithData, the rest through dispatchViewEvent.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class WebViewEventDispatcher
extends WebViewCallbackAdapter {

    WebViewEventDispatcher(AbstractAdsBridge bridge, String eventName) {
        this.bridge = bridge;
        this.eventName = eventName;
    }

    private AbstractAdsBridge bridge;

    private String eventName;

    @Override
    public final void onImpression(JSONObject owner, Object view, Object param) {
        // A view that is not a WebView, or a param that is not an Activity, throws
        // ClassCastException before any dispatch.
        WebView wr = (WebView) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText08, eventName, owner, wr, activity);
    }

    @Override
    public final void onImpressionTarget(JSONObject owner, Object view, Object data, Object param) {
        // The third argument is the data and the fourth the Activity, unlike ViewEventDispatcher,
        // where the same positions are named param and request.
        WebView wr = (WebView) view;
        Activity activity = (Activity) param;

        // The data is forwarded as it is, and its type is not checked here.
        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, owner, wr, data, activity);
    }

    @Override
    public final void onClick(JSONObject owner, Object view, Object param) {
        WebView wr = (WebView) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText93, eventName, owner, wr, activity);
    }

    @Override
    public final void onClickTarget(JSONObject owner, Object view, Object data, Object param) {
        WebView wr = (WebView) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText15, eventName, owner, wr, data, activity);
    }

    @Override
    public final void onTouch(JSONObject owner, Object view, Object param) {
        WebView wr = (WebView) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText09, eventName, owner, wr, activity);
    }

    @Override
    public final void onHover(JSONObject owner, Object view, Object param) {
        WebView wr = (WebView) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText12, eventName, owner, wr, activity);
    }

    @Override
    public final void onHoverTarget(JSONObject owner, Object view, Object data, Object param) {
        WebView wr = (WebView) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, owner, wr, data, activity);
    }

    @Override
    public final void onScroll(JSONObject owner, Object view, Object param) {
        WebView wr = (WebView) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText10, eventName, owner, wr, activity);
    }

    /**
     * Sends the same key as onImpression, so a URL load is reported under that key.
     */
    @Override
    public final void onUrlLoading(JSONObject owner, WebView wr, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText08, eventName, owner, wr, activity);
    }

    /**
     * An error reuses the touch key from onTouch.
     */
    @Override
    public final void onReceivedError(JSONObject owner, WebView wr, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText09, eventName, owner, wr, activity);
    }

    @Override
    public final void onReceivedErrorWithData(JSONObject owner, WebView wr, Object data, Activity activity) {

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, owner, wr, data, activity);
    }

    /**
     * An error with data, a resource load with data, and the hover and impression targets all send
     * this same key.
     */
    @Override
    public final void onLoadResourceWithData(JSONObject owner, WebView wr, Object data, Activity activity) {

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, owner, wr, data, activity);
    }

    /**
     * Page finished reuses the hover key from onHover.
     */
    @Override
    public final void onPageFinished(JSONObject owner, WebView wr, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText12, eventName, owner, wr, activity);
    }

    /**
     * Page started reuses the scroll key from onScroll.
     */
    @Override
    public final void onPageStarted(JSONObject owner, WebView wr, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText10, eventName, owner, wr, activity);
    }

    /**
     * Sends the same key as onClickTarget.
     */
    @Override
    public final void onPageFinishedWithData(JSONObject owner, WebView wr, Object data, Activity activity) {

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText15, eventName, owner, wr, data, activity);
    }

    /**
     * Reuses the click key from onClick.
     */
    @Override
    public final void onLoadResource(JSONObject owner, WebView wr, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText93, eventName, owner, wr, activity);
    }
}
