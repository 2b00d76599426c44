/*
 * Evaluates a logical AND of two sub-expressions and wraps the boolean in a ValueWrapper; its
 * operator symbol comes from a private decoder that shifts, rotates and optionally reverses a char
 * array.
 */
package com.dralatec.traceback.ads;

public final class AndExpression extends BinaryOperation {
    /**
     * Subtracted from every char after the shift, so each char changes by shift minus this value.
     */
    private static int charOffset = 89;

    public AndExpression(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore memory, TracebackCore core) {
        // The && short-circuits: when the left operand is false, the right sub-expression is never
        // evaluated, so its side effects and errors are skipped.
        boolean result = getLeft().evaluate(memory, core).asBoolean() && getRight().evaluate(memory, core).asBoolean();
        return new ValueWrapper(result);
    }

    @Override
    public final String getSymbol() {
        return decodeString(false, 127, 1, 2, "\0\0").intern();
    }

    // Shifts every char, rotates the result left by the given amount and optionally reverses it.
    private static String decodeString(boolean reverse, int shift, int rotation, int length, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (source[i] + shift);
            result[i] -= charOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Rotating left moves the first rotation chars to the end; for "abcd" with rotation 1,
            // rest is 3 and the result is "bcda".
            int rest = length - rotation;
            System.arraycopy(copy, 0, result, rest, rotation);
            System.arraycopy(copy, rotation, result, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
