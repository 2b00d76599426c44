package com.dralatec.traceback.ads;

import java.util.List;

/** A function of IronSourceBridge: the SDK's app key. */
final class IronSourceGetAppKeyFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.getAppKey();
    }
}
