/*
 * Encodes with the standard Base64 alphabet and padding, and decodes leniently, rethrowing bad
 * input as a checked exception.
 */
package com.dralatec.keeva;

/** Base64 of the standard alphabet, over java.util.Base64. */
public final class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String s) throws Base64DecoderException {
        try {
            // The MIME decoder skips characters outside the alphabet, such as line breaks, instead
            // of failing on them.
            return java.util.Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage());
        }
    }
}
