/* Stand-in for the IronSource SDK's listener of the video events of its ad web view. */
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();
    void onVideoPaused();
    void onVideoResumed();
    void onVideoEnded();
    void onVideoStopped();
}
