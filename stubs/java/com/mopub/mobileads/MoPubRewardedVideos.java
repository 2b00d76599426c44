/* Stand-in for the MoPub SDK's rewarded videos: a loaded ad unit's video starts, completes (unless the property mopub.watchToEnd is false) and closes. */
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener rewardedVideoListener;
    private static final Set<String> loaded = new HashSet<>();

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * This stub marks the ad unit loaded and reports success at once, with no request, unlike the
     * SDK, which fetches over the network and reports later.
     */
    public static void loadRewardedVideo(String adUnitId) {
        loaded.add(adUnitId);
        if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoLoadSuccess(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        MoPubRewardedVideoListener listener = rewardedVideoListener;
        if (!loaded.remove(adUnitId)) {
            if (listener != null) listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
            return;
        }
        if (listener == null) return;
        listener.onRewardedVideoStarted(adUnitId);
        if (Boolean.parseBoolean(System.getProperty("mopub.watchToEnd", "true"))) {
            listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward("reward", 1));
        }
        listener.onRewardedVideoClosed(adUnitId);
    }
}
