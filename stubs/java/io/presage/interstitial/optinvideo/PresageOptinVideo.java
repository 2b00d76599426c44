/* Stand-in for the Presage SDK's opt-in video (an ad service): like the interstitial, and a shown video is rewarded when watched to the end, unless the system property "presage.watchToEnd" is false. */
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;
    private boolean loaded;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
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
        if (callback == null) return;
        callback.onAdDisplayed();
        if (Boolean.parseBoolean(System.getProperty("presage.watchToEnd", "true"))) {
            callback.onAdRewarded(new RewardItem());
        }
        callback.onAdClosed();
    }
}
