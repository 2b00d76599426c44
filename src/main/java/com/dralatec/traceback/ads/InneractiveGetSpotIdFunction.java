package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.List;

/** A script function of InneractiveSdkBridge.InneractiveAdBridge's map: calls its helper getSpotId. */
final class InneractiveGetSpotIdFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return InneractiveSdkBridge.InneractiveAdBridge.getSpotId((InneractiveAdRequest) params.get(0));
    }
}
