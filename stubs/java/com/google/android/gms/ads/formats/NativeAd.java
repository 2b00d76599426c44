/* Stand-in for Google Mobile Ads' native ad. */
package com.google.android.gms.ads.formats;

public class NativeAd {
}
