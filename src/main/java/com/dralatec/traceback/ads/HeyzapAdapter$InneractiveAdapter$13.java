package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

/** A script function of HeyzapAdapter.InneractiveAdapter's map: calls its helper access$6800. */
final class HeyzapAdapter$InneractiveAdapter$13 implements AdAdapter2.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.InneractiveAdapter.access$6800((InneractiveFullscreenAdActivity) params.get(0));
    }
}
