/* Stand-in for Google Mobile Ads' reward of a rewarded ad. */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
