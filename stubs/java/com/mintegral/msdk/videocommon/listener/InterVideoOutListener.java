/* Stand-in for the Mintegral SDK's common video listener (an ad service): the callbacks that its reward and interstitial videos share. */
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onLoadSuccess(String unitId);

    void onLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadFail(String message);

    void onAdShow();

    void onAdClose(boolean flag, String reward, float amount);

    void onShowFail(String message);

    void onVideoAdClicked(String unitId);

    void onVideoAdClicked(boolean flag, String unitId);

    void onVideoAdClicked(boolean flag, String placementId, String unitId);

    void onVideoComplete(String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onAdCloseWithIVReward(boolean flag, int value);

    void onEndcardShow(String unitId);

    void onEndcardShow(String placementId, String unitId);
}
