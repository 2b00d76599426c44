/* Stand-in for the Presage SDK's interstitial (an ad service): load() makes an ad available and loaded, show() displays and closes a loaded one (else it is not loaded), telling the callback it is given. */
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;
    private boolean loaded;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    public void load() {
        loaded = true;
        if (callback != null) {
            callback.onAdAvailable();
            callback.onAdLoaded();
        }
    }

    public void show() {
        if (!loaded) {
            if (callback != null) callback.onAdNotLoaded();
            return;
        }
        loaded = false;
        if (callback != null) {
            callback.onAdDisplayed();
            callback.onAdClosed();
        }
    }
}
