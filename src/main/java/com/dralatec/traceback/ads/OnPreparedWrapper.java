/*
 * Adapts a MediaPlayer.OnPreparedListener so each prepared event goes first to a
 * PreparedDispatcher and then to the listener held by ValueHolder, if get() returns one. A
 * Throwable from the dispatcher is caught and passed to ErrorReporter.logSafely, so the held
 * listener is still notified.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wraps {link android.media.MediaPlayer.OnPreparedListener} for error catching purpose.
 */
public final class OnPreparedWrapper extends ValueHolder<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {

    public interface PreparedDispatcher {

        void dispatch(OnPreparedWrapper listener, MediaPlayer mp);
    }

    private PreparedDispatcher dispatcher;

    public OnPreparedWrapper(MediaPlayer.OnPreparedListener onPreparedListener,
                                  PreparedDispatcher dispatcher) {
        super(onPreparedListener);

        this.dispatcher = dispatcher;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            dispatcher.dispatch(this, mp);
        } catch (Throwable throwable) {
            ErrorReporter.logSafely(decode("\0\0").intern(), decode("\0\0").intern(), throwable);
        }

        if (get() != null) {
            get().onPrepared(mp);
        }
    }

    private static final char KEY_0 = '\u574b';
    private static final char KEY_1 = '\ub142';
    private static final char KEY_2 = '\ud0e3';
    private static final char KEY_3 = '\u2b89';

    /**
     * Decodes an obfuscated string constant, two chars at a time; the first decoded char holds the length.
     */
    private static String decode(String data) {
        // Input is handled as char pairs, so its length must be even; an odd length makes source[n
        // + 1] run past the end, and null data fails at source.length.
        char[] source = data != null ? data.toCharArray() : null;
        char[] chars = new char[source.length];
        char[] pair = new char[2];
        for (int n = 0; n < source.length; n += 2) {
            pair[0] = source[n];
            pair[1] = source[n + 1];
            // The pair array is read back after the call, so PairCipher.crypt works on it in
            // place.
            PairCipher.crypt(pair, KEY_0, KEY_1, KEY_2, KEY_3);
            chars[n] = pair[0];
            chars[n + 1] = pair[1];
        }
        // The first decoded char is the length, so it may be at most source.length - 1; a larger
        // value makes the String constructor throw.
        return new String(chars, 1, chars[0]);
    }
}
