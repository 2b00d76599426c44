package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

/** A script function of HeyzapAdapter.InneractiveAdapter's map: calls its helper getAdSpot. */
final class HeyzapInneractiveGetAdSpotFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.InneractiveAdapter.getAdSpot((InneractiveUnitController) params.get(0));
    }
}
