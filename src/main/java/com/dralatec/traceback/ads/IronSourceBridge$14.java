package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

/** A function of IronSourceBridge: the advertiser id. */
final class IronSourceBridge$14 implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> args, EventSink context) {
        return IronSourceBridge.access$6700((Context) args.get(0));
    }
}
