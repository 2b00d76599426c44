package com.dralatec.traceback.ads;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper access$6200. */
final class HeyzapAdapter$7 implements AdAdapter2.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.access$6200((String) params.get(0));
    }
}
