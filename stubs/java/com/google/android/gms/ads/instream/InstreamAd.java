/* Stand-in for Google Mobile Ads' instream ad. */
package com.google.android.gms.ads.instream;

public class InstreamAd {
}
