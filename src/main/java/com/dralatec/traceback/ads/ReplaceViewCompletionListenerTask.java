/*
 * When run, asks the bridge's agent to attach a ViewCompletionListenerProxy to the view, so later
 * completions reach the stored listener through this task's bridge.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceViewCompletionListenerTask extends SafeRunnable {
  /**
   * Read by ViewCompletionListenerProxy to post each completion.
   */
  final AbstractAdsBridge bridge;
  /**
   * Read by ViewCompletionEventTask at delivery time.
   */
  final MediaPlayer.OnCompletionListener listener;
  private View view;

  ReplaceViewCompletionListenerTask(AbstractAdsBridge bridge, View view, MediaPlayer.OnCompletionListener listener) {
    this.bridge = bridge;
    this.view = view;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    // This passes a View, not a MediaPlayer, to the agent; ReplacePlayerCompletionListenerTask
    // uses the MediaPlayer form.
    bridge.getAgent().replaceOnMediaCompletionListener(view, new ViewCompletionListenerProxy(this));
  }
}
