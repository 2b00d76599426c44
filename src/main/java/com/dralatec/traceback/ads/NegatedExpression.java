/*
 * Evaluates a logical NOT: evaluateStep evaluates the single operand with the given store and
 * core, reads it as a boolean, and wraps the inverse. toString puts a label made by decode in
 * front of the operand's text. decode copies a slice of the static alphabet, then applies these
 * steps in fixed order: byte-driven difference decoding, left rotation, reversal, and subtraction
 * of a constant.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class NegatedExpression
        extends Expression {
    private static char[] alphabet;
    // Control-flow counters
    private static int flowIndex;
    private static int flowCounter;
    /**
     * Set only by the constructor in this class.
     */
    private Expression operand;

    public NegatedExpression(Expression expression, Breadcrumb breadcrumb) {
        super(breadcrumb);
        this.operand = expression;
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore jsonStore, TracebackCore tracebackCore) {
        return new ValueWrapper(!this.operand.evaluate(jsonStore, tracebackCore).asBoolean());
    }

    @Override
    public final String toString() {
        // The operand is appended through its own toString, so nested expressions render
        // recursively.
        String string = new StringBuilder().append(NegatedExpression.decode("", new int[4], true).intern())
                .append(this.operand).toString();
        int sum = flowCounter + 49;
        flowIndex = sum % 128;
        return string;
    }

    private static String decode(String string, int[] params, boolean reverse) {
        int sum = flowCounter + 93;
        flowIndex = sum % 128;
        byte[] bytes = string != null ? string.getBytes(StandardCharsets.ISO_8859_1) : null;
        // The params layout is [0] start offset in the alphabet, [1] char count, [2] amount
        // subtracted from each char, and [3] rotation. The slice must fit inside the alphabet, or
        // arraycopy throws.
        int offset = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotation = params[3];
        char[] table = alphabet;
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        if (bytes != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            // bytes must be at least length long. Each output char is twice the table char, plus
            // one when the byte is 1, minus the previous output char. Example: table chars 10 and
            // 20 with bytes 0 and 1 give 20, then 41 - 20 = 21.
            for (int i = 0; i < length; i++) {
                if (bytes[i] == 1) {
                    int step = flowIndex + 45;
                    flowCounter = step % 128;
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Rotation moves the first rotation chars to the end, so "abcd" with rotation 1 becomes
        // "bcda". Rotation must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal comes after rotation, so "abcd" with rotation 1 and reverse set gives "adcb".
        if (reverse) {
            char[] reversed = new char[length];
            int step = flowIndex + 35;
            flowCounter = step % 128;
            int i = 0;
            while (i < length) {
                int current = flowIndex;
                int first = current + 101;
                flowCounter = first % 128;
                reversed[i] = chars[length - i - 1];
                i++;
                int second = current + 65;
                flowCounter = second % 128;
            }
            chars = reversed;
        }
        if (subtract > 0) {
            for (int i = 0; i < length; i++) {
                int step = flowIndex + 57;
                flowCounter = step % 128;
                // The subtraction runs last and wraps as char arithmetic if it goes below zero.
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

    static {
        flowIndex = 1;
        alphabet = new char[]{'A'};
    }
}
