package com.dralatec.traceback.ads;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper toAdUnit. */
final class HeyzapToAdUnitFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.toAdUnit((String) params.get(0));
    }
}
