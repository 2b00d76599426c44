/* Stand-in for the Maio SDK (an ad service): initialize() starts it, show() opens, plays and closes a zone's video ad, telling the listener it is given; a video is watched to the end unless the system property "maio.watchToEnd" is false. */
package jp.maio.sdk.android;

public class MaioAds {
    private static final String SDK_VERSION = "1.0.0";
    private static final int AD_SECONDS = 15;
    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }

    public static void initialize() {
        if (listener != null) listener.onInitialized();
    }

    public static void show(String zoneId) {
        if (listener == null) return;
        boolean watched = Boolean.parseBoolean(System.getProperty("maio.watchToEnd", "true"));
        listener.onOpenAd(zoneId);
        listener.onStartedAd(zoneId);
        listener.onFinishedAd(watched ? AD_SECONDS : 0, !watched, AD_SECONDS, zoneId);
        listener.onClosedAd(zoneId);
    }
}
