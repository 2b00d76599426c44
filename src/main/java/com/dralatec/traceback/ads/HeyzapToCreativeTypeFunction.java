package com.dralatec.traceback.ads;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper toCreativeType. */
final class HeyzapToCreativeTypeFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.toCreativeType((String) params.get(0));
    }
}
