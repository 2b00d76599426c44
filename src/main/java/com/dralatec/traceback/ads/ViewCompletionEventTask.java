/*
 * Runnable that delivers one completion to the original listener kept by the owning
 * ReplaceViewCompletionListenerTask.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ViewCompletionEventTask extends SafeRunnable {
  private ViewCompletionListenerProxy proxy;
  private MediaPlayer player;

  ViewCompletionEventTask(ViewCompletionListenerProxy proxy, MediaPlayer player) {
    this.proxy = proxy;
    this.player = player;
  }

  @Override
  public final void safeRun() {
    // Receives the same MediaPlayer instance that ViewCompletionListenerProxy received.
    proxy.owner.listener.onCompletion(player);
  }
}
