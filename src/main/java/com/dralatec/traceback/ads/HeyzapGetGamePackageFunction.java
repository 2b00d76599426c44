package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper getGamePackage. */
final class HeyzapGetGamePackageFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.getGamePackage((AdModel) params.get(0));
    }
}
