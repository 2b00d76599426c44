/* Stand-in for the Fyber Inneractive SDK's ad spot: its request, the content it got, and the unit controller that shows it. */
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public class InneractiveAdSpot {
    private InneractiveAdRequest currentProcessedRequest;
    private f adContent;
    private InneractiveUnitController selectedUnitController;

    public void addUnitController(InneractiveUnitController controller) {
        selectedUnitController = controller;
        controller.setAdSpot(this);
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    /** A request whose answer is the given ad content. */
    public void requestAd(InneractiveAdRequest request, f content) {
        currentProcessedRequest = request;
        adContent = content;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return currentProcessedRequest;
    }

    public f getAdContent() {
        return adContent;
    }
}
