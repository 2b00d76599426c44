/*
 * Adapts a View.OnClickListener so each click goes first to a ClickDispatcher and then to the
 * listener held by ValueHolder, if get() returns one. A Throwable from the dispatcher is caught
 * and passed to ErrorReporter.logSafely with two strings built by decode, so the held listener is
 * still called afterwards.
 */
package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Wraps {link android.view.View.OnClickListener} for error catching purpose.
 */
public final class OnClickWrapper extends ValueHolder<View.OnClickListener>
        implements View.OnClickListener {

    public interface ClickDispatcher {

        void dispatch(OnClickWrapper listener, View v);
    }

    private ClickDispatcher dispatcher;

    public OnClickWrapper(View.OnClickListener onClickListener, ClickDispatcher dispatcher) {
        super(onClickListener);

        this.dispatcher = dispatcher;
    }

    @Override
    public void onClick(View v) {
        // Catching Throwable rather than Exception also traps errors, so neither kind keeps the
        // held listener below from running.
        try {
            dispatcher.dispatch(this, v);
        } catch (Throwable throwable) {
            ErrorReporter.logSafely(decode(-442089813, -52, (byte) 0, (short) -59, 1791086421).intern(),
                    decode(-442089823, -48, (byte) 0, (short) -12, 1791086444).intern(), throwable);
        }

        if (get() != null) {
            get().onClick(v);
        }
    }

    private static short[] SHORT_TABLE;
    private static final int LENGTH_BIAS = 76;
    private static byte[] BYTE_TABLE = new byte[50];
    private static final int INDEX_BASE = -1791086421;
    private static final int CHAR_BASE = 442089892;

    /**
     * Decodes an obfuscated string constant from the lookup table, each char derived from the previous one.
     */
    private static String decode(int charOffset, int length, byte mask, short delta, int index) {
        StringBuilder builder = new StringBuilder();
        int count = length + LENGTH_BIAS;
        // A count of -1 means the length is read from the table at INDEX_BASE + index instead of
        // taken from the argument.
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (BYTE_TABLE == null) {
                count = (short) (SHORT_TABLE[INDEX_BASE + index] + LENGTH_BIAS);
            } else {
                count = (byte) (BYTE_TABLE[INDEX_BASE + index] + LENGTH_BIAS);
            }
        }
        // A count of zero or less gives an empty string. Otherwise the first char is charOffset +
        // CHAR_BASE, and each later char adds (table entry + delta) XOR mask to the one before it,
        // reading the table downward. For example, with count 3 and no length read from the table,
        // position starts at index + INDEX_BASE + 1 and then drops to index + INDEX_BASE.
        if (count > 0) {
            int position = index + count - 2 + INDEX_BASE + (lengthFromTable ? 1 : 0);
            char c = (char) (charOffset + CHAR_BASE);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                short step;
                // BYTE_TABLE is used whenever it is non-null; SHORT_TABLE is read only when
                // BYTE_TABLE is null.
                if (BYTE_TABLE != null) {
                    step = (byte) (BYTE_TABLE[position] + delta);
                } else {
                    step = (short) (SHORT_TABLE[position] + delta);
                }
                position--;
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
