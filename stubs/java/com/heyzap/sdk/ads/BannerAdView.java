/* Stand-in for the Heyzap SDK's banner view: loading it and clicking it call its banner listener. */
package com.heyzap.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    private HeyzapAds.BannerListener bannerListener;
    private boolean loaded;

    public BannerAdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded && bannerListener != null) bannerListener.onAdClicked(this);
        });
    }

    public void setBannerListener(HeyzapAds.BannerListener listener) {
        bannerListener = listener;
    }

    /** Loads a banner; before the SDK is started there is none to load. */
    public void load() {
        loaded = HeyzapAds.config.publisherId != null;
        if (bannerListener == null) return;
        if (loaded) {
            bannerListener.onAdLoaded(this);
        } else {
            bannerListener.onAdError(this, new HeyzapAds.BannerError("SDK not started"));
        }
    }
}
