package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

/** A script function of InneractiveSdkBridge.InneractiveAdBridge's map: calls its helper getLayout. */
final class InneractiveGetLayoutFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return InneractiveSdkBridge.InneractiveAdBridge.getLayout((InneractiveFullscreenAdActivity) params.get(0));
    }
}
