/*
 * Base for comparisons that have no fallback comparison. compareFallback is final here and always
 * throws a RuntimeException. Its message puts a decoded piece before each of the left and right
 * values. Operands and breadcrumb go unchanged to ComparisonExpression.
 */
package com.dralatec.traceback.ads;

/**
 * Base class for comparisons whose fallback comparison is unsupported
 */
public abstract class UnsupportedComparison extends ComparisonExpression {
    public UnsupportedComparison(Expression lhs,
                                 Expression rhs,
                                 Breadcrumb breadcrumb) {
        super(lhs, rhs, breadcrumb);
    }

    @Override
    final boolean compareFallback(Object left, Object right) {
        // Being final, this cannot be overridden by subclasses, so every call of compareFallback
        // on them ends in this exception.
        throw new RuntimeException(decodeString("\0").intern() + left + decodeString("\0").intern() + right);
    }

    private static int sequence2 = 1;
    private static long seed = -3974396720042475648L;
    private static int slot2 = 0;

    // Decodes an obfuscated string constant
    private static String decodeString(String text) {
        char[] input = text != null ? text.toCharArray() : null;
        char key = input[0];
        char[] output = new char[input.length - 1];
        int charCode = slot2 + 33;
        sequence2 = charCode % 128;
        int parity = charCode % 2;
        for (int b = 1; b < input.length; b++) {
            int streamId = slot2 + 49;
            sequence2 = streamId % 128;
            int parity2 = streamId % 2;
            output[b - 1] = (char) (int) (input[b] ^ b * key ^ seed);
        }
        return new String(output);
    }
}
