/* Stand-in for the MoPub SDK's interstitial: load makes it ready; show opens, then closes it, and uses it up. */
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final String adUnitId;
    private InterstitialAdListener interstitialAdListener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    public void load() {
        ready = adUnitId != null;
        // Answers at once with no ad request, unlike MoPub.
        if (interstitialAdListener == null) return;
        if (ready) {
            interstitialAdListener.onInterstitialLoaded(this);
        } else {
            interstitialAdListener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        }
    }

    public boolean show() {
        if (!ready) return false;
        ready = false;
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialShown(this);
            // Dismissed follows shown at once here; MoPub waits for the ad to close.
            interstitialAdListener.onInterstitialDismissed(this);
        }
        return true;
    }
}
