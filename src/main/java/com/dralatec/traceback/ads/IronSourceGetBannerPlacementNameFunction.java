package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

/** A function of IronSourceBridge: the placement name of a banner layout. */
final class IronSourceGetBannerPlacementNameFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.getBannerPlacementName((IronSourceBannerLayout) args.get(0));
    }
}
