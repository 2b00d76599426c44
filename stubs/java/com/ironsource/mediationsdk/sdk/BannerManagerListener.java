/* Stand-in for the IronSource SDK's banner manager listener. */
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerManagerListener {
    void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params);
    void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean flag);
    void onBannerAdReloaded(BannerSmash smash);
    void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean flag);
    void onBannerAdClicked(BannerSmash smash);
    void onBannerAdScreenDismissed(BannerSmash smash);
    void onBannerAdScreenPresented(BannerSmash smash);
    void onBannerAdLeftApplication(BannerSmash smash);
}
