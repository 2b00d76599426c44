/*
 * Info listener installed in place of the original: each event, with its codes, is posted as an
 * InfoEventTask through the owner's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoListenerProxy implements MediaPlayer.OnInfoListener {
  final ReplacePlayerInfoListenerTask owner;

  InfoListenerProxy(ReplacePlayerInfoListenerTask owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onInfo(MediaPlayer player, int what, int extra) {
    owner.bridge.postOnConnectorThread(new InfoEventTask(this, player, what, extra));
    // Always reports the info as unhandled, whatever the original listener would later return.
    return false;
  }
}
