/* Stand-in for the Heyzap SDK's interstitial: fetching makes one available; displaying shows and hides it and uses it up. */
package com.heyzap.sdk.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class InterstitialAd {
    private static final String DEFAULT_TAG = "default";
    private static HeyzapAds.OnStatusListener onStatusListener;
    private static final Set<String> available = new HashSet<>();

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        onStatusListener = listener;
    }

    public static void fetch() {
        if (HeyzapAds.config.publisherId == null) {
            if (onStatusListener != null) onStatusListener.onFailedToFetch(DEFAULT_TAG);
            return;
        }
        available.add(DEFAULT_TAG);
        if (onStatusListener != null) onStatusListener.onAvailable(DEFAULT_TAG);
    }

    public static void display(Activity activity) {
        HeyzapAds.OnStatusListener listener = onStatusListener;
        if (!available.remove(DEFAULT_TAG)) {
            if (listener != null) listener.onFailedToShow(DEFAULT_TAG);
            return;
        }
        // Here onHide follows onShow at once and the activity is ignored, while a real ad stays
        // shown until closed.
        if (listener != null) {
            listener.onShow(DEFAULT_TAG);
            listener.onHide(DEFAULT_TAG);
        }
    }
}
