package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.utils.RewardedVideoHelper;

import java.util.List;

/** A function of IronSourceBridge: the placement name of a rewarded video helper. */
final class IronSourceGetRewardedPlacementNameFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.getRewardedPlacementName((RewardedVideoHelper) args.get(0));
    }
}
