/*
 * Callbacks the control bar's toggle button calls, alternately, to collapse and expand.
 */
package com.dralatec.traceback.ads;

public interface MinimizeListener {
    void onMinimize();
    void onMaximize();
}
