package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test help for the bridges: their function names are hidden, so a function is found by what it gives back; and a
 * script context that keeps the arguments of each event that the wrappers report.
 */
final class BridgeFunctions implements EventSink {
    final List<List<Object>> events = new ArrayList<>();

    @Override
    public void dispatchEvent(String event, List<Object> args) {
        events.add(args);
    }

    /** The wrapper that one of the bridge's functions makes of the listener, reporting to this context. */
    <T> T wrap(AdBridgeBase bridge, Object listener) {
        for (Object made : results(bridge, this, listener)) {
            if (made instanceof CallbackWrapper && ((CallbackWrapper) made).getDelegate() == listener) {
                return (T) made;
            }
        }
        throw new AssertionError("no function wraps " + listener);
    }

    /** What the bridge's functions that take these arguments give back. */
    static List<Object> results(AdBridgeBase bridge, EventSink context, Object... args) {
        List<Object> results = new ArrayList<>();
        for (AdBridgeBase.Function function : bridge.getFunctions().values()) {
            try {
                results.add(function.call(new ArrayList<>(Arrays.asList(args)), context));
            } catch (RuntimeException e) {
                // a function of other arguments
            }
        }
        return results;
    }
}
