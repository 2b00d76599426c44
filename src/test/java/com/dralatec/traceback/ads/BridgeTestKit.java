package com.dralatec.traceback.ads;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Test help for the InMobi, Inneractive, Heyzap and Lifestreet bridges: a connector's sink that keeps the arguments
 * of each reported event, the app's listener that notes the callbacks it gets, and the wrapper that a bridge's
 * function map makes of a listener (the map's names are hidden, so the entry is found by what it makes).
 */
final class BridgeTestKit implements EventSink {
    final List<List<Object>> events = new ArrayList<>();
    final List<String> heard = new ArrayList<>();

    @Override
    public void dispatchEvent(String event, List<Object> args) {
        events.add(args);
    }

    <T> T app(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            heard.add(m.getName());
            return null;
        }));
    }

    <T> T wrap(AdBridgeBase bridge, Object listener, Class<T> type) {
        for (AdBridgeBase.Function function : bridge.getFunctions().values()) {
            try {
                Object made = function.call(new ArrayList<>(Collections.singletonList(listener)), this);
                if (type.isInstance(made) && ((CallbackWrapper) made).getDelegate() == listener) {
                    return type.cast(made);
                }
            } catch (RuntimeException otherArguments) {
                // a function that takes other arguments
            }
        }
        throw new AssertionError("no wrapper for " + type);
    }

    static Object call(AdBridgeBase bridge, Class<? extends AdBridgeBase.Function> type, Object... args) {
        for (AdBridgeBase.Function function : bridge.getFunctions().values()) {
            if (type.isInstance(function)) {
                return function.call(Arrays.asList(args), null);
            }
        }
        throw new AssertionError("not in the map: " + type);
    }
}
