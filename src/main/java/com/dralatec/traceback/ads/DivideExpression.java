/*
 * Divides two numbers, choosing double, long or int arithmetic from the operand types, and decodes
 * its operator symbol by passing char pairs through PairCipher with four fixed keys.
 */
package com.dralatec.traceback.ads;

public final class DivideExpression extends BinaryNumericOp {
    public DivideExpression(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    public final Number apply(Number a, Number b) {
        Number ret = null;
        // Double wins over Long: 7 and 2.0 give 3.5, while 7L and 2 give 3 through long division.
        boolean isDoubleCompute = (a instanceof Double) || (b instanceof Double);

        if (isDoubleCompute) {
            ret = a.doubleValue() / b.doubleValue();
        } else {
            boolean isLongCompute = (a instanceof Long) || (b instanceof Long);

            if (!isLongCompute) {
                // Integer division truncates toward zero and throws ArithmeticException on a zero
                // divisor; the double branch gives Infinity or NaN instead.
                ret = a.intValue() / b.intValue();
            } else {
                ret = a.longValue() / b.longValue();
            }
        }

        return ret;
    }

    @Override
    public final String getSymbol() {
        return decodeString("\0\0").intern();
    }

    private static char keyD = (char) 2439;

    private static char keyA = '\u2221';
    private static char keyB = '\u062d';
    private static char keyC = '\ube6e';

    // Deciphers the input two chars at a time; the first decoded char holds the result length.
    private static String decodeString(String inputString) {
        char[] inputCharArray = inputString == null ? null : inputString.toCharArray();
        char[] keyTable = new char[inputCharArray.length];
        char[] tempCharArray = new char[2];

        int counter = 0;
        while (counter < inputCharArray.length) {
            tempCharArray[0] = inputCharArray[counter];
            // Two chars are read per step, so the input length must be even.
            tempCharArray[1] = inputCharArray[counter + 1];

            PairCipher.crypt(tempCharArray, keyC, keyB, keyA, keyD);

            keyTable[counter] = tempCharArray[0];
            keyTable[counter + 1] = tempCharArray[1];

            counter += 2;
        }

        // The first decoded char is the count of chars that follow; a value of 3 returns decoded
        // chars 1 to 3.
        return new String(keyTable, 1, keyTable[0]);
    }
}
