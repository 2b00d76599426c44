/*
 * When run, asks the bridge's agent to put a PlayerPreparedListenerProxy on the player. Later
 * prepared events then reach the stored listener through this task's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplacePlayerPreparedListenerTask extends SafeRunnable {
  /**
   * Read by PlayerPreparedListenerProxy to post each event.
   */
  final AbstractAdsBridge bridge;
  /**
   * Read by PlayerPreparedEventTask when the posted event is delivered.
   */
  final MediaPlayer.OnPreparedListener listener;
  private MediaPlayer player;

  ReplacePlayerPreparedListenerTask(AbstractAdsBridge bridge, MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
    this.bridge = bridge;
    this.player = player;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    // This uses the MediaPlayer overload of replaceOnMediaPreparedListener;
    // ReplaceViewPreparedListenerTask passes a View instead.
    bridge.getAgent().replaceOnMediaPreparedListener(player, new PlayerPreparedListenerProxy(this));
  }
}
