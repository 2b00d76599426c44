/* Stand-in for AppLovin's controller of a banner view: rendering an ad calls its display listener. */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AdViewController {
    void setAdDisplayListener(AppLovinAdDisplayListener listener);

    void renderAd(AppLovinAd ad);
}
