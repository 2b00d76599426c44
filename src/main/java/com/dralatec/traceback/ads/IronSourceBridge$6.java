package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

/** A function of IronSourceBridge: the name of a placement. */
final class IronSourceBridge$6 implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.access$6500((Placement) args.get(0));
    }
}
