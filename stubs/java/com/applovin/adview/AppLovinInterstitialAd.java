/* Stand-in for AppLovin's interstitial factory. */
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
