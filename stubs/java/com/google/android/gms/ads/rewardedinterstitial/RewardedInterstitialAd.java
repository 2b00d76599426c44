/* Stand-in for Google Mobile Ads' rewarded interstitial. */
package com.google.android.gms.ads.rewardedinterstitial;

public class RewardedInterstitialAd {
}
