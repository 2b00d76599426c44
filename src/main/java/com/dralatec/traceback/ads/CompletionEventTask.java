/*
 * Runnable that delivers one playback completion to the original listener held by the proxy's
 * owning replace task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionEventTask extends SafeRunnable {
  private CompletionListenerProxy proxy;
  private MediaPlayer player;

  CompletionEventTask(CompletionListenerProxy proxy, MediaPlayer player) {
    this.proxy = proxy;
    this.player = player;
  }

  @Override
  public final void safeRun() {
    // Receives the same MediaPlayer instance that the proxy received.
    proxy.owner.listener.onCompletion(player);
  }
}
