package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

/** A script function of HeyzapAdapter.InneractiveAdapter's map: calls its helper access$7000. */
final class HeyzapAdapter$InneractiveAdapter$2 implements AdAdapter2.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.InneractiveAdapter.access$7000((InneractiveFullscreenVideoContentController) params.get(0));
    }
}
