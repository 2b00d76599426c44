package com.dralatec.traceback.ads;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test help for the bridges: their function names are hidden, so a function is found by what it does. */
final class BridgeCalls {
    final List<String> events = new ArrayList<>();
    final List<Object> eventArgs = new ArrayList<>();
    final List<String> appCalls = new ArrayList<>();
    final EventSink sink = (event, args) -> {
        events.add(event);
        eventArgs.addAll(args);
    };

    /** Calls each of the bridge's functions with these arguments; the results of those that take them. */
    List<Object> callAll(AdBridgeBase bridge, Object... args) {
        bridge.registerFunctions();
        List<Object> results = new ArrayList<>();
        for (AdBridgeBase.Function function : bridge.getFunctions().values()) {
            try {
                results.add(function.call(new ArrayList<>(Arrays.asList(args)), sink));
            } catch (ClassCastException | IndexOutOfBoundsException e) {
                // the arguments of another function
            }
        }
        return results;
    }

    /** The one result of that type. */
    static <T> T one(List<Object> results, Class<T> type) {
        List<Object> found = new ArrayList<>();
        for (Object result : results) {
            if (type.isInstance(result)) found.add(result);
        }
        if (found.size() != 1) throw new AssertionError(found.size() + " results of " + type.getSimpleName());
        return type.cast(found.get(0));
    }

    /** An app's listener that notes the callbacks it gets. */
    <T> T appListener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? (Object) 0 : type.getSimpleName();
            }
            appCalls.add(method.getName());
            return null;
        }));
    }
}
