/* Stand-in for Google Mobile Ads' entry point: initialization, the rewarded video instance and app volume. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static final String TAG = "MobileAds";
    private static final String VERSION = "stand-in-1.0";
    private static InitializationStatus initializationStatus;
    private static RewardedVideoAd rewardedVideoAd;
    private static boolean appMuted;
    private static float appVolume = 1f;

    public static void initialize(Context context) {
        if (initializationStatus == null) initializationStatus = new InitializationStatus();
        Log.i(TAG, "initialize " + context.getPackageName());
    }

    public static InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    /**
     * Only logs the ad unit id, unlike Google Mobile Ads, which opens its debug menu.
     */
    public static void openDebugMenu(Context context, String adUnitId) {
        Log.i(TAG, "debug menu for " + adUnitId);
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) rewardedVideoAd = new RewardedVideoAd();
        return rewardedVideoAd;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    /**
     * Gives a fixed string, not the SDK's version.
     */
    public static String getVersionString() {
        return VERSION;
    }
}
