/*
 * When run, asks the bridge's agent to put an InfoListenerProxy on the player. Later info events
 * then reach the stored listener through this task's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplacePlayerInfoListenerTask extends SafeRunnable {
  /**
   * Read by InfoListenerProxy to post each event.
   */
  final AbstractAdsBridge bridge;
  /**
   * Read by InfoEventTask when the posted event is delivered.
   */
  final MediaPlayer.OnInfoListener listener;
  private MediaPlayer player;

  ReplacePlayerInfoListenerTask(AbstractAdsBridge bridge, MediaPlayer player, MediaPlayer.OnInfoListener listener) {
    this.bridge = bridge;
    this.player = player;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    // A fresh proxy is built on each run; every one of them delivers through this task's fields.
    bridge.getAgent().replaceOnMediaInfoListener(player, new InfoListenerProxy(this));
  }
}
