package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveContentController;

import java.util.List;

/** A script function of InneractiveSdkBridge.InneractiveAdBridge's map: calls its helper setEventsListener. */
final class InneractiveSetEventsListenerFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        InneractiveSdkBridge.InneractiveAdBridge.setEventsListener((InneractiveContentController) params.get(0),
                (InneractiveContentController.EventsListener) params.get(1));
        return null;
    }
}
