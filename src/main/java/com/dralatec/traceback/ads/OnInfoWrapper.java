/*
 * Adapts a MediaPlayer.OnInfoListener so each info event goes first to an InfoDispatcher and then
 * to the listener held by ValueHolder. A Throwable from the dispatcher is caught and passed to
 * ErrorReporter.logSafely. The boolean returned to MediaPlayer comes only from the held listener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wraps {link android.media.MediaPlayer.OnInfoListener} for error catching purpose.
 */
public final class OnInfoWrapper extends ValueHolder<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {

    public interface InfoDispatcher {

        boolean dispatch(OnInfoWrapper listener, MediaPlayer mp, int what, int extra);
    }

    private InfoDispatcher dispatcher;

    public OnInfoWrapper(MediaPlayer.OnInfoListener onInfoListener,
                               InfoDispatcher dispatcher) {
        super(onInfoListener);

        this.dispatcher = dispatcher;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            dispatcher.dispatch(this, mp, what, extra);
        } catch (Throwable throwable) {
            ErrorReporter.logSafely(decode(true, 285, 12, 23, new String(new char[23])).intern(),
                    decode(false, 278, 24, 27, new String(new char[27])).intern(), throwable);
        }

        // With no held listener the event is reported as not handled (false); the dispatcher's
        // return value is not used.
        return get() == null ? false : get().onInfo(mp, what, extra);
    }

    private static final int CHAR_SHIFT = 183;

    /**
     * Decodes an obfuscated string constant by shifting, rotating and optionally reversing its chars.
     */
    private static String decode(boolean reverse, int offset, int rotation, int length, String data) {
        char[] source = data != null ? data.toCharArray() : null;
        char[] chars = new char[length];
        // Each char is shifted by offset - CHAR_SHIFT, wrapping modulo 65536 through the char
        // cast; data must hold at least length chars.
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (source[n] + offset);
            chars[n] -= CHAR_SHIFT;
        }
        // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab.
        // rotation must not exceed length, or rest goes negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int n = 0; n < length; n++) {
                reversed[n] = chars[length - n - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }
}
