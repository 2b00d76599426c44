package com.dralatec.traceback.ads;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/** What the tests of the MoPub, ironSource, HyprMX and Verizon bridges share. */
final class BridgesCSupport {
    /** An app's own listener of that type: it records the name of each call (a boolean answer is false). */
    static <T> T listener(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }

    /** The object of that kind that one of the bridge's functions makes of the arguments, as a script calls it. */
    static <T> T make(AdAdapter2 bridge, Class<T> kind, EventSink sink, Object... args) {
        for (AdAdapter2.Function function : bridge.getFunctions().values()) {
            try {
                Object made = function.call(Arrays.asList(args), sink);
                if (kind.isInstance(made)) {
                    return kind.cast(made);
                }
            } catch (RuntimeException notThisFunction) {
            }
        }
        throw new AssertionError("no function makes a " + kind.getSimpleName());
    }

    /** The bridge's function of that class. */
    static AdAdapter2.Function function(AdAdapter2 bridge, Class<?> type) {
        return bridge.getFunctions().values().stream().filter(type::isInstance).findFirst().get();
    }
}
