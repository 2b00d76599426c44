/* Stand-in for the InMobi SDK's banner view: loading it and clicking it call its listener (the event listener, or the older banner listener). */
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.HashMap;
import java.util.Map;

public class InMobiBanner extends FrameLayout {
    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner banner);
        void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status);
        void onAdDisplayed(InMobiBanner banner);
        void onAdDismissed(InMobiBanner banner);
        void onAdInteraction(InMobiBanner banner, Map<Object, Object> params);
        void onUserLeftApplication(InMobiBanner banner);
        void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards);
    }

    private BannerAdEventListener eventListener;
    private BannerAdListener bannerAdListener;
    private boolean loaded;

    /**
     * The placement id is ignored here, unlike the real SDK, which requests ads for it.
     */
    public InMobiBanner(Context context, long placementId) {
        super(context);
        setOnClickListener(v -> {
            if (!loaded) return;
            Map<Object, Object> params = new HashMap<>();
            if (eventListener != null) eventListener.onAdClicked(this, params);
            if (bannerAdListener != null) bannerAdListener.onAdInteraction(this, params);
        });
    }

    public void setListener(BannerAdEventListener listener) {
        eventListener = listener;
    }

    public void setListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }

    /**
     * This always succeeds, and at once, while a real load requests an ad and may fail later.
     */
    public void load() {
        loaded = true;
        if (eventListener != null) eventListener.onAdLoadSucceeded(this, new AdMetaInfo());
        if (bannerAdListener != null) bannerAdListener.onAdLoadSucceeded(this);
    }
}
