/* Stand-in for the HyprMX SDK's cached offer; the bridge reads its click-through url. */
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public final String clickThroughUrl;

    public OfferCacheEntity(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }
}
