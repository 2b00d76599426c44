/* Stand-in for the IronSource SDK's rewarded video helper, which holds the current placement name. */
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
