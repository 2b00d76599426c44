/*
 * Adapts a plain completion listener to the wrapper's dispatcher interface, so each dispatch from
 * the wrapper reaches the onCompletion of the listener given at construction.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionForwarder implements OnCompletionWrapper.CompletionDispatcher {

    private MediaPlayer.OnCompletionListener theListener;

    CompletionForwarder(MediaPlayer.OnCompletionListener listener) {
        theListener = listener;
    }

    @Override
    public final void dispatch(OnCompletionWrapper wrapper, MediaPlayer mp) {
        theListener.onCompletion(mp);
    }
}
