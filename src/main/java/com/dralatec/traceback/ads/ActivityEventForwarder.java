/*
 * Turns the Object-typed callbacks into WebView/Activity-typed callbacks and fans each typed event
 * out to two listeners. Six Object-typed overrides cast their arguments and call a typed method on
 * this same instance, so they follow the same path as a direct typed call. Each of the eight typed
 * overrides first calls delegate inline on the caller's thread. It then wraps the same arguments
 * in a relay task for target and passes that task to bridge.runOnConnectorThread. The delegate
 * therefore always sees an event before the target's copy is handed to the bridge.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ActivityEventForwarder extends WebViewCallbackAdapter {
  /**
   * Supplies runOnConnectorThread, which every typed callback uses to reach target.
   */
  private AbstractAdsBridge bridge;
  /**
   * Called synchronously at the start of each typed callback.
   */
  private WebViewCallbackAdapter delegate;
  /**
   * Never called directly here; it is only captured inside the relay tasks.
   */
  private WebViewCallbackAdapter target;

  ActivityEventForwarder(AbstractAdsBridge bridge, WebViewCallbackAdapter delegate, WebViewCallbackAdapter target) {
    this.bridge = bridge;
    this.delegate = delegate;
    this.target = target;
  }

  /**
   * The casts throw ClassCastException if view is not a WebView or activity is not an Activity,
   * and then neither listener is reached.
   */
  @Override public final void onImpression(JSONObject obj, Object view, Object activity) {
    this.onUrlLoading(obj, (WebView) view, (Activity) activity);
  }
  /**
   * The four-argument form passes data through uncast, so any object reaches both listeners as
   * given.
   */
  @Override public final void onImpressionTarget(JSONObject obj, Object view, Object data, Object activity) {
    this.onLoadResourceWithData(obj, (WebView) view, data, (Activity) activity);
  }
  @Override public final void onClick(JSONObject obj, Object view, Object activity) {
    this.onLoadResource(obj, (WebView) view, (Activity) activity);
  }
  @Override public final void onHover(JSONObject obj, Object view, Object activity) {
    this.onPageFinished(obj, (WebView) view, (Activity) activity);
  }
  /**
   * A hover with data is routed to onReceivedErrorWithData, and so to relay class E, not to a
   * page-finished callback.
   */
  @Override public final void onHoverTarget(JSONObject obj, Object view, Object data, Object activity) {
    this.onReceivedErrorWithData(obj, (WebView) view, data, (Activity) activity);
  }
  @Override public final void onScroll(JSONObject obj, Object view, Object activity) {
    this.onPageStarted(obj, (WebView) view, (Activity) activity);
  }
  /**
   * Delegate first, relay second: if delegate throws, the target's task is never created or
   * scheduled.
   */
  @Override public final void onUrlLoading(JSONObject obj, WebView view, Activity activity) {
    delegate.onUrlLoading(obj, view, activity);
    // Each typed callback has its own relay class (D, A, H, C, E, F, J, B in order here), and
    // ViewEventRelay uses the same classes with a View in place of the Activity.
    bridge.runOnConnectorThread(new ConnectorRelayDTask(target, obj, view, activity));
  }
  @Override public final void onLoadResourceWithData(JSONObject obj, WebView view, Object data, Activity activity) {
    delegate.onLoadResourceWithData(obj, view, data, activity);
    bridge.runOnConnectorThread(new ConnectorRelayATask(target, obj, view, data, activity));
  }
  @Override public final void onLoadResource(JSONObject obj, WebView view, Activity activity) {
    delegate.onLoadResource(obj, view, activity);
    bridge.runOnConnectorThread(new ConnectorRelayHTask(target, obj, view, activity));
  }
  @Override public final void onPageFinished(JSONObject obj, WebView view, Activity activity) {
    delegate.onPageFinished(obj, view, activity);
    bridge.runOnConnectorThread(new ConnectorRelayCTask(target, obj, view, activity));
  }
  @Override public final void onReceivedErrorWithData(JSONObject obj, WebView view, Object data, Activity activity) {
    delegate.onReceivedErrorWithData(obj, view, data, activity);
    bridge.runOnConnectorThread(new ConnectorRelayETask(target, obj, view, data, activity));
  }
  @Override public final void onPageStarted(JSONObject obj, WebView view, Activity activity) {
    delegate.onPageStarted(obj, view, activity);
    bridge.runOnConnectorThread(new ConnectorRelayFTask(target, obj, view, activity));
  }
  @Override public final void onPageFinishedWithData(JSONObject obj, WebView view, Object data, Activity activity) {
    delegate.onPageFinishedWithData(obj, view, data, activity);
    bridge.runOnConnectorThread(new ConnectorRelayJTask(target, obj, view, data, activity));
  }
  @Override public final void onReceivedError(JSONObject obj, WebView view, Activity activity) {
    delegate.onReceivedError(obj, view, activity);
    bridge.runOnConnectorThread(new ConnectorRelayBTask(target, obj, view, activity));
  }
}
