/* Stand-in for AppLovin's ad sizes. */
package com.applovin.sdk;

public final class AppLovinAdSize {
    /**
     * No dimensions here, unlike AppLovin's.
     */
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize LEADER = new AppLovinAdSize();
    public static final AppLovinAdSize MREC = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
