/* Stand-in for the MoPub SDK's MoPubVideoNativeAdRenderer (only named as a class by the bridge). */
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer implements MoPubAdRenderer {
}
