/* Stand-in for AppLovin's ad: its id, zone, size, type and whether it is a video. */
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    String getZoneId();

    AppLovinAdSize getSize();

    AppLovinAdType getType();

    boolean isVideoAd();
}
