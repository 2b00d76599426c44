/* Stand-in for Google Mobile Ads' names of unified native ad assets. */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdAssetNames {
}
