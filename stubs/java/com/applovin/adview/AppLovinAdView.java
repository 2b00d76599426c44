/* Stand-in for AppLovin's banner view with its controller. */
package com.applovin.adview;

import com.applovin.impl.adview.AdViewControllerImpl;

public class AppLovinAdView {
    private final AdViewController adViewController = new AdViewControllerImpl();

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
