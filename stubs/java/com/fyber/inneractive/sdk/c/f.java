/* Stand-in for the Fyber Inneractive SDK's ad content class (obfuscated name c.f): what kind of ad a spot got, and its click-through url. */
package com.fyber.inneractive.sdk.c;

public class f {
    private final boolean videoAd;
    private final boolean fullscreenAd;
    private final String clickThroughUrl;

    public f(boolean videoAd, boolean fullscreenAd, String clickThroughUrl) {
        this.videoAd = videoAd;
        this.fullscreenAd = fullscreenAd;
        this.clickThroughUrl = clickThroughUrl;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public boolean isFullscreenAd() {
        return fullscreenAd;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
