/* Stand-in for the Verizon Ads SDK's interstitial ad: showing it tells its listener it was shown, clicking that it was clicked, closing that it closed. */
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.support.VASPlacement;

import java.util.Map;

/**
 * Keeps one shown flag: a second show before close reports an error instead, clicks reach the
 * listener only while shown, and close clears the flag so the ad can be shown again.
 */
public class InterstitialAd implements VASPlacement {
    public interface InterstitialAdListener {
        void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo);
        void onShown(InterstitialAd interstitialAd);
        void onClosed(InterstitialAd interstitialAd);
        void onClicked(InterstitialAd interstitialAd);
        void onAdLeftApplication(InterstitialAd interstitialAd);
        void onEvent(InterstitialAd interstitialAd, String source, String eventId, Map<String, Object> arguments);
    }

    private final String placementId;
    private final AdSession adSession;
    private final CreativeInfo creativeInfo;
    private final InterstitialAdListener listener;
    private boolean shown;

    public InterstitialAd(String placementId, AdSession adSession, CreativeInfo creativeInfo, InterstitialAdListener listener) {
        this.placementId = placementId;
        this.adSession = adSession;
        this.creativeInfo = creativeInfo;
        this.listener = listener;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    @Override
    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public void show() {
        if (shown) {
            listener.onError(this, new ErrorInfo("InterstitialAd", "already shown", -1));
            return;
        }
        shown = true;
        listener.onShown(this);
    }

    public void click() {
        if (shown) listener.onClicked(this);
    }

    public void close() {
        if (!shown) return;
        shown = false;
        listener.onClosed(this);
    }
}
