/*
 * Rule whose evaluation returns a ValueWrapper holding null after markSet has been called on it.
 * Its text comes from decode. decode copies a slice of the static alphabet and then applies these
 * steps in order: an optional step driven by per-char flags, a left rotation, an optional reversal
 * and a subtraction shift.
 */
package com.dralatec.traceback.ads;

public final class FlagRule extends Rule {
    /**
     * Source chars for decode; a layout's offset and length pick the slice to copy.
     */
    private static char[] alphabet = {};

    @Override
    public ValueWrapper evaluate(JsonStore params, TracebackCore tb) {
        ValueWrapper result = new ValueWrapper(null);
        result.markSet();
        return result;
    }

    @Override
    public String toString() {
        // The layout holds offset, length, shift and rotation, in that order.
        return decode("", new int[4], false).intern();
    }

    /** Decodes an obfuscated string constant taken from the shared alphabet. */
    private static String decode(String flagText, int[] layout, boolean reverse) {
        try {
            // ISO-8859-1 maps each char to one byte so that flags line up with chars. A null
            // flagText skips the flag step.
            byte[] flags = flagText != null ? flagText.getBytes("ISO-8859-1") : null;
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] chars = new char[length];
            System.arraycopy(alphabet, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                char previous = 0;
                // Each output char is twice the source char, plus 1 when its flag byte is 1, minus
                // the previous output char. For example, chars {5,8} with flags {1,0} give 11,
                // then 16-11=5.
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            // Moves the first rotation chars to the end: "abcd" with rotation 1 becomes "bcda".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Subtracts shift from every char; char arithmetic wraps below zero.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= shift;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including a checked encoding exception or a bad slice index, is
            // rethrown as it is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so a checked exception passes out undeclared. The return type only
     * lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
