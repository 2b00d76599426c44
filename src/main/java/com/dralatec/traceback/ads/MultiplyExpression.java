/*
 * Multiplies two numbers for a BinaryNumericOp and picks the result type by promotion: Double if
 * either operand is a Double, else Long if either is a Long, else Integer. getSymbol gets its text
 * from decode. decode treats the first input char as a key and XORs each later char with its
 * position times that key and with the static long mask.
 */
package com.dralatec.traceback.ads;

public final class MultiplyExpression
        extends BinaryNumericOp {
    // Mask applied to every decoded character
    private static long maskLong = -6580653528204150155L;
    // Control-flow counters
    private static int flowCounter;
    private static int flowIndex = 1;

    public MultiplyExpression(Expression left, Expression rite, Breadcrumb breadcrumb) {
        super(left, rite, breadcrumb);
    }

    @Override
    public final Number apply(Number number, Number number2) {
        // Examples of promotion: Integer 4 * Long 5 reaches the long branch and gives Long 20,
        // while Integer 4 * Double 0.5 gives 2.0.
        if (!(number instanceof Double)) {
            int sum = flowCounter + 61;
            int next = sum % 128;
            flowIndex = next;
            if (!(number2 instanceof Double)) {
                if (!(number instanceof Long)) {
                    next += 17;
                    flowCounter = next % 128;
                    if (!(number2 instanceof Long)) {
                        // int multiplication wraps on overflow without widening: 65536 * 65536
                        // gives 0.
                        return number.intValue() * number2.intValue();
                    }
                }
                // Long products also wrap silently on overflow.
                return number.longValue() * number2.longValue();
            }
        }
        return number.doubleValue() * number2.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int sum = flowIndex + 7;
        flowCounter = sum % 128;
        String symbol = MultiplyExpression.decode("\0").intern();
        int step = flowCounter + 7;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            return symbol;
        }
        ((MultiplyExpression) null).superHashCode();
        return symbol;
    }

    private static String decode(String string) {
        char[] chars = null;
        if (string != null) {
            int step = flowIndex + 5;
            flowCounter = step % 128;
            chars = string.toCharArray();
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            int next = flowCounter + 11;
            flowIndex = next % 128;
        }
        // The first char is the key and is not output, so the result is one char shorter than the
        // input. Empty input throws here, and null input throws NullPointerException.
        char key = chars[0];
        char[] decoded = new char[chars.length - 1];
        int sum = flowCounter + 17;
        flowIndex = sum % 128;
        for (int n = 1; n < chars.length; n++) {
            // Multiplication binds tighter than XOR, so the char is XORed with (n * key) and then
            // with the mask. The cast keeps only the low 16 bits of the long result.
            decoded[n - 1] = (char) (chars[n] ^ n * key ^ MultiplyExpression.maskLong);
        }
        String result = new String(decoded);
        int step = flowIndex + 67;
        flowCounter = step % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
