/* Stand-in for the InMobi SDK's native video event listener: empty callbacks that a listener overrides as it needs. */
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class VideoEventListener {
    public void onVideoCompleted(InMobiNative ad) {
    }

    public void onVideoSkipped(InMobiNative ad) {
    }

    public void onAudioStateChanged(InMobiNative ad, boolean audioMuted) {
    }
}
