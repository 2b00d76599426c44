/* Stand-in for Google Mobile Ads' custom rendered ad. */
package com.google.android.gms.ads.doubleclick;

public class CustomRenderedAd {
}
