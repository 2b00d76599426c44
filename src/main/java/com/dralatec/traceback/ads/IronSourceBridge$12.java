package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.utils.RewardedVideoHelper;

import java.util.List;

/** A function of IronSourceBridge: the placement name of a rewarded video helper. */
final class IronSourceBridge$12 implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.access$6200((RewardedVideoHelper) args.get(0));
    }
}
