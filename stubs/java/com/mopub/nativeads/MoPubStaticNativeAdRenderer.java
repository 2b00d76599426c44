/* Stand-in for the MoPub SDK's MoPubStaticNativeAdRenderer (only named as a class by the bridge). */
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
}
