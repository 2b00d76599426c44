/* Stand-in for the Heyzap SDK's entry class: its version, its settings (publisher id), and its listener types. */
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {
    private static final String VERSION = "9.51.0";

    public interface BannerListener {
        void onAdError(BannerAdView banner, BannerError error);
        void onAdLoaded(BannerAdView banner);
        void onAdClicked(BannerAdView banner);
    }

    public interface OnStatusListener {
        void onShow(String tag);
        void onClick(String tag);
        void onHide(String tag);
        void onFailedToShow(String tag);
        void onAvailable(String tag);
        void onFailedToFetch(String tag);
        void onAudioStarted();
        void onAudioFinished();
    }

    public static class BannerError {
        private final String errorMessage;

        public BannerError(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        @Override
        public String toString() {
            return errorMessage;
        }
    }

    public static class BannerOptions {
    }

    public static class Config {
        public String publisherId;
    }

    public static final Config config = new Config();

    /**
     * Only the id is stored; the activity, which the real SDK uses to start, is ignored here.
     */
    public static void start(String publisherId, Activity activity) {
        config.publisherId = publisherId;
    }

    public static String getVersion() {
        return VERSION;
    }
}
