/* Stand-in for the InMobi SDK's interstitial: load makes it ready; show displays it, then dismisses it, and uses it up. */
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
        void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status);
        void onAdReceived(InMobiInterstitial interstitial);
        void onAdLoadSucceeded(InMobiInterstitial interstitial);
        void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> rewards);
        void onAdDisplayFailed(InMobiInterstitial interstitial);
        void onAdWillDisplay(InMobiInterstitial interstitial);
        void onAdDisplayed(InMobiInterstitial interstitial);
        void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> params);
        void onAdDismissed(InMobiInterstitial interstitial);
        void onUserLeftApplication(InMobiInterstitial interstitial);
    }

    private final InterstitialAdEventListener listener;
    private boolean ready;

    /**
     * The context and placement id are ignored here, while the real SDK uses them to request ads.
     */
    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        listener.onAdLoadSucceeded(this, new AdMetaInfo());
    }

    public void show() {
        if (!ready) {
            listener.onAdDisplayFailed(this);
            return;
        }
        ready = false;
        AdMetaInfo info = new AdMetaInfo();
        listener.onAdWillDisplay(this);
        listener.onAdDisplayed(this, info);
        // The ad is dismissed at once here, while a real interstitial stays up until the person
        // closes it.
        listener.onAdDismissed(this);
    }
}
