/*
 * Runnable that delivers one prepared event to the original listener kept by the owning
 * ReplacePlayerPreparedListenerTask.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerPreparedEventTask extends SafeRunnable {
  private PlayerPreparedListenerProxy proxy;
  private MediaPlayer player;

  PlayerPreparedEventTask(PlayerPreparedListenerProxy proxy, MediaPlayer player) {
    this.proxy = proxy;
    this.player = player;
  }

  @Override
  public final void safeRun() {
    // Receives the same MediaPlayer instance that PlayerPreparedListenerProxy received.
    proxy.owner.listener.onPrepared(player);
  }
}
