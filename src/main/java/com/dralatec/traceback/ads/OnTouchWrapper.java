/*
 * Adapts a View.OnTouchListener so each touch event goes first to a TouchDispatcher and then to
 * the listener held by ValueHolder. A Throwable from the dispatcher is caught and passed to
 * ErrorReporter.logSafely. The consumed flag returned to the view comes from the held listener, or
 * is false when there is none.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Wraps {link android.view.View.OnTouchListener} for error catching purpose.
 */
public final class OnTouchWrapper extends ValueHolder<View.OnTouchListener>
        implements View.OnTouchListener {

    /**
     * Interface for delegates down the chain.
     */
    public interface TouchDispatcher {

        boolean dispatch(OnTouchWrapper listener, View v, MotionEvent event);
    }

    private TouchDispatcher dispatcher;

    public OnTouchWrapper(View.OnTouchListener onTouchListener, TouchDispatcher dispatcher) {
        super(onTouchListener);

        this.dispatcher = dispatcher;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            dispatcher.dispatch(this, v, event);
        } catch (Throwable throwable) {
            ErrorReporter.logSafely(decode(new int[12], 24).intern(),
                    decode(new int[14], 28).intern(), throwable);
        }

        return get() == null ? false : get().onTouch(v, event);
    }

    private static int[] KEY = new int[18];

    /**
     * Decodes an obfuscated string constant stored as packed int pairs, four chars per block.
     */
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        // Cloning gives every call its own copy of KEY, so whatever BlockCipher.crypt does to its
        // key argument never carries over to later calls.
        int[] key = KEY.clone();
        // Each int supplies its high 16 bits first and then its low 16 bits. data must have an
        // even length, and length may be at most twice data.length; for example, int[12] with
        // length 24 keeps every decoded char.
        for (int n = 0; n < data.length; n += 2) {
            block[0] = (char) (data[n] >> 16);
            block[1] = (char) data[n];
            block[2] = (char) (data[n + 1] >> 16);
            block[3] = (char) data[n + 1];
            BlockCipher.crypt(block, key, false);
            int position = n << 1;
            chars[position] = block[0];
            chars[position + 1] = block[1];
            chars[position + 2] = block[2];
            chars[position + 3] = block[3];
        }
        return new String(chars, 0, length);
    }
}
