package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

/** A script function of HeyzapAdapter.InneractiveAdapter's map: calls its helper getVideoContentListener. */
final class HeyzapInneractiveGetVideoContentListenerFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.InneractiveAdapter.getVideoContentListener((InneractiveFullscreenVideoContentController) params.get(0));
    }
}
