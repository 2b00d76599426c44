/*
 * Subclasses override only the typed events they need; any event that is not overridden is dropped
 * without notice. Each EventCallback method casts its second argument to View and its last to
 * Activity, so other types throw ClassCastException before any typed method runs. Null passes
 * these casts and reaches the typed method as null. The target variants pass their data argument
 * through without a cast.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * The events of a view found in an activity. Its {@link EventCallback} methods cast and call the typed ones, which
 * do nothing until a subclass overrides them.
 */
public abstract class ViewEventAdapter implements EventCallback {

    /**
     * The empty bodies make every event optional for a subclass.
     */
    public void onViewImpression(JSONObject obj, View view, Activity activity) {
    }

    public void onViewImpressionTarget(JSONObject obj, View view, Object data, Activity activity) {
    }

    public void onViewClick(JSONObject obj, View view, Activity activity) {
    }

    public void onViewScrollTarget(JSONObject obj, View view, Object data, Activity activity) {
    }

    public void onViewTouch(JSONObject obj, View view, Activity activity) {
    }

    public void onViewHover(JSONObject obj, View view, Activity activity) {
    }

    public void onViewHoverTarget(JSONObject obj, View view, Object data, Activity activity) {
    }

    public void onViewScroll(JSONObject obj, View view, Activity activity) {
    }

    @Override
    public void onImpression(JSONObject obj, Object view, Object activity) {
        onViewImpression(obj, (View) view, (Activity) activity);
    }

    @Override
    public void onImpressionTarget(JSONObject obj, Object view, Object data, Object activity) {
        onViewImpressionTarget(obj, (View) view, data, (Activity) activity);
    }

    @Override
    public void onClick(JSONObject obj, Object view, Object activity) {
        onViewClick(obj, (View) view, (Activity) activity);
    }

    /**
     * onClickTarget goes to onViewScrollTarget, not to a click method, so a subclass that wants
     * click targets has to override onViewScrollTarget.
     */
    @Override
    public void onClickTarget(JSONObject obj, Object view, Object data, Object activity) {
        onViewScrollTarget(obj, (View) view, data, (Activity) activity);
    }

    @Override
    public void onTouch(JSONObject obj, Object view, Object activity) {
        onViewTouch(obj, (View) view, (Activity) activity);
    }

    @Override
    public void onHover(JSONObject obj, Object view, Object activity) {
        onViewHover(obj, (View) view, (Activity) activity);
    }

    @Override
    public void onHoverTarget(JSONObject obj, Object view, Object data, Object activity) {
        onViewHoverTarget(obj, (View) view, data, (Activity) activity);
    }

    @Override
    public void onScroll(JSONObject obj, Object view, Object activity) {
        onViewScroll(obj, (View) view, (Activity) activity);
    }
}
