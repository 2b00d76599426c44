/* Stand-in for the HyprMX SDK's skip controller: when playback reaches the skip offset it tells its listener once. */
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }

    private final int skipOffsetMillis;
    private final Listener listener;
    private boolean reached;

    public HyprMXSkipController(int skipOffsetMillis, Listener listener) {
        this.skipOffsetMillis = skipOffsetMillis;
        this.listener = listener;
    }

    public void onPlaybackProgress(int positionMillis) {
        if (!reached && positionMillis >= skipOffsetMillis) {
            reached = true;
            listener.onSkipOffsetReached();
        }
    }
}
