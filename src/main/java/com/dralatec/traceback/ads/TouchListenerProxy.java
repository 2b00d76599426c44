/*
 * Copies each touch event onto the owner's bridge connector thread while leaving the view's own
 * touch handling in place.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchListenerProxy implements View.OnTouchListener {
  final ReplaceViewTouchListenerTask owner;

  TouchListenerProxy(ReplaceViewTouchListenerTask owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // The event is copied because the framework may recycle the original after onTouch returns.
    owner.bridge.postOnConnectorThread(new TouchEventTask(this, view, MotionEvent.obtain(event)));
    // False leaves the event unconsumed.
    return false;
  }
}
