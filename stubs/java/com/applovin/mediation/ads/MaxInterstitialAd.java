/* Stand-in for AppLovin MAX's interstitial. */
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
