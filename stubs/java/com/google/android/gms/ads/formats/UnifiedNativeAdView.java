/* Stand-in for Google Mobile Ads' view that shows a unified native ad. */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdView {
    private UnifiedNativeAd nativeAd;

    public void setNativeAd(UnifiedNativeAd ad) {
        nativeAd = ad;
    }
}
