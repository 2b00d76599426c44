/* Stand-in for the HyprMX SDK's placement types. */
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    REWARDED,
    INTERSTITIAL,
    INVALID,
    NOT_INITIALIZED
}
