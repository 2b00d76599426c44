/* Stand-in for Google Mobile Ads' native custom template ad. */
package com.google.android.gms.ads.formats;

public class NativeCustomTemplateAd {
}
