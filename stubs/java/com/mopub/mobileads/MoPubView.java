/* Stand-in for the MoPub SDK's banner view: loading it and clicking it call its banner listener. */
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerClicked(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
    }

    private BannerAdListener bannerAdListener;
    private String adUnitId;

    public MoPubView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (bannerAdListener != null) bannerAdListener.onBannerClicked(this);
        });
    }

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a banner: with no ad unit id there is nothing to fill. */
    public void loadAd() {
        if (bannerAdListener == null) return;
        if (adUnitId == null) {
            bannerAdListener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        } else {
            bannerAdListener.onBannerLoaded(this);
        }
    }
}
