/*
 * When run, asks the bridge's agent to attach a PreparedListenerProxy to the view, so later
 * prepared events reach the stored listener through this task's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceViewPreparedListenerTask extends SafeRunnable {
  /**
   * Read by PreparedListenerProxy to post each prepared event.
   */
  final AbstractAdsBridge bridge;
  /**
   * Read by PreparedEventTask at delivery time.
   */
  final MediaPlayer.OnPreparedListener listener;
  private View view;

  ReplaceViewPreparedListenerTask(AbstractAdsBridge bridge, View view, MediaPlayer.OnPreparedListener listener) {
    this.bridge = bridge;
    this.view = view;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    // This passes a View, not a MediaPlayer; ReplacePlayerPreparedListenerTask uses the
    // MediaPlayer form.
    bridge.getAgent().replaceOnMediaPreparedListener(view, new PreparedListenerProxy(this));
  }
}
