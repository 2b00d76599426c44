/*
 * Represents a list literal whose element expressions are fixed at construction. Evaluating it
 * fully evaluates each element in order and gathers the unwrapped values into a new ArrayList,
 * which becomes the literal's value. Because that value is a List rather than an Expression,
 * Expression.evaluate stops after this single step. toString wraps the joined element texts in
 * decoded opening and closing strings, and equals and hashCode delegate to Arrays over the element
 * array.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListLiteral extends Expression {
    private Expression[] items;

    // Counters that only drive the opaque branches below.
    private static int sequenceA3 = 1;
    private static char decodeKeyA = 0x6914;
    private static int sequenceB = 0;
    private static long keyLong = 0;
    private static int keyInt = 0;

    /**
     * The elements are copied into a new array, so later changes to input do not alter this
     * literal. A null input throws when size is called.
     */
    public ListLiteral(List<Expression> input, Breadcrumb b) {
        super(b);
        items = new Expression[input.size()];
        input.toArray(items);
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore scope, TracebackCore ad) {
        List<Object> resolvedItems = new ArrayList<Object>();
        Expression[] arr = items;
        int total = arr.length;
        int step = sequenceA3 + 5;
        sequenceB = step % 128;
        // Elements are evaluated left to right against one shared scope, so an assignment inside
        // an earlier element is visible to later ones. A null result from evaluate would throw at
        // getValue.
        for (int idx = 0; idx < total; idx++) {
            int loopStep = sequenceA3 + 47;
            sequenceB = loopStep % 128;
            resolvedItems.add(arr[idx].evaluate(scope, ad).getValue());
        }
        // Every call builds a fresh list, so two evaluations never return the same list object.
        ValueWrapper wrapper = new ValueWrapper(resolvedItems);
        int step2 = sequenceB + 55;
        sequenceA3 = step2 % 128;
        if (step2 % 2 != 0) {
            return wrapper;
        }
        try {
            int crash = 2 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String toString() {
        // The elements are Expressions, so join uses each element's toString without the String
        // wrapping. An empty literal prints only the two decoded strings.
        String result = new StringBuilder()
                .append(decrypt("\0\0\0\0", "\0\0\0\0", 577315981, '\u08ce', "").intern())
                .append(join(items))
                .append(decrypt("\0\0\0\0", "\0\0\0\0", 1663339655, '\udfb8', "").intern()).toString();
        int step = sequenceB + 15;
        sequenceA3 = step % 128;
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o != null) {
                int step = sequenceB + 61;
                sequenceA3 = step % 128;
                if (step % 2 == 0) {
                    Class<?> ownClass = getClass();
                    Class<?> otherClass = o.getClass();
                    boolean sameClass;
                    try {
                        int zero = ((Object[]) null).length;
                        sameClass = ownClass != otherClass ? false : result;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (!sameClass) {
                        return false;
                    }
                } else if (getClass() != o.getClass()) {
                    return false;
                }
                // Arrays.equals checks the length and then compares elements pairwise in order, so
                // [a, b] and [b, a] are different literals.
                ListLiteral that = (ListLiteral) o;
                return Arrays.equals(items, that.items);
            }
            return false;
        }
        int step = sequenceB + 125;
        sequenceA3 = step % 128;
        return step % 2 == 0 ? false : result;
    }

    @Override
    public final int hashCode() {
        int step = sequenceA3 + 83;
        sequenceB = step % 128;
        int h;
        if (step % 2 != 0) {
            // Arrays.hashCode combines the elements in order with 31, which matches Arrays.equals,
            // so equal literals hash equally.
            h = Arrays.hashCode(items);
            try {
                int zero = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            h = Arrays.hashCode(items);
        }
        return h;
    }

    // Decodes an obfuscated string constant with a rolling key.
    private static String decrypt(String state, String key, int offset, char extraDecode, String encoded) {
        char[] encodedChars = null;
        if (encoded != null) {
            int step = sequenceA3 + 99;
            sequenceB = step % 128;
            encodedChars = encoded.toCharArray();
        }
        char[] keyChars = null;
        if (key != null) {
            int step = sequenceB + 43;
            sequenceA3 = step % 128;
            keyChars = key.toCharArray();
        }
        // A null key or state leaves its array null, so the clone below throws
        // NullPointerException.
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();

        keyCopy[0] = (char) (extraDecode ^ keyCopy[0]);
        stateCopy[2] += (char) offset;

        int outLen = encodedChars.length;
        char[] outBuffer = new char[outLen];
        int step = sequenceA3 + 91;
        sequenceB = step % 128;
        for (int i = 0; i < outLen; i++) {
            int loopStep = sequenceA3 + 71;
            sequenceB = loopStep % 128;
            KeyStream.advance(keyCopy, stateCopy, i);
            // After advance, output char i uses key index (i+3)%4. For example, i=0 reads key[3],
            // i=1 reads key[0] and i=2 reads key[1], each XORed with the three static keys.
            outBuffer[i] = (char) (encodedChars[i] ^ keyCopy[(i + 3) % 4] ^ keyLong ^ keyInt ^ decodeKeyA);
        }
        return new String(outBuffer);
    }
}
