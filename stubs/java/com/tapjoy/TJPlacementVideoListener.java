/* Stand-in for the Tapjoy SDK's placement video listener (an ad service): the callbacks of a placement's video. */
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoComplete(TJPlacement placement);

    void onVideoError(TJPlacement placement, String error);
}
