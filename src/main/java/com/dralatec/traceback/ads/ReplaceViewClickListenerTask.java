/*
 * When run, asks the bridge's agent to set a ClickListenerProxy on the view, so later clicks
 * travel through this task's bridge to the stored listener.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceViewClickListenerTask extends SafeRunnable {
  /**
   * Read by ClickListenerProxy to post each click.
   */
  final AbstractAdsBridge bridge;
  /**
   * Read by ClickEventTask when the click is delivered.
   */
  final View.OnClickListener listener;
  private View view;

  ReplaceViewClickListenerTask(AbstractAdsBridge bridge, View view, View.OnClickListener listener) {
    this.bridge = bridge;
    this.view = view;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    // A fresh proxy is built on each run.
    bridge.getAgent().replaceOnClickListener(view, new ClickListenerProxy(this));
  }
}
