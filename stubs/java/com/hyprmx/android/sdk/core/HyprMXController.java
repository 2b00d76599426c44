/* Stand-in for the HyprMX SDK's controller, which holds its placement controller. */
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    private final Object placementController;

    public HyprMXController(Object placementController) {
        this.placementController = placementController;
    }

    public Object getPlacementController() {
        return placementController;
    }
}
