package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

/** A script function of HeyzapAdapter.InneractiveAdapter's map: calls its helper getLayout. */
final class HeyzapInneractiveGetLayoutFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.InneractiveAdapter.getLayout((InneractiveFullscreenAdActivity) params.get(0));
    }
}
