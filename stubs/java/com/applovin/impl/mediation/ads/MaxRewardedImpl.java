/* Stand-in for AppLovin MAX's rewarded ad implementation. */
package com.applovin.impl.mediation.ads;

public class MaxRewardedImpl {
}
