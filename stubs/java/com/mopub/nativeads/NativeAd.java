/* Stand-in for the MoPub SDK's native ad: an ad unit's base ad with the renderer that draws it. */
package com.mopub.nativeads;

public class NativeAd {
    private final MoPubAdRenderer moPubAdRenderer;
    private final String adUnitId;
    private final BaseNativeAd baseNativeAd;

    public NativeAd(MoPubAdRenderer moPubAdRenderer, String adUnitId, BaseNativeAd baseNativeAd) {
        this.moPubAdRenderer = moPubAdRenderer;
        this.adUnitId = adUnitId;
        this.baseNativeAd = baseNativeAd;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return moPubAdRenderer;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }
}
