/* Stand-in for Google Mobile Ads' banner view: loading an ad calls its AdListener back. */
package com.google.android.gms.ads;

public class AdView {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed;

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Calls onAdLoaded and onAdImpression at once on the caller's thread, unlike Google Mobile
     * Ads, which fetches the ad over the network and calls back later.
     */
    public void loadAd(AdRequest request) {
        if (destroyed || adListener == null) return;
        adListener.onAdLoaded();
        adListener.onAdImpression();
    }

    public void destroy() {
        destroyed = true;
    }
}
