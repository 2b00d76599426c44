/* Stand-in for the Lifestreet SDK's listener of an interstitial adapter. */
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object ad);
    void onFailedToReceiveInterstitialAd(Object ad);
    void onPresentInterstitialScreen(Object ad);
    void onDismissInterstitialScreen(Object ad);
    void onLeaveApplicationInterstitial(Object ad);
    void onClickInterstitialAd(Object ad);
    void onReceiveCustomMethod(String name, String data) throws AdapterException;
    void onDestroyCustomEventAdapter(String data);
}
