/*
 * When run, asks the bridge's agent to set a TouchListenerProxy on the view, so later touches
 * travel through this task's bridge to the stored listener.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceViewTouchListenerTask extends SafeRunnable {
  /**
   * Read by TouchListenerProxy to post each touch.
   */
  final AbstractAdsBridge bridge;
  /**
   * Read by TouchEventTask at delivery time.
   */
  final View.OnTouchListener listener;
  private View view;

  ReplaceViewTouchListenerTask(AbstractAdsBridge bridge, View view, View.OnTouchListener listener) {
    this.bridge = bridge;
    this.view = view;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    // A fresh proxy is built on each run.
    bridge.getAgent().replaceOnTouchListener(view, new TouchListenerProxy(this));
  }
}
