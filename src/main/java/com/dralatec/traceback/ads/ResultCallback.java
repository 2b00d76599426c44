/*
 * Single-method callback through which one TrackingEvent result is delivered.
 */
package com.dralatec.traceback.ads;

public interface ResultCallback {
    void onResult(TrackingEvent event);
}
