/* Stand-in for AppLovin's incentivized interstitial. */
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
