package com.dralatec.traceback.ads;

import java.util.List;

/** A script function of InneractiveSdkBridge.InneractiveAdBridge's map: calls its helper toUnitDisplayType. */
final class InneractiveToUnitDisplayTypeFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return InneractiveSdkBridge.InneractiveAdBridge.toUnitDisplayType((String) params.get(0));
    }
}
