/* Stand-in for AppLovin's interstitial dialog: a shown ad plays its video (clicked if applovin.clickAd is true). */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdClickListener clickListener;
    private AppLovinAdVideoPlaybackListener videoPlaybackListener;

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        videoPlaybackListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        boolean video = ad.isVideoAd() && videoPlaybackListener != null;
        if (video) videoPlaybackListener.videoPlaybackBegan(ad);
        // Clicks fire only on system property applovin.clickAd, not on a user's tap as in
        // AppLovin.
        if (clickListener != null && Boolean.getBoolean("applovin.clickAd")) clickListener.adClicked(ad);
        if (video) videoPlaybackListener.videoPlaybackEnded(ad, 100, true);
    }
}
