/*
 * Rule whose evaluation returns a ValueWrapper holding null that has had enable called on it.
 * toString returns six chars decoded by BlockCipher. decode splits each int into two 16-bit chars
 * and transforms them four at a time.
 */
package com.dralatec.traceback.ads;

public final class NoopRule extends Rule {
    private static int[] cipherKey = new int[18];

    @Override
    public ValueWrapper evaluate(JsonStore params, TracebackCore tb) {
        ValueWrapper result = new ValueWrapper(null);
        result.enable();
        return result;
    }

    @Override
    public String toString() {
        // Four ints give eight chars, and length 6 keeps the first six.
        return decode(new int[4], 6).intern();
    }

    /** Decodes an obfuscated string constant. */
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] output = new char[data.length << 1];
        // Cloned so the shared key array is left as it was for later calls.
        int[] key = cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.crypt(block, key, false);
            int position = i << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
        }
        return new String(output, 0, length);
    }
}
