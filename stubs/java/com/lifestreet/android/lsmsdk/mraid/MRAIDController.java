/* Stand-in for the Lifestreet SDK's MRAID controller, which knows where its ad is placed. */
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    public enum MRAIDPlacementType {
        INLINE,
        MRAIDPlacementType,
        INTERSTITIAL
    }

    private final MRAIDPlacementType placementType;

    public MRAIDController(MRAIDPlacementType placementType) {
        this.placementType = placementType;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public boolean isInterstitial() {
        return placementType == MRAIDPlacementType.INTERSTITIAL;
    }
}
