/*
 * Describes one ad network through the AdNetwork interface: a display name, the SDK class to look
 * for, a configuration key, a bridge factory and a version string. Each method first advances the
 * shared static counters, so what later calls do depends on the order and number of earlier calls
 * to any method. The name is built by decodeBytes from the static key table. getConfig,
 * createAdapter and getVersion return null whenever they return normally.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerAdapter implements AdNetwork {
    // Parity counters; some branches throw on purpose depending on their values.
    private static int counterA = 1;
    /**
     * Selects the byte-array branch of decodeBytes; while it is true, the other two branches are
     * not reached.
     */
    private static boolean flagA = true;
    /**
     * Subtracted from each table entry in decodeBytes to form an output character.
     */
    private static int keyInt = 196;
    private static boolean flagB = true;
    private static int counterB = 0;
    /**
     * Lookup table that decodeBytes indexes by a source element shifted by the offset.
     */
    private static char[] keyChars = new char[255];

    @Override
    public final String getName() {
        // With counterB at 0 the sum is 97, which is odd, so the offset passed is 127; an even sum
        // selects 57.
        int next = counterB + 97;
        counterA = next % 128;
        return decodeBytes(null, null, next % 2 != 0 ? 127 : 57, "").intern();
    }

    @Override
    public final Class getSdkClass() {
        // Reads counterA and writes counterB; both branches return the same class.
        int next = counterA + 47;
        counterB = next % 128;
        Class<AppTracker> cls;
        if (next % 2 == 0) {
            cls = AppTracker.class;
        } else {
            cls = AppTracker.class;
            int failure = 74 / 0;
        }
        return cls;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        int next = counterB + 49;
        counterA = next % 128;
        if (next % 2 == 0) {
            int failure = 65 / 0;
        }
        int after = counterA + 27;
        counterB = after % 128;
        return null;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        int next = counterB + 39;
        counterA = next % 128;
        if (next % 2 == 0) {
            ((AppTrackerAdapter) null).hashCodeAccess();
        }
        int after = counterA + 101;
        counterB = after % 128;
        if (after % 2 == 0) {
            return null;
        }
        ((AppTrackerAdapter) null).hashCodeAccess();
        return null;
    }

    @Override
    public final String getVersion() {
        // Both updates start from the counterA read at entry, and the second overwrites the first:
        // with counterA at 1, next is 70 and base becomes 8.
        int base = counterA;
        int next = base + 69;
        counterB = next % 128;
        if (next % 2 != 0) {
            int failure = 97 / 0;
        }
        base += 7;
        counterB = base % 128;
        if (base % 2 != 0) {
            int failure = 67 / 0;
        }
        return null;
    }

    /**
     * Reads its source back to front and maps each element through keyChars, producing the table
     * entry at the element plus or minus offset, minus keyInt. The source is chosen by the flags:
     * the ISO-8859-1 bytes of encodedText when flagA is set, encodedCodes when flagB is clear, and
     * encodedChars otherwise. Any Throwable raised inside, including an index outside the table,
     * is rethrown unchanged through sneakyThrow.
     */
    private static String decodeBytes(String encodedChars, int[] encodedCodes, int offset, String encodedText) {
        try {
            int index = 0;
            // ISO-8859-1 maps each char below 256 to exactly one byte, so data has one element per
            // input character.
            byte[] data = encodedText != null ? encodedText.getBytes("ISO-8859-1") : null;
            char[] chars = null;
            if (encodedChars != null) {
                int step = counterB + 121;
                counterA = step % 128;
                if (step % 2 == 0) {
                    chars = encodedChars.toCharArray();
                    int failure = 40 / 0;
                } else {
                    chars = encodedChars.toCharArray();
                }
            }
            char[] keychars = keyChars;
            int keylen = keyInt;
            if (flagA) {
                int step = counterA + 85;
                counterB = step % 128;
                int length = data.length;
                char[] outputchars = new char[length];
                // An odd step starts the loop at 1, which leaves outputchars[0] as the zero
                // character.
                if (step % 2 != 0) {
                    index = 1;
                }
                for (; index < length; index++) {
                    int inner = counterB + 67;
                    counterA = inner % 128;
                    // Java bytes are signed, so a character above 0x7F adds a negative value to
                    // offset before the table lookup.
                    outputchars[index] = (char) (keychars[data[length - 1 - index] + offset] - keylen);
                }
                return new String(outputchars);
            }
            if (!flagB) {
                int length = encodedCodes.length;
                char[] outputchars = new char[length];
                for (; index < length; index++) {
                    int inner = counterA + 107;
                    counterB = inner % 128;
                    outputchars[index] = (char) (keychars[encodedCodes[length - 1 - index] - offset] - keylen);
                }
                return new String(outputchars);
            }
            int length = chars.length;
            char[] outputchars = new char[length];
            for (; index < length; index++) {
                outputchars[index] = (char) (keychars[chars[length - 1 - index] - offset] - keylen);
            }
            return new String(outputchars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    private int hashCodeAccess() {
        return super.hashCode();
    }
}
