/*
 * Supplies the greater-than test for the comparison hierarchy, true only for a positive compare
 * result, and decodes its symbol from a start char plus deltas taken from a static key table.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanExpression extends UnsupportedComparison {
    private static int indexOffset = 2070956732;
    private static short[] keys;
    private static int lengthOffset = 78;
    private static int charOffset = -522042241;
    /**
     * Read whenever non-null; keys is consulted only when this array is null.
     */
    private static byte[] keyBytes = {0};

    public GreaterThanExpression(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    final boolean testCompareResult(int compareResult) {
        return compareResult > 0;
    }

    @Override
    public final String getSymbol() {
        return decodeString(522042303, -77, (byte) 0, (short) -126, -2070956732).intern();
    }

    // Builds the string from a start char and successive deltas read backwards from the key table.
    private static String decodeString(int first, int lengthKey, byte xorKey, short delta, int offset) {
        StringBuilder builder = new StringBuilder();
        int length = lengthKey + lengthOffset;
        // A sum of -1 means the length is stored in the table at indexOffset plus offset, and
        // reading then starts one slot higher.
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (keyBytes != null) {
                length = (byte) (keyBytes[indexOffset + offset] + lengthOffset);
            } else {
                length = (short) (keys[indexOffset + offset] + lengthOffset);
            }
        }
        if (length > 0) {
            // Deltas are read downward from this index, one per char after the first; with length
            // 3 they come from position and position minus 1.
            int position = offset + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (first + charOffset);
            builder.append(current);
            for (int index = 1; index < length; index++) {
                short step;
                if (keyBytes != null) {
                    step = (byte) (keyBytes[position--] + delta);
                } else {
                    step = (short) (keys[position--] + delta);
                }
                // Each delta is XORed with xorKey before being added, and the char addition wraps
                // within 16 bits.
                current += step ^ xorKey;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
