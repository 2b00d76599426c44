/*
 * Prepared listener registered against a View through ReplaceViewPreparedListenerTask: each event
 * is posted through the owner's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedListenerProxy implements MediaPlayer.OnPreparedListener {
  final ReplaceViewPreparedListenerTask owner;

  PreparedListenerProxy(ReplaceViewPreparedListenerTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onPrepared(MediaPlayer player) {
    // The original listener is reached only through the posted PreparedEventTask.
    owner.bridge.postOnConnectorThread(new PreparedEventTask(this, player));
  }
}
