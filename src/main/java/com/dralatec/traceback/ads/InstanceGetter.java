package com.dralatec.traceback.ads;

import java.util.List;

final class InstanceGetter implements ScriptBridge.Function {
    @Override
    public final Object call(List<Object> args, CallContext context) {
        return PresageWrapper.getPresage();
    }
}
