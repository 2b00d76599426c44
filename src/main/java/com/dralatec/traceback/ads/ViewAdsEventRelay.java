/*
 * Relays every view event to two ViewEventAdapters, and it overrides all eight typed methods, so
 * each EventCallback event the base class maps takes this path. The delegate's call returns before
 * the target's task is even built, so the target's handling can never start before the delegate's
 * ends. Both receive the same obj, view and activity references, so changes the delegate makes to
 * obj can be seen by the target. If the delegate throws, no task is queued for that event and the
 * target never hears of it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * The two-stage relay of ViewEventRelay for the events of views in activities: delegate first, on the calling
 * thread, then target through a task on the bridge's connector thread.
 */
final class ViewAdsEventRelay extends ViewEventAdapter {
    /**
     * Each event calls runOnConnectorThread on this, so it must be non-null for the relay to work.
     */
    private final AbstractAdsBridge bridge;
    /**
     * Called inline on the caller's thread for every event.
     */
    private final ViewEventAdapter delegate;
    private final ViewEventAdapter target;

    ViewAdsEventRelay(AbstractAdsBridge bridge, ViewEventAdapter delegate, ViewEventAdapter target) {
        this.bridge = bridge;
        this.delegate = delegate;
        this.target = target;
    }

    @Override
    public void onViewImpression(JSONObject obj, View view, Activity activity) {
        // The same pattern repeats in each method below: the delegate is called inline, then a
        // task class specific to that event gets the target and the same arguments.
        delegate.onViewImpression(obj, view, activity);
        bridge.runOnConnectorThread(new ConnectorRelayDTask(target, obj, view, activity));
    }

    @Override
    public void onViewImpressionTarget(JSONObject obj, View view, Object data, Activity activity) {
        delegate.onViewImpressionTarget(obj, view, data, activity);
        bridge.runOnConnectorThread(new ConnectorRelayATask(target, obj, view, data, activity));
    }

    @Override
    public void onViewClick(JSONObject obj, View view, Activity activity) {
        delegate.onViewClick(obj, view, activity);
        bridge.runOnConnectorThread(new ConnectorRelayHTask(target, obj, view, activity));
    }

    /**
     * ViewEventAdapter sends onClickTarget here, so click-target events, not only scroll targets,
     * arrive at this method.
     */
    @Override
    public void onViewScrollTarget(JSONObject obj, View view, Object data, Activity activity) {
        delegate.onViewScrollTarget(obj, view, data, activity);
        bridge.runOnConnectorThread(new ConnectorRelayJTask(target, obj, view, data, activity));
    }

    @Override
    public void onViewTouch(JSONObject obj, View view, Activity activity) {
        delegate.onViewTouch(obj, view, activity);
        bridge.runOnConnectorThread(new ConnectorRelayBTask(target, obj, view, activity));
    }

    @Override
    public void onViewHover(JSONObject obj, View view, Activity activity) {
        delegate.onViewHover(obj, view, activity);
        bridge.runOnConnectorThread(new ConnectorRelayCTask(target, obj, view, activity));
    }

    @Override
    public void onViewHoverTarget(JSONObject obj, View view, Object data, Activity activity) {
        delegate.onViewHoverTarget(obj, view, data, activity);
        bridge.runOnConnectorThread(new ConnectorRelayETask(target, obj, view, data, activity));
    }

    @Override
    public void onViewScroll(JSONObject obj, View view, Activity activity) {
        delegate.onViewScroll(obj, view, activity);
        bridge.runOnConnectorThread(new ConnectorRelayFTask(target, obj, view, activity));
    }
}
