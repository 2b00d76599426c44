package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

/** A script function of InneractiveSdkBridge.InneractiveAdBridge's map: calls its helper getSelectedContentController. */
final class InneractiveGetSelectedContentControllerFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return InneractiveSdkBridge.InneractiveAdBridge.getSelectedContentController((InneractiveUnitController) params.get(0));
    }
}
