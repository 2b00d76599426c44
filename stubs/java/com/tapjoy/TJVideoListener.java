/* Stand-in for the Tapjoy SDK's video listener (an ad service): the callbacks of a video ad. */
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();

    void onVideoError(int code);

    void onVideoComplete();
}
