package com.dralatec.traceback.ads;

import java.util.List;

/** A script function of InneractiveSdkBridge.InneractiveAdBridge's map: calls its helper getMraidWebViewId. */
final class InneractiveGetMraidWebViewIdFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return InneractiveSdkBridge.InneractiveAdBridge.getMraidWebViewId();
    }
}
