package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper getCreativeType. */
final class HeyzapGetCreativeTypeFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.getCreativeType((AdModel) params.get(0));
    }
}
