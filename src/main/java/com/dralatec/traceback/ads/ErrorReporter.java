/*
 * Writes error reports through TraceLog and forwards them to an EventDispatcher set with
 * setListener. Most public entry points read a line number from a fixed depth of the current
 * thread's stack and end in dispatchLog. When asked, dispatchLog appends the caller and line to
 * the logged message, then hands the report to the dispatcher if it is still reachable;
 * logToListener builds its own message and calls sendEvent instead. The public entry points catch
 * Throwable, so logging failures are swallowed. The static nextCursor and lastCursor counters are
 * rewritten modulo 128 on most calls, and their parity picks the branch in logSafely and
 * logWithCaller.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ErrorReporter {
    /**
     * Held weakly so the reporter does not keep the dispatcher alive; once it is collected, get()
     * returns null and forwarding is skipped.
     */
    private static WeakReference<EventDispatcher> listenerRef;
    private static int xorKey = 109;
    private static int nextCursor = 1;
    private static int lastCursor;

    public static void setListener(EventDispatcher listener) {
        listenerRef = new WeakReference<>(listener);
        lastCursor = (nextCursor + 45) % 128;
    }

    public static Throwable getRootCause(Throwable e) {
        // The char comparison holds only while a cause exists, so the loop walks down to the
        // innermost throwable and returns the argument itself when it has no cause.
        while ((e.getCause() != null ? '+' : ':') != ':') {
            lastCursor = (nextCursor + 11) % 128;
            e = e.getCause();
            lastCursor = (nextCursor + 9) % 128;
        }
        return e;
    }

    public static void logException(String tag, String message, Throwable throwable) {
        nextCursor = (lastCursor + 11) % 128;
        try {
            logWithStack(tag, message, throwable, false, true, false);
        } catch (Throwable e) {
            return;
        }
        int i = nextCursor + 67;
        lastCursor = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void logWithStack(String tag, String message, Throwable throwable, boolean fromCaller, boolean notifyListener, boolean verbose) {
        int lineNumber;
        try {
            // Index 4 counts frames from the top of the current stack, so the number belongs to a
            // frame a few calls above this method; a shorter stack throws, and the catch below
            // turns that into a silent return.
            lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // Holds when fromCaller is false, logging a line-number label before the message with
            // its throwable; fromCaller true logs the message alone, and the throwable under a
            // separate label only if it is non-null.
            if ((fromCaller ? 'a' : (char) 17) != 'a') {
                TraceLog.error(tag, decodeString(false, 201, 1, 19, new String(new char[19])).intern() + lineNumber, verbose);
                TraceLog.error(tag, message, throwable, verbose);
            } else {
                lastCursor = (nextCursor + 123) % 128;
                TraceLog.error(tag, message, verbose);
                if (throwable != null) {
                    TraceLog.error(tag, decodeString(true, 205, 3, 8, "\0\0\0\0\0\0\0\0").intern(), throwable, verbose);
                }
            }
        } catch (Throwable e) {
            return;
        }
        try {
            // hasCaller is false here, so dispatchLog writes nothing more to TraceLog and only
            // forwards the report, with a label plus the line number as its caller.
            dispatchLog(tag, message, decodeString(false, 204, 4, 10, "\0\0\0\0\0\0\0\0\0\0").intern() + lineNumber, lineNumber, throwable, null, false, notifyListener, verbose);
        } catch (Throwable e) {
            return;
        }
        int i3 = nextCursor + 83;
        lastCursor = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 90 / 0;
        }
    }

    public static void logWithJson(String tag, String message, String caller, Throwable throwable, JSONObject jsonData, boolean verbose) {
        lastCursor = (nextCursor + 39) % 128;
        try {
            dispatchLog(tag, message, caller, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, jsonData, true, false, verbose);
        } catch (Throwable e) {
            return;
        }
        int i = lastCursor + 81;
        nextCursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static void dispatchLog(String tag, String message, String caller, int lineNumber, Throwable throwable, JSONObject jsonData, boolean hasCaller, boolean notifyListener, boolean verbose) {
        int i = nextCursor + 71;
        lastCursor = i % 128;
        try {
            if (i % 2 != 0) {
                ((ErrorReporter) null).baseHashCode();
            }
            // The caller gets a separator and the line number appended, and that string replaces
            // caller, so the listener receives exactly what was logged.
            if (hasCaller) {
                String callerInfo = caller + decodeString(true, 167, 1, 1, "\0").intern() + lineNumber;
                caller = callerInfo;
                TraceLog.error(tag, message + decodeString(true, 182, 6, 7, "\0\0\0\0\0\0\0").intern() + callerInfo + decodeString(false, 150, 1, 1, "\0").intern(), throwable, verbose);
                lastCursor = (nextCursor + 67) % 128;
            }
        } catch (Throwable e) {
            return;
        }
        try {
            EventDispatcher dispatcher = listenerRef.get();
            // Returns when the dispatcher was collected; if setListener was never called,
            // listenerRef is null and the resulting NullPointerException is caught below.
            if ((dispatcher != null ? '\\' : 'I') != '\\') {
                return;
            }
            // Log.getStackTraceString yields an empty string for a null throwable, so reports
            // without an exception still reach the dispatcher.
            dispatcher.sendEventOnce(tag, message, caller, Log.getStackTraceString(throwable), jsonData, notifyListener);
        } catch (Throwable e) {
            return;
        }
        lastCursor = (nextCursor + 99) % 128;
    }

    public static void logSafely(String tag, String message, Throwable throwable) {
        int i = lastCursor + 17;
        nextCursor = i % 128;
        int i2 = i % 2;
        try {
            // An even counter value makes the test true and passes fromCaller true, and an odd one
            // passes false; neither asks dispatchLog to notify.
            if ((i2 != 0 ? 'L' : 'H') != 'L') {
                logWithStack(tag, message, throwable, true, false, false);
            } else {
                logWithStack(tag, message, throwable, false, false, false);
            }
        } catch (Throwable e) {
            // logging failures are ignored
        }
    }

    public static void logWithCaller(String tag, String message, String caller, Throwable throwable) {
        int i = lastCursor + 47;
        nextCursor = i % 128;
        try {
            // Counter parity picks the stack depth and flags: even reads frame 2 with notify and
            // verbose on, odd reads frame 5 with both off.
            if (i % 2 == 0) {
                dispatchLog(tag, message, caller, Thread.currentThread().getStackTrace()[2].getLineNumber(), throwable, null, true, true, true);
            } else {
                dispatchLog(tag, message, caller, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, null, true, false, false);
            }
        } catch (Throwable e) {
            return;
        }
        lastCursor = (nextCursor + 33) % 128;
    }

    public static void logWithLine(String tag, String message, String caller, Throwable throwable) {
        lastCursor = (nextCursor + 1) % 128;
        try {
            // hasCaller is false, so nothing reaches TraceLog here; only the dispatcher gets the
            // report, with caller passed on unchanged.
            dispatchLog(tag, message, caller, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, null, false, false, false);
        } catch (Throwable e) {
            return;
        }
        nextCursor = (lastCursor + 13) % 128;
    }

    public static void logToListener(String tag, String message, String caller, String extra) {
        String id = null;
        StringBuilder append = null;
        String truncated = null;
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // A null or empty caller leaves id, append and truncated null, and the id check below
            // relies on that.
            if (!TextUtils.isEmpty(caller)) {
                id = caller + decodeString(true, 167, 1, 1, "\0").intern() + lineNumber;
                TraceLog.error(tag, decodeString(false, 202, 11, 11, new String(new char[11])).intern() + id + decodeString(true, 206, 11, 13, new String(new char[13])).intern(), false);
                append = new StringBuilder().append(message);
                if (extra != null) {
                    // extra gets a one-char prefix; a null extra adds an empty suffix, while the
                    // dispatcher still receives the raw null.
                    truncated = decodeString(false, 119, 1, 1, "\0").intern() + extra;
                } else {
                    truncated = "";
                    nextCursor = (lastCursor + 1) % 128;
                }
            }
        } catch (Throwable e) {
            return;
        }
        // nothing is logged without a caller
        if (id == null) {
            int i = lastCursor + 17;
            nextCursor = i % 128;
            if (i % 2 != 0) {
                return;
            }
            int i1 = 4 / 0;
            return;
        }
        try {
            TraceLog.error(tag, append.append(truncated).toString(), false);
            EventDispatcher dispatcher = listenerRef.get();
            if ((dispatcher != null ? 'a' : '1') == 'a') {
                dispatcher.sendEvent(tag, message, id, extra);
            }
        } catch (Throwable e) {
            // listener failures are ignored
        }
    }

    // shifts every char, rotates the result left and optionally reverses it
    private static String decodeString(boolean reverse, int shift, int rotation, int length, String encoded) {
        Object source = encoded;
        if (encoded != null) {
            int i3 = lastCursor + 13;
            nextCursor = i3 % 128;
            if (i3 % 2 == 0) {
                source = encoded.toCharArray();
                ((ErrorReporter) null).baseHashCode();
            } else {
                source = encoded.toCharArray();
            }
        }
        // encoded must be non-null and hold at least length chars; the output length comes from
        // the length argument, not from encoded.
        char[] charArray = (char[]) source;
        char[] result = new char[length];
        int index = 0;
        while ((index < length ? 69 : 53) == 69) {
            // Each char becomes its value plus shift minus xorKey, wrapping within the char range.
            result[index] = (char) (charArray[index] + shift);
            result[index] -= xorKey;
            index++;
            nextCursor = (lastCursor + 23) % 128;
        }
        if ((rotation > 0 ? 64 : 21) == 64) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Left rotation, where rotation must not exceed length: for length 5 and rotation 2,
            // [a, b, c, d, e] becomes [c, d, e, a, b].
            int remaining = length - rotation;
            System.arraycopy(copy, 0, result, remaining, rotation);
            System.arraycopy(copy, rotation, result, 0, remaining);
        }
        if (reverse) {
            int cursor = lastCursor;
            nextCursor = (cursor + 69) % 128;
            char[] reversed = new char[length];
            nextCursor = (cursor + 121) % 128;
            for (int k = 0; k < length; k++) {
                lastCursor = (nextCursor + 111) % 128;
                reversed[k] = result[length - k - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
