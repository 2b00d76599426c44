/* Stand-in for the IronSource SDK's banner container view. */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private final String placementName;

    /**
     * Takes the placement name at construction, while the SDK's layout is built from an activity
     * and a banner size.
     */
    public IronSourceBannerLayout(Context context, String placementName) {
        super(context);
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
