package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

/** A script function of InneractiveSdkBridge.InneractiveAdBridge's map: calls its helper getEventsListener. */
final class InneractiveGetEventsListenerFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return InneractiveSdkBridge.InneractiveAdBridge.getEventsListener((InneractiveFullscreenVideoContentController) params.get(0));
    }
}
