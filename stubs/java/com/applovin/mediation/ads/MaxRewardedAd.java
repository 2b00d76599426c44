/* Stand-in for AppLovin MAX's rewarded ad. */
package com.applovin.mediation.ads;

public class MaxRewardedAd {
}
