/*
 * Adapts a plain prepared listener to the wrapper's dispatcher interface, so each dispatch from
 * the wrapper calls the stored listener's onPrepared.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedForwarder implements OnPreparedWrapper.PreparedDispatcher {

    private MediaPlayer.OnPreparedListener theListener;

    PreparedForwarder(MediaPlayer.OnPreparedListener listener) {
        theListener = listener;
    }

    @Override
    public final void dispatch(OnPreparedWrapper wrapper, MediaPlayer mp) {
        theListener.onPrepared(mp);
    }
}
