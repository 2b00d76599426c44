package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper getActionUrl. */
final class HeyzapGetActionUrlFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.getActionUrl((AdModel) params.get(0));
    }
}
