/*
 * Declares the hooks an implementation provides: building a view for an Activity, reacting to
 * MediaPlayer start, prepare, error and completion, attaching touch and click handling to views,
 * wrapping values and formatting text. Each player and view hook gets the player or view together
 * with a dispatcher object from a wrapper class, and the implementation decides how to use that
 * dispatcher.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface EventViewFactory {

  View createView(Activity context);

  void onPlayerStarted(MediaPlayer mp, OnCompletionWrapper.CompletionDispatcher completionDispatcher);

  void onPlayerError(MediaPlayer mp, OnSeekCompleteWrapper.SeekCompleteDispatcher seekCompleteDispatcher);

  void bindViewListener(View source, OnTouchWrapper.TouchDispatcher touchDispatcher);

  void onPlayerCompleted(MediaPlayer mp, OnInfoWrapper.InfoDispatcher infoDispatcher);

  void bindClickListener(View source, OnClickWrapper.ClickDispatcher clickDispatcher);

  <T> Accessor<T> wrapValue(Object target, SearchConfig searchConfig);

  String formatText(KeyParts.DefaultKey identity, GestureHub.StringCallback callback);

  void onPlayerPrepared(MediaPlayer mp, OnPreparedWrapper.PreparedDispatcher preparedDispatcher);
}
