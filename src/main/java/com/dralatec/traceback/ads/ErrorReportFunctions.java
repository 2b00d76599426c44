/*
 * Implements a script function that reports an error through the agent. It reads a label and a
 * throwable, then an optional JSON object and an optional cancel flag. It builds a message from
 * the bridge's log prefix, a string made by decodeString and the label's hash in hex, and passes
 * all of these to sendErrorForIntegration. It returns null.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class ErrorReportFunctions extends FunctionBase {
    // Character table of the string decoder below.
    private static char[] charTable = {'!'};

    public static Object reportError(TracebackCore eventBridge,
        List<Object> args) throws UnsupportedEncodingException {
        String label = requireArg(args, 0, String.class);
        // The hash goes in as hex: a label of "a" hashes to 97 and adds 61, and a negative hash
        // gives eight digits.
        String errMsg = new StringBuilder().append(eventBridge.getLogPrefix()).append(
            decodeString("", new int[4], false).intern()).append(
            Integer.toHexString(label.hashCode())).toString();
        Throwable tb = requireArg(args, 1, Throwable.class);

        JSONObject extras = null;
        boolean cancel = false;
        // Index 2 may hold either the extras or the cancel flag, and index 3 is read as the flag
        // only after extras at index 2. So [label, t, true] sets only cancel, and [label, t, json,
        // true] sets both.
        if (args.size() > 2) {
            if (argMatches(args, 2, JSONObject.class)) {
                extras = requireArg(args, 2, JSONObject.class);
                if (args.size() > 3
                    && argMatches(args, 3, Boolean.class)) {
                    cancel = requireArg(args, 3, Boolean.class);
                }
            } else if (argMatches(args, 2, Boolean.class)) {
                cancel = requireArg(args, 2, Boolean.class);
            }
        }
        eventBridge.getAgent()
            .sendErrorForIntegration(eventBridge.getLogPrefix(), label, errMsg, tb, extras,
                cancel);
        return null;
    }

    // Decodes an obfuscated string from a slice of charTable.
    private static String decodeString(String key, int[] params, boolean reverse)
        throws UnsupportedEncodingException {
        byte[] keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
        int start = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotate = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, start, chars, 0, length);
        if (keyBytes != null) {
            char[] mixed = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                // With a key, each output char is twice the input char, plus 1 when the key byte
                // is 1, minus the previous output char.
                if (keyBytes[i] == 1) {
                    mixed[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    mixed[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = mixed[i];
            }
            chars = mixed;
        }
        // Rotates left by rotate: a length of 5 and a rotate of 2 turn abcde into cdeab.
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotate;
            System.arraycopy(copy, 0, chars, rest, rotate);
            System.arraycopy(copy, rotate, chars, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (subtract > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }
}
