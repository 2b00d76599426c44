package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class AbstractAdsBridge$6
extends ViewEventAdapter {

    AbstractAdsBridge$6(AbstractAdsBridge bridge, String eventName) {
        this.bridge = bridge;
        this.eventName = eventName;
    }

    private AbstractAdsBridge bridge;

    private String eventName;

    @Override
    public final void onImpression(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText08, eventName, owner, rv, activity);
    }

    @Override
    public final void onImpressionTarget(JSONObject owner, Object view, Object param, Object request) {
        View rv = (View) view;
        Activity activity = (Activity) request;

        AbstractAdsBridge.access$6300(bridge, StringTable.decodedText11, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onClick(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText93, eventName, owner, rv, activity);
    }

    @Override
    public final void onClickTarget(JSONObject owner, Object view, Object param, Object request) {
        View rv = (View) view;
        Activity activity = (Activity) request;

        AbstractAdsBridge.access$6300(bridge, StringTable.decodedText15, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onTouch(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText09, eventName, owner, rv, activity);
    }

    @Override
    public final void onHover(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText12, eventName, owner, rv, activity);
    }

    @Override
    public final void onHoverTarget(JSONObject owner, Object view, Object param, Object request) {
        View rv = (View) view;
        Activity activity = (Activity) request;

        AbstractAdsBridge.access$6300(bridge, StringTable.decodedText11, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onScroll(JSONObject owner, Object view, Object param) {
        View rv = (View) view;
        Activity activity = (Activity) param;

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText10, eventName, owner, rv, activity);
    }


    @Override
    public final void onTouch(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText08, eventName, owner, rv, activity);
    }

    @Override
    public final void onClick(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText09, eventName, owner, rv, activity);
    }

    @Override
    public final void onScrollTarget(JSONObject owner, View rv, Object param, Activity activity) {

        AbstractAdsBridge.access$6300(bridge, StringTable.decodedText11, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onImpressionTarget(JSONObject owner, View rv, Object param, Activity activity) {

        AbstractAdsBridge.access$6300(bridge, StringTable.decodedText11, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onHover(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText12, eventName, owner, rv, activity);
    }

    @Override
    public final void onScroll(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText10, eventName, owner, rv, activity);
    }

    @Override
    public final void onHoverTarget(JSONObject owner, View rv, Object param, Activity activity) {

        AbstractAdsBridge.access$6300(bridge, StringTable.decodedText15, eventName, owner, rv, param, activity);
    }

    @Override
    public final void onImpression(JSONObject owner, View rv, Activity activity) {

        AbstractAdsBridge.access$6200(bridge, StringTable.decodedText93, eventName, owner, rv, activity);
    }
}
