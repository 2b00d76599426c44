/* Stand-in for Google Mobile Ads' controller of a native ad's video. */
package com.google.android.gms.ads;

public class VideoController {
    private final boolean videoContent;
    private boolean playing;

    public VideoController(boolean videoContent) {
        this.videoContent = videoContent;
    }

    public boolean hasVideoContent() {
        return videoContent;
    }

    public void play() {
        playing = videoContent;
    }

    public void pause() {
        playing = false;
    }
}
