/*
 * Computes a Base64-encoded message authentication code over a string. sign builds a Mac keyed
 * with bytes produced by decodeString, strips two patterns from the input, and encodes the
 * resulting MAC. Both methods advance the shared static counters guardSeed and guardIndex modulo
 * 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Hasher {
    private static int guardSeed = 0;
    private static int guardIndex = 1;
    /**
     * Subtracted from every shifted char in decodeString, so the shift s and this key together set
     * the net offset.
     */
    private static int decodeKey = 116;


    // Shifts each char, rotates the result by 'key' positions and optionally reverses it
    private static String decodeString(boolean reverse, int s, int key, int i, String source) {
        int entryCounter = guardSeed + 35;
        guardIndex = entryCounter % 128;
        int entryParity = entryCounter % 2;
        char[] sourceChars = (source != null ? source.toCharArray() : null);
        char[] md = new char[i];
        for (int index = 0; index < i; index++) {
            // Net offset is s minus decodeKey; for example 'a' (97) with s=20 becomes 117, then 1.
            md[index] = (char) (sourceChars[index] + s);
            md[index] -= decodeKey;
        }
        if (key > 0) {
            char[] copy = new char[i];
            System.arraycopy(md, 0, copy, 0, i);
            // Left rotation by key: with i=5 and key=2, "abcde" becomes "cdeab".
            System.arraycopy(copy, 0, md, (i - key), key);
            System.arraycopy(copy, key, md, 0, (i - key));
        }
        if (reverse) {
            char[] reversed = new char[i];
            int reverseCounter = guardSeed + 93;
            guardIndex = reverseCounter % 128;
            int reverseParity = reverseCounter % 2;
            // The ternary condition is equivalent to index < i.
            for (int index = 0; ((index < i) ? 16 : 97) != 97; index++) {
                reversed[index] = md[(i - index) - 1];
            }
            md = reversed;
        }
        String decoded = new String(md);
        int exitCounter = guardIndex + 107;
        guardSeed = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return decoded;
    }

    public static String sign(String data) {
        String str = null;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            mac.init(new SecretKeySpec(decodeString(true, 192, 6, 34, new String(new char[34])).intern().getBytes(decodeString(true, 184, 5, 5, "\0\0\0\0\0").intern()), mac.getAlgorithm()));
            // replaceAll treats both decoded strings as regular expressions, and the MAC covers
            // only the stripped text.
            str = Base64.encode(mac.doFinal(data.replaceAll(decodeString(false, 148, 1, 1, "\0").intern(), "").replaceAll(decodeString(false, 126, 1, 1, "\0").intern(), "").getBytes(decodeString(true, 184, 5, 5, "\0\0\0\0\0").intern())));
        } catch (Exception e) {
            // Any failure during Mac setup or encoding is logged and yields null, so callers must
            // handle a null signature.
            TraceLog.info(decodeString(false, 219, 7, 9, "\0\0\0\0\0\0\0\0\0").intern(), decodeString(true, 203, 4, 7, "\0\0\0\0\0\0\0").intern() + e.getLocalizedMessage());
            return null;
        }
        int counter = guardSeed + 103;
        guardIndex = counter % 128;
        // Guard: an even counter deliberately dereferences null
        if ((counter % 2) == 0) {
            try {
                int length = ((Object[])null).length;
            } catch (Throwable t){
                throw t;
            }
        }
        return str;
    }

}
