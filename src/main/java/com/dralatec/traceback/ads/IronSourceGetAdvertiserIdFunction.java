package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

/** A function of IronSourceBridge: the advertiser id. */
final class IronSourceGetAdvertiserIdFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.getAdvertiserId((Context) args.get(0));
    }
}
