package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper access$6700. */
final class HeyzapAdapter$12 implements AdAdapter2.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.access$6700((AdModel) params.get(0));
    }
}
