/* Stand-in for the MoPub SDK's interstitial built from a response body (only named as a class by the bridge). */
package com.mopub.mobileads;

public abstract class ResponseBodyInterstitial extends CustomEventInterstitial {
}
