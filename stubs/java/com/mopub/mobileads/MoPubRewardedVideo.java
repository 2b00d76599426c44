/* Stand-in for the MoPub SDK's MoPubRewardedVideo (only named as a class by the bridge). */
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}
