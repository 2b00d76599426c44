/*
 * Reads wall-clock time, which can jump when the clock is set, and time since boot, which only
 * grows.
 */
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
}
