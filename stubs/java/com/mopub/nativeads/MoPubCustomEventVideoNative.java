/* Stand-in for the MoPub SDK's video native event, with its video native ad (only named as classes by the bridge). */
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd extends BaseNativeAd {
    }
}
