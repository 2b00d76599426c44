/*
 * Stand-in for the IronSource mediation SDK (an ad service), with only the members that the game calls.
 * A requested interstitial becomes ready; showing a ready one opens and closes it and uses it up.
 * After init a rewarded video is available; showing it opens and starts it, rewards it when it is
 * watched to the end, and closes it, after the show call has returned. Whether it is watched to the end is the system property
 * "ironsource.watchToEnd" (true by default), as the person in front of the ad decides on a device.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    private static final String TAG = "IronSource";
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;
    private static Boolean consent;
    private static final Map<String, String> metaData = new HashMap<>();

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        interstitialReady = false;
        rewardedVideoAvailable = false;
        IronSourceObject.getInstance().setIronSourceAppKey(appKey);
        for (AD_UNIT unit : adUnits) {
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                rewardedVideoAvailable = true;
                if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
            }
        }
        Log.i(TAG, "init " + appKey);
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        showInterstitial("DefaultInterstitial");
    }

    public static void showInterstitial(String placementName) {
        Log.i(TAG, "showInterstitial " + placementName);
        if (interstitialListener == null) return;
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo() {
        showRewardedVideo("DefaultRewardedVideo");
    }

    public static void showRewardedVideo(String placementName) {
        Log.i(TAG, "showRewardedVideo " + placementName);
        if (rewardedVideoListener == null) return;
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show"));
            return;
        }
        Placement placement = new Placement(placementName);
        RewardedVideoListener listener = rewardedVideoListener;
        boolean watchedToEnd = Boolean.parseBoolean(System.getProperty("ironsource.watchToEnd", "true"));
        // The video plays after this call returns: its callbacks come later on the main thread, as on a device.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            if (watchedToEnd) {
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
            }
            listener.onRewardedVideoAdClosed();
        });
    }

    public static void setConsent(boolean consentGiven) {
        consent = consentGiven;
        Log.i(TAG, "setConsent " + consentGiven);
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
        Log.i(TAG, "setMetaData " + key + "=" + value);
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
