/*
 * Holds a string value, interned through StringInterner, together with a Breadcrumb. It renders
 * that value with a decoded constant before and after the parent's text. decode passes the chars
 * two at a time through PairCipher with four static keys. It then reads the first output char as
 * the length of the text that follows.
 */
package com.dralatec.traceback.ads;

public final class LiteralRule extends ValueExpression<String>  {
    /**
     * These keys are passed to PairCipher as first, second, third, fourth, which is not their
     * declaration order.
     */
    private static char thirdKey = '\ud2ac';
    private static char secondKey = '\u8587';
    private static char fourthKey = '\u666f';
    private static char firstKey = '\u7e7d';

    public LiteralRule(String value, Breadcrumb stack) {
        super(StringInterner.intern(value), stack);
    }

    @Override
    public String toString() {
        return new StringBuilder().append(decode("\0\0").intern()).append(super.toString())
                .append(decode("\0\0").intern()).toString();
    }

    /** Decodes an obfuscated string constant; the first decoded char holds the length. */
    private static String decode(String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        // Input length must be even, since each step reads a pair.
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            int next = i + 1;
            pair[1] = input[next];
            PairCipher.crypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[i] = pair[0];
            output[next] = pair[1];
        }
        char length = output[0];
        // The length char must be at most output.length-1, or the String constructor throws. For
        // example, output {2,'x','y',…} gives "xy".
        return new String(output, 1, length);
    }
}
