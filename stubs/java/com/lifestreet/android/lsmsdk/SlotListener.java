/* Stand-in for the Lifestreet SDK's slot listener. */
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onFailedToLoadSlotView(SlotView slotView);
    void onReceiveAd(BannerAdapter<?> bannerAdapter, View view);
    void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view);
    void onPresentScreen(BannerAdapter<?> bannerAdapter, View view);
    void onDismissScreen(BannerAdapter<?> bannerAdapter, View view);
    void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view);
    void onClick(BannerAdapter<?> bannerAdapter, View view);
    void onClose(BannerAdapter<?> bannerAdapter, View view);
    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String data);
    void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object ad);
    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object ad);
    void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object ad);
    void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object ad);
    void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object ad);
    void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object ad);
    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String data);
}
