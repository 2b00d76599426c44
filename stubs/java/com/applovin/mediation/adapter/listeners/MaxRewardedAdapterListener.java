/* Stand-in for AppLovin MAX's listener of rewarded adapters. */
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
