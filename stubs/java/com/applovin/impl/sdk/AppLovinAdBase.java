/* Stand-in for AppLovin's ad, holding the values it is made with. */
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

public class AppLovinAdBase implements AppLovinAd {
    private final long adIdNumber;
    private final String zoneId;
    private final AppLovinAdSize size;
    private final AppLovinAdType type;
    private final boolean videoAd;

    public AppLovinAdBase(long adIdNumber, String zoneId, AppLovinAdSize size, AppLovinAdType type, boolean videoAd) {
        this.adIdNumber = adIdNumber;
        this.zoneId = zoneId;
        this.size = size;
        this.type = type;
        this.videoAd = videoAd;
    }

    @Override
    public long getAdIdNumber() {
        return adIdNumber;
    }

    @Override
    public String getZoneId() {
        return zoneId;
    }

    @Override
    public AppLovinAdSize getSize() {
        return size;
    }

    @Override
    public AppLovinAdType getType() {
        return type;
    }

    @Override
    public boolean isVideoAd() {
        return videoAd;
    }
}
