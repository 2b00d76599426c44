/*
 * Adapts a MediaPlayer.OnSeekCompleteListener so each seek-complete event goes first to a
 * SeekCompleteDispatcher and then to the listener held by ValueHolder, if get() returns one. A
 * Throwable from the dispatcher is caught and passed to ErrorReporter.logSafely, so the held
 * listener is still notified.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wraps {link android.media.MediaPlayer.OnSeekCompleteListener} for error catching purpose.
 */
public final class OnSeekCompleteWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    public interface SeekCompleteDispatcher {

        void dispatch(OnSeekCompleteWrapper listener, MediaPlayer mp);
    }

    private SeekCompleteDispatcher dispatcher;

    public OnSeekCompleteWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener,
                               SeekCompleteDispatcher dispatcher) {
        super(onSeekCompleteListener);

        this.dispatcher = dispatcher;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        try {
            dispatcher.dispatch(this, mp);
        } catch (Throwable throwable) {
            ErrorReporter.logSafely(decode(true, 182, 22, 31, new String(new char[31])).intern(),
                    decode(true, 177, 29, 35, new String(new char[35])).intern(), throwable);
        }

        if (get() != null) {
            get().onSeekComplete(mp);
        }
    }

    private static final int CHAR_SHIFT = 80;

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
        // Reversal runs after rotation, so abcde with rotation 2 ends up as baedc.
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
