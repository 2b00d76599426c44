/*
 * Runnable that delivers one prepared event to the original listener kept by the owning
 * ReplaceViewPreparedListenerTask.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedEventTask extends SafeRunnable {
  private PreparedListenerProxy proxy;
  private MediaPlayer player;

  PreparedEventTask(PreparedListenerProxy proxy, MediaPlayer player) {
    this.proxy = proxy;
    this.player = player;
  }

  @Override
  public final void safeRun() {
    // Receives the same MediaPlayer instance that PreparedListenerProxy received.
    proxy.owner.listener.onPrepared(player);
  }
}
