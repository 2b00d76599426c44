/* Stand-in for the Fyber Inneractive SDK's fullscreen video content controller: playback progress, end and errors go to its video content listener. */
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    @Override
    public VideoContentListener getEventsListener() {
        EventsListener listener = super.getEventsListener();
        return listener instanceof VideoContentListener ? (VideoContentListener) listener : null;
    }

    /** The player's report: where it is in a video of the given length; at the end the video is complete. */
    public void onPlaybackProgress(int totalSeconds, int positionSeconds) {
        VideoContentListener listener = getEventsListener();
        if (listener == null) return;
        listener.onProgress(totalSeconds, positionSeconds);
        if (positionSeconds >= totalSeconds) listener.onCompleted();
    }

    public void onPlaybackError() {
        VideoContentListener listener = getEventsListener();
        if (listener != null) listener.onPlayerError();
    }
}
