/*
 * Implements inequality on top of ComparisonExpression. testCompareResult maps any nonzero compare
 * result to true. compareFallback returns false only when both references point to the same
 * object, so distinct objects that are equal by value still count as not equal. getSymbol gets its
 * text from decode. decode copies a four-char state and seed, XORs the state's first char with a
 * mask, and shifts the seed's third char. It then lets KeyStream.advance update both for each
 * position and XORs each encoded char with one state char and three static masks.
 */
package com.dralatec.traceback.ads;

public final class NotEqualsExpression
        extends ComparisonExpression {
    // Control-flow counters
    private static int flowCounter;
    private static int flowIndex = 1;
    // Masks applied to every decoded character
    private static char maskChar;
    private static long maskLong = -5098115977710427527L;
    private static int maskInt;

    @Override
    final boolean testCompareResult(int n) {
        // A compare result of 0 means equal, so only 0 yields false: -1 and 1 both give true.
        if (n == 0) {
            return false;
        }
        int sum = flowCounter + 69;
        int next = flowIndex = sum % 128;
        int step = next + 101;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return true;
    }

    @Override
    public final String getSymbol() {
        int sum = flowCounter + 75;
        flowIndex = sum % 128;
        if (sum % 2 == 0) {
            // The two branches differ only in the shift argument, 1 or 0, which is added to the
            // seed's third char before decoding.
            return NotEqualsExpression.decode("\0\0\0\0", "\0\0\0\0", 1, '\u0583', "").intern();
        }
        return NotEqualsExpression.decode("\0\0\0\0", "\0\0\0\0", 0, '\u0583', "").intern();
    }

    @Override
    final boolean compareFallback(Object object, Object object2) {
        // Identity is checked by reference, not equals.
        if (object == object2) {
            return false;
        }
        int index = flowIndex;
        int sum = index + 17;
        flowCounter = sum % 128;
        int step = index + 89;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 98 / 0;
        }
        return true;
    }

    public NotEqualsExpression(Expression left, Expression rite, Breadcrumb breadcrumb) {
        super(left, rite, breadcrumb);
    }

    private static String decode(String seed, String state, int shift, char mask, String encoded) {
        int sum = flowIndex + 27;
        flowCounter = sum % 128;
        char[] source = null;
        if (encoded != null) {
            source = encoded.toCharArray();
            int step = flowIndex + 37;
            flowCounter = step % 128;
        }
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] seedChars = null;
        if (seed != null) {
            int step = flowCounter + 103;
            flowIndex = step % 128;
            seedChars = seed.toCharArray();
            if (step % 2 == 0) {
                ((NotEqualsExpression) null).superHashCode();
            }
        }
        // decode works on copies of the state and seed. A null state or seed throws here. The
        // state needs at least four chars and the seed at least three.
        char[] mixState = stateChars.clone();
        char[] mixSeed = seedChars.clone();
        mixState[0] = (char) (mask ^ mixState[0]);
        mixSeed[2] += (char) shift;
        // A null encoded string throws here, and an empty one yields an empty result.
        int length = source.length;
        char[] result = new char[length];
        int step = flowCounter + 13;
        flowIndex = step % 128;
        for (int i = 0; i < length; i++) {
            KeyStream.advance(mixState, mixSeed, i);
            // The state index (i + 3) % 4 cycles 3, 0, 1, 2, so position 0 uses mixState[3] and
            // position 1 uses mixState[0]. The char cast keeps only the low 16 bits of the XOR.
            result[i] = (char) (source[i] ^ mixState[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
