package com.dralatec.traceback.ads;

import android.os.SystemClock;

/** The clocks the SDK reads. */
public final class Clock {
    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** The text without the suffix, when it ends with it. */
    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }
}
