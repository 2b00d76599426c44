/*
 * Implements an equality comparison: a compare result of zero is a match, and the fallback accepts
 * two operands only when they are the same reference. getSymbol gets its operator text by
 * unpacking int pairs and passing them to BlockCipher. The static seed and state counters are
 * shared by every instance and method and rewritten on each call, so which branch runs depends on
 * earlier calls.
 */
package com.dralatec.traceback.ads;

public final class IdentityMatcher extends ComparisonExpression {
    // Counters driving the opaque branch predicates.
    private static int state;
    private static int seed = 1;
    private static int[] cipherKey = new int[18];

    public IdentityMatcher(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    final boolean testCompareResult(int result) {
        // With seed at its initial 1, next is 42, which is even, so the first branch runs and a
        // zero result returns true; current then becomes 44, also even, so any other result
        // returns false.
        int current = seed;
        int next = current + 41;
        state = next % 128;
        if ((next % 2 != 0 ? 21 : 97) != 21) {
            if (result == 0) {
                return true;
            }
        } else {
            int trap = 86 / 0;
            if ((result == 0 ? 71 : 66) == 71) {
                return true;
            }
        }
        current += 43;
        state = current % 128;
        if ((current % 2 != 0 ? 98 : 59) != 98) {
            return false;
        }
        ((IdentityMatcher) null).superHashCode();
        return false;
    }

    @Override
    final boolean compareFallback(Object first, Object second) {
        // Uses reference identity, not equals, so two distinct but equal Integer objects fail
        // here; on failure seed is reset from state + 3.
        if ((first == second ? 5 : 77) != 5) {
            int next = state + 3;
            seed = next % 128;
            return false;
        }
        int next = seed + 81;
        state = next % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int next = seed + 67;
        state = next % 128;
        // With seed at 1, next is 68, so the two-char prefix of the decoded text is kept.
        String symbol = ((next % 2 != 0 ? 0 : 1) != 0 ? decode(new int[]{353358778, -203277479}, 2)
                : decode(new int[]{353358778, -203277479}, 4)).intern();
        int after = seed + 35;
        state = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            return symbol;
        }
        int length = ((Object[]) null).length;
        return symbol;
    }

    // Decodes an obfuscated string from packed int blocks.
    private static String decode(int[] data, int length) {
        int next = seed + 11;
        state = next % 128;
        char[] block;
        char[] output;
        Object key;
        if ((next % 2 != 0 ? 1 : 87) != 1) {
            block = new char[4];
            output = new char[data.length << 1];
            key = cipherKey.clone();
        } else {
            block = new char[4];
            output = new char[data.length << 1];
            key = cipherKey.clone();
        }
        int[] keyCopy = (int[]) key;
        int index = 0;
        // Each pass packs data[index] and data[index + 1] into four chars, high 16 bits first, so
        // data needs an even length; two ints yield four chars at position index * 2.
        while ((index < data.length ? 1 : 0) != 0) {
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
        // The caller's length must not exceed data.length * 2.
        String decoded = new String(output, 0, length);
        int after = seed + 125;
        state = after % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
