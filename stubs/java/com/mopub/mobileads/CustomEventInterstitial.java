/* Stand-in for the MoPub SDK's base of custom interstitial events (only named as a class by the bridge). */
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
    }
}
