/*
 * Bridge function that ignores its arguments and event sink and returns the Presage singleton.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class InstanceGetter implements AdBridgeBase.Function {
    @Override
    public final Object call(List<Object> args, EventSink context) {
        return PresageWrapper.getPresage();
    }
}
