package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper getAdUnit. */
final class HeyzapGetAdUnitFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.getAdUnit((AdModel) params.get(0));
    }
}
