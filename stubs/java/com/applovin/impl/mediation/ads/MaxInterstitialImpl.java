/* Stand-in for AppLovin MAX's interstitial implementation. */
package com.applovin.impl.mediation.ads;

public class MaxInterstitialImpl {
}
