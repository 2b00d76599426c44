package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

/** A script function of HeyzapAdapter.InneractiveAdapter's map: calls its helper getAdContent. */
final class HeyzapInneractiveGetAdContentFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.InneractiveAdapter.getAdContent((InneractiveAdSpot) params.get(0));
    }
}
