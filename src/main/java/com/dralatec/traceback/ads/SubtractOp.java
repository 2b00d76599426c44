/*
 * Subtracts two numbers and picks the result type from the operand types: a Double on either side
 * gives a double, otherwise a Long on either side gives a long, and the rest use int arithmetic.
 * getSymbol decodes its operator text by permuting chars with CharPermuter and XORing them against
 * a four-char header, and the static seed and state are shared across calls.
 */
package com.dralatec.traceback.ads;

public final class SubtractOp extends BinaryNumericOp {
    // Counters driving the opaque branch predicates.
    private static int seed = 1;
    private static int state;
    private static long decodeKey = 1137485544379100187L;

    public SubtractOp(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    public final Number apply(Number left, Number right) {
        if (!(left instanceof Double)) {
            int next = seed + 71;
            int current = next % 128;
            state = current;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                if (right instanceof Double) {
                    return left.doubleValue() - right.doubleValue();
                }
            } else {
                boolean rightIsDouble = right instanceof Double;
                int trap = 55 / 0;
                if (rightIsDouble) {
                    return left.doubleValue() - right.doubleValue();
                }
            }
            // Reached only when neither side is a Double; with no Long either, both go through
            // intValue, so Float 2.5 minus Integer 1 gives Integer 1, and Integer.MAX_VALUE - (-1)
            // wraps to Integer.MIN_VALUE.
            if ((!(left instanceof Long) ? 9 : 70) != 70) {
                current += 97;
                seed = current % 128;
                if (!(right instanceof Long)) {
                    return left.intValue() - right.intValue();
                }
            }
            // A Long on either side lands here, so Integer 7 minus Long 2 gives Long 5.
            Long difference = left.longValue() - right.longValue();
            int after = state + 27;
            seed = after % 128;
            return difference;
        }
        return left.doubleValue() - right.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int next = state + 47;
        seed = next % 128;
        String symbol;
        if ((next % 2 == 0 ? 9 : 76) != 76) {
            symbol = decode("\0\0\0\0").intern();
            int trap = 76 / 0;
        } else {
            symbol = decode("\0\0\0\0").intern();
        }
        int after = state + 53;
        seed = after % 128;
        return symbol;
    }

    // Decodes an obfuscated string; the first four chars are a header.
    private static String decode(String text) {
        char[] input = null;
        if (text != null) {
            int step = state + 29;
            seed = step % 128;
            input = text.toCharArray();
        }
        // The first four permuted chars act as a header and are left out of the returned string,
        // so the permuted array needs at least four chars.
        char[] output = CharPermuter.permute(decodeKey, input);
        int next = seed + 95;
        state = next % 128;
        int index = 4;
        while (true) {
            int flag = 0;
            if ((index < output.length ? 1 : 0) == 0) {
                return new String(output, 4, output.length - 4);
            }
            int step = seed + 63;
            state = step % 128;
            if (step % 2 == 0) {
                flag = 1;
            }
            if (flag != 0) {
                // With seed + 63 even, each char from index 4 on is XORed with header char index %
                // 4 and with (index - 4) * decodeKey cut to 16 bits; at index 4 that key term is
                // zero.
                output[index] = (char) (int) (output[index] ^ output[index % 4] ^ (index - 4) * decodeKey);
                index++;
                continue;
            }
            int parity = index % 2;
            output[index] = (char) (int) (output[index] & output[index * 4] & (parity ^ decodeKey));
            index += 114;
        }
    }
}
