/*
 * Accepts a comparison when its compare result is zero or negative, and gets its operator text by
 * unpacking int pairs into four-char blocks for BlockCipher.crypt. The static seed and state
 * counters are shared and rewritten by each method.
 */
package com.dralatec.traceback.ads;

public final class PositiveRule extends UnsupportedComparison {
    // Counters driving the opaque branch predicates.
    private static int seed = 1;
    private static int state;
    private static int[] cipherKey = new int[18];

    public PositiveRule(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    final boolean testCompareResult(int result) {
        // Results of zero or below return true and move seed on from state; a positive result
        // returns false and leaves both counters unchanged.
        if ((result <= 0 ? 0 : 1) != 1) {
            int next = seed + 75;
            int current = state = next % 128;
            int after = current + 119;
            seed = after % 128;
            return true;
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int next = seed + 17;
        state = next % 128;
        // The kept prefix length depends on the parity of seed + 17; with seed at 1 the sum is 18,
        // so two chars are kept.
        String symbol = ((next % 2 != 0 ? 33 : 4) != 4 ? decode(new int[]{498140584, 1760936545}, 5)
                : decode(new int[]{498140584, 1760936545}, 2)).intern();
        int after = seed + 79;
        state = after % 128;
        return symbol;
    }

    // Decodes an obfuscated string from packed int blocks.
    private static String decode(int[] data, int length) {
        int next = seed + 101;
        state = next % 128;
        char[] block = new char[4];
        char[] output = new char[data.length << 1];
        // BlockCipher.crypt works on a clone, so cipherKey is not passed to it directly.
        int[] keyCopy = cipherKey.clone();
        int index = 0;
        while ((index < data.length ? 0 : 1) == 0) {
            int step = seed + 63;
            state = step % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            BlockCipher.crypt(block, keyCopy, false);
            int position = index << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
            index += 2;
        }
        return new String(output, 0, length);
    }
}
