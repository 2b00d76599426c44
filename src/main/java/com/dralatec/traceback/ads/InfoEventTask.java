/*
 * Runnable that passes one info event, with its what and extra codes, to the original info
 * listener held by the proxy's owning replace task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoEventTask extends SafeRunnable {
  private InfoListenerProxy proxy;
  private MediaPlayer player;
  private int what;
  private int extra;

  InfoEventTask(InfoListenerProxy proxy, MediaPlayer player, int what, int extra) {
    this.proxy = proxy;
    this.player = player;
    this.what = what;
    this.extra = extra;
  }

  @Override
  public final void safeRun() {
    // The boolean returned by the original listener is discarded, because InfoListenerProxy has
    // already answered.
    proxy.owner.listener.onInfo(player, what, extra);
  }
}
