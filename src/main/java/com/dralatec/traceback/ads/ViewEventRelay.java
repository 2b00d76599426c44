/*
 * Counterpart of ActivityEventForwarder for view events that carry a View instead of an Activity.
 * Three Object-typed overrides cast their arguments and call a typed method on this instance. Each
 * of the eight typed overrides calls delegate inline, then schedules a relay task for target
 * through bridge.runOnConnectorThread. As a result, delegate always runs before target's copy is
 * scheduled.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class ViewEventRelay extends WebViewEventAdapter {
  /**
   * Supplies runOnConnectorThread for every typed callback.
   */
  private AbstractAdsBridge bridge;
  /**
   * Called synchronously at the start of each typed callback.
   */
  private WebViewEventAdapter delegate;
  /**
   * Reached only through the relay tasks.
   */
  private WebViewEventAdapter target;

  ViewEventRelay(AbstractAdsBridge bridge, WebViewEventAdapter delegate, WebViewEventAdapter target) {
    this.bridge = bridge;
    this.delegate = delegate;
    this.target = target;
  }

  /**
   * The casts throw ClassCastException if view is not a WebView or report is not a View, before
   * either listener is reached.
   */
  @Override public final void onHover(JSONObject obj, Object view, Object report) {
    this.onViewHidden(obj, (WebView) view, (View) report);
  }
  /**
   * Chooses the four-argument onViewHidden overload by arity, so a hover with data goes to relay E
   * and a plain hover to relay C.
   */
  @Override public final void onHoverTarget(JSONObject obj, Object view, Object data, Object report) {
    this.onViewHidden(obj, (WebView) view, data, (View) report);
  }
  /**
   * A scroll is routed as onViewShown, and so relayed through class F.
   */
  @Override public final void onScroll(JSONObject obj, Object view, Object report) {
    this.onViewShown(obj, (WebView) view, (View) report);
  }
  /**
   * Both onViewLoaded overloads exist; this three-argument one uses relay D, while the data form
   * uses relay A.
   */
  @Override public final void onViewLoaded(JSONObject obj, WebView view, View report) {
    delegate.onViewLoaded(obj, view, report);
    // Delegate first, relay second: if delegate throws, nothing is scheduled for target.
    bridge.runOnConnectorThread(new ConnectorRelayDTask(target, obj, view, report));
  }
  @Override public final void onViewEvent(JSONObject obj, WebView view, View report) {
    delegate.onViewEvent(obj, view, report);
    bridge.runOnConnectorThread(new ConnectorRelayBTask(target, obj, view, report));
  }
  @Override public final void onViewHidden(JSONObject obj, WebView view, Object data, View report) {
    delegate.onViewHidden(obj, view, data, report);
    bridge.runOnConnectorThread(new ConnectorRelayETask(target, obj, view, data, report));
  }
  @Override public final void onViewLoaded(JSONObject obj, WebView view, Object data, View report) {
    delegate.onViewLoaded(obj, view, data, report);
    bridge.runOnConnectorThread(new ConnectorRelayATask(target, obj, view, data, report));
  }
  @Override public final void onViewHidden(JSONObject obj, WebView view, View report) {
    delegate.onViewHidden(obj, view, report);
    bridge.runOnConnectorThread(new ConnectorRelayCTask(target, obj, view, report));
  }
  @Override public final void onViewShown(JSONObject obj, WebView view, View report) {
    delegate.onViewShown(obj, view, report);
    bridge.runOnConnectorThread(new ConnectorRelayFTask(target, obj, view, report));
  }
  @Override public final void onViewClosed(JSONObject obj, WebView view, Object data, View report) {
    delegate.onViewClosed(obj, view, data, report);
    bridge.runOnConnectorThread(new ConnectorRelayJTask(target, obj, view, data, report));
  }
  /**
   * The three-argument onViewClosed uses relay H; the data form uses relay J.
   */
  @Override public final void onViewClosed(JSONObject obj, WebView view, View report) {
    delegate.onViewClosed(obj, view, report);
    bridge.runOnConnectorThread(new ConnectorRelayHTask(target, obj, view, report));
  }
}
