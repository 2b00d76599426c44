/* Stand-in for Google Mobile Ads' unified native ad, with its video controller until it is destroyed. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private VideoController videoController;

    public UnifiedNativeAd(VideoController videoController) {
        this.videoController = videoController;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void destroy() {
        videoController = null;
    }
}
