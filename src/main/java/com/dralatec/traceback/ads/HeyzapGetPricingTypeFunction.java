package com.dralatec.traceback.ads;

import com.heyzap.common.lifecycle.AdImpressionData;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper getPricingType. */
final class HeyzapGetPricingTypeFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.getPricingType((AdImpressionData) params.get(0));
    }
}
