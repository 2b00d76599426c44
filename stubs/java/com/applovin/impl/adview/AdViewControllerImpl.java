/* Stand-in for AppLovin's banner controller: a rendered ad is displayed and hides the one before it. */
package com.applovin.impl.adview;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewControllerImpl implements AdViewController {
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAd currentAd;

    @Override
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    @Override
    public void renderAd(AppLovinAd ad) {
        AppLovinAd previous = currentAd;
        currentAd = ad;
        if (displayListener == null) return;
        if (previous != null) displayListener.adHidden(previous);
        displayListener.adDisplayed(ad);
    }
}
