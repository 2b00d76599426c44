package com.dralatec.traceback.ads;

import java.util.List;

/** A function of IronSourceBridge: the SDK's adapter of the given name, if it has one. */
final class IronSourceGetExistingAdapterFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.findExistingAdapter((String) args.get(0));
    }
}
