/* Stand-in for AppLovin MAX's listener of interstitial adapters. */
package com.applovin.mediation.adapter.listeners;

public interface MaxInterstitialAdapterListener {
}
