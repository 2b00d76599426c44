package com.dralatec.traceback.ads;

import java.util.List;

/** A function of IronSourceBridge: the SDK's app key. */
final class IronSourceBridge$2 implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.access$6400();
    }
}
