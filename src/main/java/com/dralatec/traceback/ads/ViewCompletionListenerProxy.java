/*
 * Completion listener registered against a View through ReplaceViewCompletionListenerTask: each
 * completion is posted through the owner's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ViewCompletionListenerProxy implements MediaPlayer.OnCompletionListener {
  final ReplaceViewCompletionListenerTask owner;

  ViewCompletionListenerProxy(ReplaceViewCompletionListenerTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onCompletion(MediaPlayer player) {
    // The original listener runs only through the posted ViewCompletionEventTask.
    owner.bridge.postOnConnectorThread(new ViewCompletionEventTask(this, player));
  }
}
