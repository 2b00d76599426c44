/* Stand-in for Google Mobile Ads' publisher interstitial. */
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.InterstitialAd;

public class PublisherInterstitialAd extends InterstitialAd {
}
