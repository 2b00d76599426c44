package com.dralatec.traceback.ads;

import java.util.List;

/** A script function of HeyzapAdapter's map: calls its helper getPublisherId. */
final class HeyzapGetPublisherIdFunction implements AdBridgeBase.Function {
    @Override
    public Object call(List<Object> params, EventSink context) {
        return HeyzapAdapter.getPublisherId();
    }
}
