/*
 * Reports every callback it receives to the bridge instead of to another listener. Each of the
 * sixteen overrides calls a static AbstractAdsBridge dispatcher with a JsonKeys constant, this
 * forwarder's eventName, and the event arguments. Callbacks with a data argument use
 * dispatchViewEventWithData, and the rest use dispatchViewEvent. Several callbacks share a key, so
 * the bridge cannot tell them apart by key alone: onImpression and the three-argument onViewLoaded
 * both send decodedText08.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class WebViewEventForwarder extends WebViewEventAdapter {
  /**
   * Passed as the first argument of every dispatch call.
   */
  private AbstractAdsBridge bridge;
  /**
   * Passed unchanged in every dispatch, so all events from one instance carry the same name.
   */
  private String eventName;

  WebViewEventForwarder(AbstractAdsBridge bridge, String eventName) {
    this.bridge = bridge;
    this.eventName = eventName;
  }

  /**
   * The Object-typed overrides cast view to WebView and report to View, and throw
   * ClassCastException on any other type before anything is dispatched.
   */
  @Override public final void onImpression(JSONObject obj, Object view, Object report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText08, eventName, obj, (WebView) view, (View) report);
  }
  /**
   * decodedText11 is the key for every data-carrying callback except onClickTarget and the data
   * form of onViewClosed, which use decodedText15.
   */
  @Override public final void onImpressionTarget(JSONObject obj, Object view, Object data, Object report) {
    AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, obj, (WebView) view, data, (View) report);
  }
  /**
   * onClick and the three-argument onViewClosed both use decodedText93, so the bridge cannot tell
   * them apart by key.
   */
  @Override public final void onClick(JSONObject obj, Object view, Object report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText93, eventName, obj, (WebView) view, (View) report);
  }
  @Override public final void onClickTarget(JSONObject obj, Object view, Object data, Object report) {
    AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText15, eventName, obj, (WebView) view, data, (View) report);
  }
  /**
   * onTouch shares decodedText09 with onViewEvent.
   */
  @Override public final void onTouch(JSONObject obj, Object view, Object report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText09, eventName, obj, (WebView) view, (View) report);
  }
  /**
   * onHover shares decodedText12 with the three-argument onViewHidden.
   */
  @Override public final void onHover(JSONObject obj, Object view, Object report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText12, eventName, obj, (WebView) view, (View) report);
  }
  @Override public final void onHoverTarget(JSONObject obj, Object view, Object data, Object report) {
    AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, obj, (WebView) view, data, (View) report);
  }
  /**
   * onScroll shares decodedText10 with onViewShown.
   */
  @Override public final void onScroll(JSONObject obj, Object view, Object report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText10, eventName, obj, (WebView) view, (View) report);
  }
  /**
   * The typed overrides need no casts; here the arguments are passed straight through with the
   * same keys as their Object-typed twins.
   */
  @Override public final void onViewLoaded(JSONObject obj, WebView view, View report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText08, eventName, obj, view, report);
  }
  @Override public final void onViewEvent(JSONObject obj, WebView view, View report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText09, eventName, obj, view, report);
  }
  @Override public final void onViewHidden(JSONObject obj, WebView view, Object data, View report) {
    AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, obj, view, data, report);
  }
  @Override public final void onViewLoaded(JSONObject obj, WebView view, Object data, View report) {
    AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText11, eventName, obj, view, data, report);
  }
  @Override public final void onViewHidden(JSONObject obj, WebView view, View report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText12, eventName, obj, view, report);
  }
  @Override public final void onViewShown(JSONObject obj, WebView view, View report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText10, eventName, obj, view, report);
  }
  @Override public final void onViewClosed(JSONObject obj, WebView view, Object data, View report) {
    AbstractAdsBridge.dispatchViewEventWithData(bridge, JsonKeys.decodedText15, eventName, obj, view, data, report);
  }
  @Override public final void onViewClosed(JSONObject obj, WebView view, View report) {
    AbstractAdsBridge.dispatchViewEvent(bridge, JsonKeys.decodedText93, eventName, obj, view, report);
  }
}
