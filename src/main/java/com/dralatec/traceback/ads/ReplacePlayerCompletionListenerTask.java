/*
 * When run, asks the bridge's agent to put a CompletionListenerProxy on the player. The proxy
 * refers back to this task, so later completions reach the stored listener through the same
 * bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplacePlayerCompletionListenerTask extends SafeRunnable {
  /**
   * Package-visible so that CompletionListenerProxy can post through it.
   */
  final AbstractAdsBridge bridge;
  /**
   * The listener being wrapped; CompletionEventTask reads it at delivery time.
   */
  final MediaPlayer.OnCompletionListener listener;
  private MediaPlayer player;

  ReplacePlayerCompletionListenerTask(AbstractAdsBridge bridge, MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
    this.bridge = bridge;
    this.player = player;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    // A new proxy is created on every run, so running twice installs two distinct proxies sharing
    // this task.
    bridge.getAgent().replaceOnMediaCompletionListener(player, new CompletionListenerProxy(this));
  }
}
