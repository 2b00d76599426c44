/* Stand-in for AppLovin MAX's interstitial adapter. */
package com.applovin.mediation.adapter;

public interface MaxInterstitialAdapter {
}
