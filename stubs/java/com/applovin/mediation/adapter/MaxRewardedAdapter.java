/* Stand-in for AppLovin MAX's rewarded adapter. */
package com.applovin.mediation.adapter;

public interface MaxRewardedAdapter {
}
