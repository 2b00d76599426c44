/*
 * Prepared listener installed on a MediaPlayer in place of the original: each event is posted
 * through the owner's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerPreparedListenerProxy implements MediaPlayer.OnPreparedListener {
  final ReplacePlayerPreparedListenerTask owner;

  PlayerPreparedListenerProxy(ReplacePlayerPreparedListenerTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onPrepared(MediaPlayer player) {
    // The original listener is reached only through the posted PlayerPreparedEventTask.
    owner.bridge.postOnConnectorThread(new PlayerPreparedEventTask(this, player));
  }
}
