package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

/** A script function of HeyzapAdapter.InneractiveAdapter's map: calls its helper getClickThroughUrl. */
final class HeyzapInneractiveGetClickThroughUrlFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.InneractiveAdapter.getClickThroughUrl((InneractiveAdSpot) params.get(0));
    }
}
