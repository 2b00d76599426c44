/* Stand-in for Google Mobile Ads' native ad view. */
package com.google.android.gms.ads.formats;

public class NativeAdView {
}
