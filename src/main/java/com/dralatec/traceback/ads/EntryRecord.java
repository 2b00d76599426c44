/*
 * Holds one parsed entry, which is a source id, title, value, timestamp and a PairList of
 * key/value strings, all in public mutable fields that the caller fills in. toString joins these
 * fields with separator strings that decryptString rebuilds from the static alphabet, shift and
 * mode flags.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public final class EntryRecord {
    /**
     * These static decode settings steer decryptString; while reverseMode is true it always takes
     * the byte branch, and the other flag and the char and int inputs are not used.
     */
    private static boolean reverseMode = true;
    private static int shiftKey = 105;
    private static boolean altMode = true;
    private static char[] alphabet = {};
    public String title;
    public PairList pairs;
    public String sourceId;
    public String value;
    public long timestamp;

    @Override
    public final String toString() {
        // Each separator piece is decoded and interned, and one comes before each field, in the
        // order sourceId, title, value, timestamp, pairs.
        String formatted = decryptString(null, null, 127, "").intern()
                + sourceId
                + decryptString(null, null, 127, "").intern()
                + title
                + decryptString(null, null, 127, "").intern()
                + value + decryptString(null, null, 127, "").intern()
                + timestamp + decryptString(null, null, 127, "").intern()
                + pairs;
        return formatted;
    }

    // Decodes an encoded string constant.
    private static String decryptString(String charText, int[] codes, int base, String byteText) {
        byte[] bytes;
        try {
            // ISO-8859-1 gives one byte per char. Java bytes are signed, so chars above 127 become
            // negative values before base is added to them.
            bytes = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this path is not
            // expected; sneakyThrow lets the checked exception escape undeclared.
            throw sneakyThrow(e);
        }
        char[] chars = charText != null ? charText.toCharArray() : null;
        int offset = 0;
        int result = shiftKey;

        // Each branch reads its input from the last element to the first, so output slot offset
        // takes input index len - 1 - offset. Each char is alphabet[code with base applied] minus
        // shiftKey; the byte branch adds base, while the other two subtract it.
        if (reverseMode) {
            int len = bytes.length;
            char[] out = new char[len];
            for (; offset < len; offset ++) {
                int index = len - 1 - offset;
                int value = bytes[index];
                out[offset] = (char)(alphabet[value + base] - result);
            }
            return new String(out);
        }

        if (!altMode) {
            int len = codes.length;
            char[] out = new char[len];
            for (; offset < len; offset++) {
                out[offset] = (char)(alphabet[codes[len - 1 - offset] - base] - result);
            }
            return new String(out);
        }

        int len = chars.length;
        char[] out = new char[len];
        while (offset < len) {
            out[offset] = (char)(alphabet[chars[len - 1 - offset] - base] - result);
            offset++;
        }
        return new String(out);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
