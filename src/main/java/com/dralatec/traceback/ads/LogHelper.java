package com.dralatec.traceback.ads;

public final class LogHelper {
    // Key of the tag decoder, in the order handed to the cipher.
    private static char key0 = '\u3747';
    private static char key1 = '\ub4ef';
    private static char key2 = '\u99a0';
    private static char key3 = '\uc0db';

    /**
     * Logs a message under the given tag, prefixed with the decoded tag prefix.
     *
     * @param tag the tag to differentiate the caller of this method
     * @param msg the debug message
     */
    public static void logDebug(String tag, String msg) {
        TraceLog.warn(new StringBuilder().append(decodeTag("\0\0").intern()).append(tag).toString(),
                msg);
    }

    /**
     * Reports an error under the given tag, prefixed with the decoded tag prefix.
     *
     * @param tag     the tag to differentiate the caller of this method
     * @param message error message
     * @param error   throwable instance where the error occurred
     */
    public static void logError(String tag, String message, Throwable error) {
        ErrorReporter.logWithJson(new StringBuilder().append(decodeTag("\0\0").intern()).append(tag).toString(),
                message, Integer.toHexString(message.hashCode()), error, null, false);
    }

    // Decodes the tag prefix pair by pair; the first decoded char holds the length.
    private static String decodeTag(String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            int next = i + 1;
            pair[1] = input[next];
            PairCipher.crypt(pair, key0, key1, key2, key3);
            output[i] = pair[0];
            output[next] = pair[1];
        }
        char length = output[0];
        return new String(output, 1, length);
    }
}
