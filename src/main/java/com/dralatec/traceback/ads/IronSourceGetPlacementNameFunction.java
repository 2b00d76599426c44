package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

/** A function of IronSourceBridge: the name of a placement. */
final class IronSourceGetPlacementNameFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.getPlacementName((Placement) args.get(0));
    }
}
