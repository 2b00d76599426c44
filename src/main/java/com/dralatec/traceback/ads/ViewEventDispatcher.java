/*
 * Turns each view callback into a bridge dispatch tagged with the event name given at
 * construction. Each callback picks one key constant and calls dispatchViewEvent for plain
 * callbacks, or dispatchViewEventWithData for target callbacks that carry an extra value. The
 * Object-typed callbacks cast their arguments first, while the View-typed ones pass them straight
 * through. Both families reuse the same keys, so an impression reported by either reaches the
 * bridge under the same key.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class ViewEventDispatcher
extends ViewEventAdapter {

    ViewEventDispatcher(AbstractAdsBridge bridge, String eventName) {
        this.bridge = bridge;
        this.eventName = eventName;
    }

    private AbstractAdsBridge bridge;

    private String eventName;

    @Override
    public final void onImpression(JSONObject owner, Object view, Object param) {
        // A view that is not a View, or a param that is not an Activity, throws ClassCastException
        // here before anything is dispatched; a null passes through the cast.
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText08, eventName, owner, rv, activity);
    }

    @Override
    public final void onImpressionTarget(JSONObject owner, Object view, Object param, Object request) {
        // In the target callbacks the fourth argument is the Activity, and the third is forwarded
        // unchanged as the event's extra data.
        View rv = (View) view;
        Activity activity = (Activity) request;

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onClick(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText93, eventName, owner, rv, activity);
    }

    @Override
    public final void onClickTarget(JSONObject owner, Object view, Object param, Object request) {
        View rv = (View) view;
        Activity activity = (Activity) request;

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText15, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onTouch(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText09, eventName, owner, rv, activity);
    }

    @Override
    public final void onHover(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText12, eventName, owner, rv, activity);
    }

    @Override
    public final void onHoverTarget(JSONObject owner, Object view, Object param, Object request) {
        View rv = (View) view;
        Activity activity = (Activity) request;

        // Uses the same key as onImpressionTarget, so the bridge receives one key for both.
        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onScroll(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText10, eventName, owner, rv, activity);
    }


    /**
     * The View-typed callbacks below need no casts and map to the same keys as their Object-typed
     * counterparts, for example onViewImpression and onImpression.
     */
    @Override
    public final void onViewImpression(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText08, eventName, owner, rv, activity);
    }

    @Override
    public final void onViewTouch(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText09, eventName, owner, rv, activity);
    }

    @Override
    public final void onViewHoverTarget(JSONObject owner, View rv, Object param, Activity activity) {

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onViewImpressionTarget(JSONObject owner, View rv, Object param, Activity activity) {

        // Like onViewHoverTarget, this sends the same key as onImpressionTarget.
        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onViewHover(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText12, eventName, owner, rv, activity);
    }

    @Override
    public final void onViewScroll(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText10, eventName, owner, rv, activity);
    }

    /**
     * Shares its key with onClickTarget rather than with onScroll.
     */
    @Override
    public final void onViewScrollTarget(JSONObject owner, View rv, Object param, Activity activity) {

        AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText15, eventName, owner, rv, param, activity);
    }

    /**
     * Sends the same key as onClick.
     */
    @Override
    public final void onViewClick(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText93, eventName, owner, rv, activity);
    }
}
