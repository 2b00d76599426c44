/* Stand-in for the Heyzap SDK's constants: ad units and creative types. */
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        BANNER,
        INCENTIVIZED,
        INTERSTITIAL,
        NATIVE,
        OFFERWALL,
        VIDEO,
        UNKNOWN
    }

    public enum CreativeType {
        STATIC,
        BANNER,
        INCENTIVIZED,
        NATIVE,
        OFFERWALL,
        VIDEO,
        UNKNOWN
    }
}
