/*
 * Runnable that hands one recorded touch, with its view and MotionEvent, to the original touch
 * listener kept by the proxy's owning replace task.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchEventTask extends SafeRunnable {
  private TouchListenerProxy proxy;
  private View view;
  private MotionEvent event;

  TouchEventTask(TouchListenerProxy proxy, View view, MotionEvent event) {
    this.proxy = proxy;
    this.view = view;
    this.event = event;
  }

  @Override
  public final void safeRun() {
    // The original listener's boolean is discarded, because TouchListenerProxy has already
    // answered the framework.
    proxy.owner.listener.onTouch(view, event);
  }
}
