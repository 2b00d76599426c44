/*
 * Accepts a comparison only when its compare result is negative, and decodes its one-char operator
 * text from the encoded table with an XOR key; the shared static counters are rewritten on each
 * call.
 */
package com.dralatec.traceback.ads;

public final class NonNegativeRule extends UnsupportedComparison {
    // Counters driving the opaque branch predicates.
    private static int state;
    private static long decodeFactor = -3055978406885054118L;
    private static int seed = 1;
    private static char[] encoded = {'\ua9dd'};

    public NonNegativeRule(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    final boolean testCompareResult(int result) {
        int current = seed;
        int next = current + 53;
        state = next % 128;
        // Zero and positive results return false; only a negative result reaches the true return.
        if ((result < 0 ? 16 : 38) != 16) {
            return false;
        }
        current += 63;
        state = current % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int next = seed + 53;
        state = next % 128;
        return decode('\ua9e1', 0, 1).intern();
    }

    // Decodes an obfuscated string from the encoded table.
    private static String decode(char key, int offset, int length) {
        int next = state + 73;
        seed = next % 128;
        char[] output;
        int index;
        // When state + 73 is even the loop starts at index 1, leaving output[0] as the zero char.
        if ((next % 2 == 0 ? 55 : 4) != 55) {
            output = new char[length];
            index = 0;
        } else {
            output = new char[length];
            index = 1;
        }
        while (index < length) {
            int step = state + 27;
            int current = seed = step % 128;
            // At index 0 the index * decodeFactor term is zero, so the char is encoded[offset] XOR
            // key, cut to 16 bits.
            output[index] = (char) (int) (encoded[offset + index] ^ index * decodeFactor ^ key);
            index++;
            int after = current + 113;
            state = after % 128;
        }
        return new String(output);
    }
}
