package com.dralatec.traceback.ads;

import com.heyzap.common.lifecycle.AdImpressionData;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper getPricingValue. */
final class HeyzapGetPricingValueFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.getPricingValue((AdImpressionData) params.get(0));
    }
}
