/* Stand-in for Amazon Mobile Ads' modeless interstitial. */
package com.amazon.device.ads;

public class ModelessInterstitialAd {
}
