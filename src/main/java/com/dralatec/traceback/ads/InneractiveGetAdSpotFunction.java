package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

/** A script function of InneractiveSdkBridge.InneractiveAdBridge's map: calls its helper getAdSpot. */
final class InneractiveGetAdSpotFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return InneractiveSdkBridge.InneractiveAdBridge.getAdSpot((InneractiveAdViewUnitController) params.get(0));
    }
}
