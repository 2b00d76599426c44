/* Stand-in for the Mintegral SDK's banner listener (an ad service): the callbacks that an MTGBannerView makes; no caller names them, so they are the stand-in's own. */
package com.mintegral.msdk.out;

public interface BannerAdListener {
    void onLoadSuccess();

    void onShow();

    void onClick();

    void onClose();
}
