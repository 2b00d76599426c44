/* Stand-in for the Fyber Inneractive SDK's video content listener. */
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int totalSeconds, int positionSeconds);
    void onCompleted();
    void onPlayerError();
}
