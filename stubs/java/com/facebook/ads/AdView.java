/* Stand-in for Facebook Audience Network's banner view: loading it calls its AdListener back. */
package com.facebook.ads;

public class AdView implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        if (adListener == null) return;
        adListener.onAdLoaded(this);
        adListener.onLoggingImpression(this);
    }
}
