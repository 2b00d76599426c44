/* Stand-in for Google Mobile Ads' native content ad view. */
package com.google.android.gms.ads.formats;

public class NativeContentAdView {
}
