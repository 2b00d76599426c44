/*
 * Completion listener installed in place of the original: each completion is wrapped in a
 * CompletionEventTask and posted through the owner's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListenerProxy implements MediaPlayer.OnCompletionListener {
  final ReplacePlayerCompletionListenerTask owner;

  CompletionListenerProxy(ReplacePlayerCompletionListenerTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onCompletion(MediaPlayer player) {
    // The original listener runs only when the posted task runs.
    owner.bridge.postOnConnectorThread(new CompletionEventTask(this, player));
  }
}
