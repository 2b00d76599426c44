/* Stand-in for Google Mobile Ads' instream ad view. */
package com.google.android.gms.ads.instream;

public class InstreamAdView {
}
