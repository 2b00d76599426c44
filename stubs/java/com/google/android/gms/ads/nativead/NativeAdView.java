/* Stand-in for Google Mobile Ads' native ad view. */
package com.google.android.gms.ads.nativead;

public class NativeAdView {
}
