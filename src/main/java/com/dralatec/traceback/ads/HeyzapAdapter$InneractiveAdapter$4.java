package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

/** A script function of HeyzapAdapter.InneractiveAdapter's map: calls its helper access$6200. */
final class HeyzapAdapter$InneractiveAdapter$4 implements AdAdapter2.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.InneractiveAdapter.access$6200((InneractiveAdSpot) params.get(0));
    }
}
