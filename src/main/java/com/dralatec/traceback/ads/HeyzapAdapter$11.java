package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper access$6900. */
final class HeyzapAdapter$11 implements AdAdapter2.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.access$6900((AdModel) params.get(0));
    }
}
