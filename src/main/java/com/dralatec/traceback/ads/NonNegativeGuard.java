/*
 * Accepts a comparison whose compare result is zero or positive, and builds its operator text with
 * a keystream decode stepped by KeyStream.advance. The static seed and state counters are shared
 * by all instances and rewritten on each call.
 */
package com.dralatec.traceback.ads;

public final class NonNegativeGuard extends UnsupportedComparison {
    private static char keyChar = '\u0330';
    // Counters driving the opaque branch predicates.
    private static int state;
    private static int seed = 1;
    private static long keyLong;
    private static int keyInt;

    public NonNegativeGuard(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    final boolean testCompareResult(int result) {
        int next = seed + 41;
        int current = next % 128;
        state = current;
        // Zero and positive results return true here; a negative result moves seed to ((seed + 41)
        // % 128 + 37) % 128, which is 79 from the initial seed of 1.
        if ((result >= 0 ? 91 : 24) != 24) {
            return true;
        }
        current += 37;
        seed = current % 128;
        if ((current % 2 == 0 ? 44 : 35) != 44) {
            return false;
        }
        int length = ((Object[]) null).length;
        return false;
    }

    @Override
    public final String getSymbol() {
        int next = state + 95;
        seed = next % 128;
        String symbol = decode("\000\000\000\000", "\0\0\0\0", 0, '\ua0ef', "").intern();
        int after = state + 21;
        seed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return symbol;
        }
        ((NonNegativeGuard) null).superHashCode();
        return symbol;
    }

    // Decodes an obfuscated string using a rolling key state.
    private static String decode(String keyText, String stateText, int shift, char xorChar, String encodedText) {
        // Key and state texts must be non-null and at least four chars long, because key index 2
        // and state indexes up to 3 are read.
        char[] input = encodedText != null ? encodedText.toCharArray() : null;
        char[] stateSource = null;
        if (stateText != null) {
            int step = seed + 7;
            state = step % 128;
            stateSource = stateText.toCharArray();
        }
        char[] keySource = keyText != null ? keyText.toCharArray() : null;
        char[] stateChars = stateSource.clone();
        char[] keyChars = keySource.clone();
        int index = 0;
        // Seeds the keystream before any output: the first state char is XORed with xorChar and
        // the third key char is raised by shift.
        stateChars[0] = (char) (xorChar ^ stateChars[0]);
        keyChars[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        int step = seed + 23;
        state = step % 128;
        while ((index < length ? 57 : 76) != 76) {
            int inner = state + 69;
            seed = inner % 128;
            KeyStream.advance(stateChars, keyChars, index);
            // After KeyStream.advance updates both arrays for this index, the input char is XORed
            // with the state char at (index + 3) % 4 and with keyLong, keyInt and keyChar.
            output[index] = (char) (int) (input[index] ^ stateChars[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            index++;
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
