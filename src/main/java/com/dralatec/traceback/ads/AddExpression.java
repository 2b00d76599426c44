/*
 * Evaluates an addition node. Both operands are evaluated against the same JsonStore and
 * TracebackCore. If either value is a String, the two values are joined as text. Otherwise both
 * values are converted to numbers and added in the widest type present: Double first, then Long,
 * then Integer. The symbol text comes from decode, which reverses a two-character pair cipher
 * using four static keys set when the class loads, and reads the first decoded char as the length
 * of the result.
 */
package com.dralatec.traceback.ads;

public final class AddExpression
        extends BinaryOperation {
    // Key characters for the pair cipher
    private static char fourthKey;
    private static char thirdKey;
    private static char secondKey;
    // Control-flow counters
    private static int flowIndex;
    private static char firstKey;
    private static int flowCounter;

    @Override
    public final ValueWrapper evaluateStep(JsonStore jsonStore, TracebackCore tracebackCore) {
        int sum = flowCounter + 21;
        flowIndex = sum % 128;
        // The left operand is evaluated before the right, so any effects of evaluation happen in
        // that order.
        ValueWrapper valueWrapper = this.getLeft().evaluate(jsonStore, tracebackCore);
        ValueWrapper valueWrapper2 = this.getRight().evaluate(jsonStore, tracebackCore);
        boolean leftIsString = valueWrapper.getValue() instanceof String;
        // Text wins when either side is a String: "a" + 1 yields "a1", and 1 + "a" yields "1a".
        if (!leftIsString && !(valueWrapper2.getValue() instanceof String)) {
            Number number = valueWrapper.asNumber();
            Number number2 = valueWrapper2.asNumber();
            // With no Double present, a Long on either side sends the sum to the long branch. For
            // example, Integer 2 + Long 3 falls through to the long addition below and gives Long
            // 5.
            if (!(number instanceof Double)) {
                int step = flowIndex + 59;
                int next = step % 128;
                flowCounter = next;
                boolean rightIsDouble = number2 instanceof Double;
                if (step % 2 != 0) {
                    int trap = 56 / 0;
                }
                if (!rightIsDouble) {
                    if (!(number instanceof Long)) {
                        next += 51;
                        flowIndex = next % 128;
                        if (!(number2 instanceof Long)) {
                            // Both values are Integer-sized here, and int addition wraps without
                            // widening: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
                            ValueWrapper result = new ValueWrapper(number.intValue() + number2.intValue());
                            int after = flowCounter + 31;
                            flowIndex = after % 128;
                            return result;
                        }
                    }
                    return new ValueWrapper(number.longValue() + number2.longValue());
                }
            }
            // Reached whenever either number is a Double, so Integer 1 + Double 0.5 gives 1.5.
            return new ValueWrapper(number.doubleValue() + number2.doubleValue());
        }
        // StringBuilder.append(Object) writes "null" for a null value, so a null next to a String
        // becomes the text "null".
        ValueWrapper result = new ValueWrapper(new StringBuilder("").append(valueWrapper.getValue())
                .append(valueWrapper2.getValue()).toString());
        int step = flowCounter + 91;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final String getSymbol() {
        int sum = flowCounter + 39;
        flowIndex = sum % 128;
        String string = AddExpression.decode("\0\0").intern();
        if (sum % 2 == 0) {
            int trap = 89 / 0;
        }
        int step = flowCounter + 109;
        flowIndex = step % 128;
        return string;
    }

    private static String decode(String string) {
        char[] chars = null;
        if (string != null) {
            int step = flowCounter + 93;
            flowIndex = step % 128;
            chars = string.toCharArray();
            if (step % 2 == 0) {
                int trap = 90 / 0;
            }
        }
        // A null input leaves chars null, so this line throws NullPointerException.
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int n = 0;
        // Input is consumed two chars at a time and chars[n + 1] is always read, so an odd-length
        // input throws ArrayIndexOutOfBoundsException on its last char.
        while (n < chars.length) {
            int step = flowIndex + 49;
            flowCounter = step % 128;
            pair[0] = chars[n];
            int next = n + 1;
            pair[1] = chars[next];
            PairCipher.crypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[n] = pair[0];
            decoded[next] = pair[1];
            n += 2;
            int after = flowCounter + 13;
            flowIndex = after % 128;
        }
        // The first decoded char is the output length, not text. The String takes that many chars
        // starting after it, so the length must be at most decoded.length - 1.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    public AddExpression(Expression left, Expression rite, Breadcrumb breadcrumb) {
        super(left, rite, breadcrumb);
    }

    static {
        // The static initializer runs at class load, so the keys are set before getSymbol can
        // reach decode.
        flowIndex = 1;
        fourthKey = '\uc850';
        thirdKey = '\u1693';
        secondKey = '\ucff4';
        firstKey = '\udfc1';
    }
}
