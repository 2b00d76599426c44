/* Stand-in for Facebook Audience Network's rewarded video. */
package com.facebook.ads;

public class RewardedVideoAd {
}
