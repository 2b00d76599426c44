/* Stand-in for the IronSource SDK's listener of one network's banner loader. */
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerSmashListener {
    void onBannerInitSuccess();
    void onBannerInitFailed(IronSourceError error);
    void onBannerAdLoaded(View view, FrameLayout.LayoutParams params);
    void onBannerAdLoadFailed(IronSourceError error);
    void onBannerAdClicked();
    void onBannerAdScreenPresented();
    void onBannerAdScreenDismissed();
    void onBannerAdLeftApplication();
}
