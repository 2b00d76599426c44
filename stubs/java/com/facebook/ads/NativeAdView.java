/* Stand-in for Facebook Audience Network's native ad view. */
package com.facebook.ads;

public class NativeAdView {
}
