package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Defines an object that accepts events with arbitrary arguments
 */
public interface EventSink {
    void dispatchEvent(String event, List<Object> args);
}
