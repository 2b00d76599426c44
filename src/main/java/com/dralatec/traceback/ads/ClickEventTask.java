/*
 * Runnable that delivers one click to the original listener stored on the proxy's owning replace
 * task.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ClickEventTask extends SafeRunnable {
  private ClickListenerProxy proxy;
  private View view;

  ClickEventTask(ClickListenerProxy proxy, View view) {
    this.proxy = proxy;
    this.view = view;
  }

  @Override
  public final void safeRun() {
    // The listener gets the same View instance the proxy received.
    proxy.owner.listener.onClick(view);
  }
}
