/* Stand-in for Google Mobile Ads' native ad options. */
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
}
