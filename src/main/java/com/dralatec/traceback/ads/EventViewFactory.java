package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface EventViewFactory {

  View createView(Activity context);

  void onPlayerStarted(MediaPlayer mp, CompletionHook.CompletionDispatcher completionDispatcher);

  void onPlayerError(MediaPlayer mp, SeekCompleteHook.SeekCompleteDispatcher seekCompleteDispatcher);

  void bindViewListener(View source, TouchHook.TouchDispatcher touchDispatcher);

  void onPlayerCompleted(MediaPlayer mp, InfoHook.InfoDispatcher infoDispatcher);

  void bindClickListener(View source, ClickHook.ClickDispatcher clickDispatcher);

  <T> Accessor<T> wrapValue(Object target, SearchConfig searchConfig);

  String formatText(IdentityProvider.AdIdentity identity, StringCallback callback);

  void onPlayerPrepared(MediaPlayer mp, PreparedHook.PreparedDispatcher preparedDispatcher);
}
