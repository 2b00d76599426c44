package com.dralatec.traceback;

public final class LogUtils {
    /** Lets the SDK print its one-time logging warning. */
    public static boolean logDebug;
}
