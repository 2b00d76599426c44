/* Stand-in for Amazon Mobile Ads' interstitial: a loaded ad is dismissed once it has been shown. */
package com.amazon.device.ads;

public class InterstitialAd implements Ad {
    private AdListener listener;
    private boolean loaded;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) listener.onAdLoaded(this, new AdProperties());
    }

    public boolean showAd() {
        if (!loaded) return false;
        loaded = false;
        if (listener != null) listener.onAdDismissed(this);
        return true;
    }
}
