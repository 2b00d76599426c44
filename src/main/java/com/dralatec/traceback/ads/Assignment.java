/*
 * Represents an assignment. Evaluating it fully evaluates the right-hand expression through
 * Expression.evaluate, stores the unwrapped value in the JsonStore under the identifier's name,
 * and returns that same wrapper, so the assigned value is also the expression's result. equals and
 * hashCode combine the identifier and the value, and a null field matches only another null field.
 * toString joins both around a decoded separator. The static counters are shared by every instance
 * and change on most calls.
 */
package com.dralatec.traceback.ads;

public final class Assignment extends Expression {
    private Identifier variable;
    private Expression value;

    // Counters that only drive the opaque branches below.
    private static int sequenceA2 = 1;
    private static char decodeKeyA = 0xA21F;
    private static int sequenceB;
    private static char decodeKeyB = 0x8290;
    private static char decodeKeyC = 0xBC57;
    private static char decodeKeyD = 0xE33B;

    /**
     * Neither argument is checked. A null variable or value is accepted here and fails only when
     * evaluateStep dereferences it.
     */
    public Assignment(Identifier variable, Expression value, Breadcrumb b) {
        super(b);
        this.variable = variable;
        this.value = value;
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore scope, TracebackCore ad) {
        int step = sequenceB + 13;
        sequenceA2 = step % 128;
        ValueWrapper valueWrapper;
        if (step % 2 != 0) {
            // The value is evaluated before the scope is written. If that evaluation reads this
            // name from the scope, it sees the binding that existed before this assignment.
            valueWrapper = value.evaluate(scope, ad);
            scope.put(variable.getName(), valueWrapper.getValue());
        } else {
            valueWrapper = value.evaluate(scope, ad);
            scope.put(variable.getName(), valueWrapper.getValue());
            try {
                int crash = 84 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        // The result is never null here, so Expression.evaluate ends its loop with this wrapper
        // unless the stored value is itself an Expression.
        return valueWrapper;
    }

    @Override
    public final String toString() {
        String result = new StringBuilder().append(variable).append(decrypt("\0\0").intern()).append(value).toString();
        int step = sequenceB + 81;
        sequenceA2 = step % 128;
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        int step = sequenceA2 + 59;
        sequenceB = step % 128;
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                Assignment that = (Assignment) o;
                // The identifiers must both be null or be equal, and the values are then compared
                // the same null-safe way.
                if (variable != null ? variable.equals(that.variable) : that.variable == null) {
                    if (value != null) {
                        return value.equals(that.value);
                    }
                    if (that.value == null) {
                        return true;
                    }
                    int step2 = sequenceB + 109;
                    sequenceA2 = step2 % 128;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int variableHash;
        if (variable == null) {
            int step = sequenceA2 + 65;
            sequenceB = step % 128;
            variableHash = 0;
        } else {
            int step = sequenceA2 + 27;
            sequenceB = step % 128;
            variableHash = variable.hashCode();
            int step2 = sequenceA2 + 9;
            sequenceB = step2 % 128;
        }
        // Each field contributes 0 when null, and the two are combined with a multiplier of 31,
        // which keeps equal assignments hashing equally. For example, an identifier hash of 2 and
        // a value hash of 5 give 67.
        return variableHash * 31 + (value != null ? value.hashCode() : 0);
    }

    // Decodes an obfuscated string constant, two chars at a time; the first decoded char holds the length.
    private static String decrypt(String encoded) {
        char[] chars = null;
        if (encoded != null) {
            int step = sequenceA2 + 13;
            sequenceB = step % 128;
            chars = encoded.toCharArray();
        }
        // chars stays null for a null argument, so a null input throws here. The loop reads chars
        // in pairs, so the input length must be even.
        char[] result = new char[chars.length];
        char[] buffer = new char[2];
        int step = sequenceB + 73;
        sequenceA2 = step % 128;
        for (int idx = 0; idx < chars.length; idx += 2) {
            buffer[0] = chars[idx];
            buffer[1] = chars[idx + 1];
            PairCipher.crypt(buffer, decodeKeyD, decodeKeyC, decodeKeyB, decodeKeyA);
            result[idx] = buffer[0];
            result[idx + 1] = buffer[1];
        }
        // Char 0 holds the decoded length and is skipped. For example, if result[0] decodes to 3,
        // the String built is result[1] through result[3].
        return new String(result, 1, result[0]);
    }
}
