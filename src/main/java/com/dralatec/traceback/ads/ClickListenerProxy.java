/*
 * Click listener installed in place of the original: each click becomes a ClickEventTask posted
 * through the owner's bridge.
 */
package com.dralatec.traceback.ads;

import android.view.View;

final class ClickListenerProxy implements View.OnClickListener {
  final ReplaceViewClickListenerTask owner;

  ClickListenerProxy(ReplaceViewClickListenerTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // The original listener is not called here, only from the posted task.
    owner.bridge.postOnConnectorThread(new ClickEventTask(this, view));
  }
}
