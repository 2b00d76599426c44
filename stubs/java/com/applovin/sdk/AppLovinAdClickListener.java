/* Stand-in for AppLovin's listener of ad clicks. */
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
