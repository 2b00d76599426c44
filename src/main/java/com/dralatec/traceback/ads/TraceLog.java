/*
 * Routes SDK log messages to android.util.Log at error, warning, info, debug and verbose levels,
 * each under a tag made of a fixed prefix plus the caller's tag. The public entry points pass into
 * logError, logWarning, logInfo and logDebug. These print whenever the SDK instance reports forced
 * logging. Otherwise they print only when the saveToDatabase argument is true and the SDK log
 * level admits that level. Each logging path ends with reportLogState, which may emit one pending
 * warning, and fixed text comes from decodeString, which rebuilds strings from the static table
 * and key fields.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecLogLevel;

public final class TraceLog {

    /**
     * Read only by decodeString; shortTable stays null, so every table lookup goes to byteTable
     * while that array is set.
     */
    private static short[] shortTable;
    private static int keyOffset;
    private static byte[] byteTable;
    private static int keyBase;
    /**
     * Added to a call's charOffset to form the first character of each decoded string.
     */
    private static int charBase = 1219860386;

    static {
        TraceLog.shortTable = null;
        TraceLog.byteTable = new byte[]{-17, -8, 16, -6, 60, -24, -2, 8, 7, 9, 5, -80, -102, -36, -120, -98, -88, -89, -87,
                -91, -8, 73, 53, 64, -119, -10, 54, 66, 58, 71, 62, 48, 70, -126, -21, 64, 70, -125, 52, 62, -7, 68, 44, 78,
                86, 34, 53, 96, 21, 76, 47, -126, -7, 74, 62, 53, 64, 49, 112, 81, 4, 59, 64, 53, 60, 105, 31, 50, 60, 59,
                61, 89, 112, -8, 47, 59, -110, -8, 47, 79, 57, 54, 89, 109, 47, -8, 66, 60, 67, 51, 62, 74, 44, -109, -8,
                48, 58, 62, 60, 76, -125, -17, 66, -122, -7, 60, 44, 68, 63, 69, 48, -113, -8, 64, 127, -15, 61, 64, 47,
                -108, -7, 51, 74, 126, -7, 60, 46, 80, 59, 59, 48, 63, 72, 62, -127, -22, 71, -122, -10, 47, 80, 58, 94, 26,
                53, 64, 123, -8, 68, 64, 50, 92, 43, 53, 96, 105, -10, 54, 66, 51, 59, -110, -22, 73, 53, 64, -119, -10, 54,
                66, 58, 71, 62, 48, 102};
        TraceLog.keyOffset = -664021572;
        TraceLog.keyBase = -855605930;
    }

    /**
     * Forced logging bypasses both the level check and the saveToDatabase flag in every logging
     * path below.
     */
    private static boolean isLoggingEnabled() {
        return TracebackSdk.getInstance().isLoggingForced();
    }

    public static void error(final String tag, final String message, final Throwable t) {
        logError(tag, tag, message, t, true);
    }

    public static void error(final String tag, final String message, final Throwable t,
                             final boolean saveToDatabase) {
        logError(tag, tag, message, t, saveToDatabase);
    }

    /**
     * Passes false, so the message appears only when logging is forced.
     */
    public static void errorWhenForced(final String tag, final String message, final Throwable t) {
        logError(tag, tag, message, t, false);
    }

    /**
     * The only overload with a separate sourceTag, which is used just on the level-checked path;
     * forced output uses tag.
     */
    public static void error(final String tag, final String sourceTag, final String message) {
        logError(tag, sourceTag, message, null, true);
    }

    /**
     * When forced, logs under tag(tag) and returns after reportLogState. Otherwise a false
     * saveToDatabase prints nothing, and a true one prints under tag(sourceTag) only if the SDK
     * level admits ERROR. A null t logs the message without a stack trace.
     */
    private static void logError(final String tag, final String sourceTag, final String message,
                                 final Throwable t, final boolean saveToDatabase) {
        if (isLoggingEnabled()) {
            Log.e(tag(tag), message, t);
            reportLogState();
            return;
        }
        if (saveToDatabase) {
            if (TracebackSdk.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.ERROR)) {
                Log.e(tag(sourceTag), message, t);
            }
        }
        reportLogState();
    }

    public static void warning(final String tag, final String message) {
        logWarning(tag, tag, message, true);
    }

    public static void warningWhenForced(final String tag, final String message) {
        logWarning(tag, tag, message, false);
    }

    /**
     * Same gating as logError, but at warning level and without a throwable.
     */
    private static void logWarning(final String tag, final String sourceTag, final String message,
                                   final boolean saveToDatabase) {
        if (isLoggingEnabled()) {
            Log.w(tag(tag), message);
        }
        else if (saveToDatabase) {
            if (TracebackSdk.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.WARNING)) {
                Log.w(tag(sourceTag), message);
            }
        }
        reportLogState();
    }

    public static void infoByLevel(final String tag, final String message) {
        logInfo(tag, tag, message, true);
    }

    /**
     * Routes to logInfo with false, so it logs at info level and only when logging is forced.
     */
    public static void warn(final String tag, final String message) {
        logInfo(tag, tag, message, false);
    }

    private static void logInfo(final String tag, final String sourceTag, final String message,
                                final boolean saveToDatabase) {
        // The early return on a rejected level still calls reportLogState, so the pending-warning
        // check runs on every path.
        if (!isLoggingEnabled()) {
            if (saveToDatabase) {
                if (!TracebackSdk.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.INFO)) {
                    reportLogState();
                    return;
                }
                Log.i(tag(sourceTag), message);
            }
        }
        else {
            Log.i(tag(tag), message);
        }
        reportLogState();
    }

    public static void debugWhenForced(final String tag, final String message, final Object param) {
        logDebug(tag, tag, message, param, false);
    }

    public static void logDebug(final String tag, final String sourceTag, final String message,
                                final Object param, final boolean saveToDatabase) {
        // With a null param the message is logged unchanged; otherwise a fixed separator and
        // param.toString() are appended before any gating, so the string is built even when
        // nothing is printed.
        String format = message;
        if (param != null) {
            format = new StringBuilder().append(message)
                    .append(decodeString(-1219860376, 855605930, (short) -21, (byte) 0, 664021573).intern())
                    .append(param.toString())
                    .toString();
        }
        if (isLoggingEnabled()) {
            Log.d(tag(tag), format);
        }
        else if (saveToDatabase && TracebackSdk.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.DEBUG)) {
            Log.d(tag(sourceTag), format);
        }
        reportLogState();
    }

    /**
     * Prepends a fixed prefix to every tag; a null str is appended as the text null by
     * StringBuilder.
     */
    private static String tag(final String str) {
        return new StringBuilder()
                .append(decodeString(-1219860303, 855605930, (short) -9, (byte) 0, 664021584).intern())
                .append(str)
                .toString();
    }

    // Prints a one-time warning when the pending flag is set and debug logging is on.
    private static void reportLogState() {
        if (TracebackSdk.getInstance().isLogWarningPending()) {
            if (!LogUtils.logDebug) {
                return;
            }
            // The flag is cleared before printing so the warning shows once; while
            // LogUtils.logDebug is false the flag stays pending and a later log call tries again.
            TracebackSdk.getInstance().setLogWarningPending(false);
            Log.w(decodeString(-1219860303, 855605941, (short) 87, (byte) 0, 664021582).intern(),
                    decodeString(-1219860317, 855605950, (short) -61, (byte) 0, 664021728).intern());
        }
    }

    /**
     * Logs at error level with saveToDatabase true.
     */
    public static void error(final String tag, final String message) {
        logError(tag, tag, message, null, true);
    }

    /**
     * Logs at error level through logError with false, so it prints only when logging is forced.
     */
    public static void info(final String tag, final String message) {
        logError(tag, tag, message, null, false);
    }

    public static void error(final String tag, final String message, final boolean saveToDatabase) {
        logError(tag, tag, message, null, saveToDatabase);
    }

    public static void debugByLevel(final String tag, final String message) {
        logDebug(tag, tag, message, null, true);
    }

    public static void debug(final String tag, final String message, final Object param) {
        logDebug(tag, tag, message, param, true);
    }

    /**
     * Unlike the three-argument debug, passes false, so it prints only when forced.
     */
    public static void debug(final String tag, final String message) {
        logDebug(tag, tag, message, null, false);
    }

    /**
     * Has no saveToDatabase gate: prints when forced or when the SDK level admits VERBOSE.
     */
    public static void verbose(final String tag, final String message) {
        if (!isLoggingEnabled()) {
            if (TracebackSdk.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.VERBOSE)) {
                Log.v(tag(tag), message);
            }
        }
        else {
            Log.v(tag(tag), message);
        }
        reportLogState();
    }

    // Decodes an obfuscated string stored in the byte (or short) table.
    private static String decodeString(final int charOffset, final int start, final short addend,
                                       final byte mask, final int seed) {
        final StringBuilder sb = new StringBuilder();
        final int key = TraceLog.keyOffset;
        // seed plus keyOffset gives the result length directly, unless the sum is -1, in which
        // case the length is read from the table at keyBase + start and shifted by keyOffset.
        int decodedKey = seed + key;
        final boolean fromTable = decodedKey == -1;
        if (fromTable) {
            if (TraceLog.byteTable != null) {
                decodedKey = (byte) (TraceLog.byteTable[TraceLog.keyBase + start] + key);
            } else {
                decodedKey = (short) (TraceLog.shortTable[TraceLog.keyBase + start] + key);
            }
        }
        // A length of zero or less yields an empty string. The first char is charOffset +
        // charBase; each later one adds (table entry + addend) XOR mask to the previous char.
        if (decodedKey > 0) {
            // Starts at the far end of the run so the loop walks downwards; e.g. a length of 4
            // reads three entries, i, i-1 and i-2. A table-read length shifts the run up by one so
            // the length entry itself is never read as a character.
            int i = start + decodedKey - 2 + TraceLog.keyBase + (fromTable ? 1 : 0);
            char c = (char) (charOffset + TraceLog.charBase);
            sb.append(c);
            for (int n = 1; n < decodedKey; n++) {
                final short delta;
                if (TraceLog.byteTable != null) {
                    delta = (byte) (TraceLog.byteTable[i] + addend);
                } else {
                    delta = (short) (TraceLog.shortTable[i] + addend);
                }
                i--;
                c += delta ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
