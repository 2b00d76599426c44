/* Stand-in for the Fyber Inneractive SDK's video content listener with empty callbacks. */
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {
    @Override
    public void onProgress(int totalSeconds, int positionSeconds) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onPlayerError() {
    }
}
