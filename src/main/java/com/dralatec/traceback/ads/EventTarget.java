/*
 * Single-method contract for handling a named event with arguments, sink and store.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface EventTarget {
    Object dispatch(String eventName, List<Object> eventArgs, EventSink sink, JsonStore scope);
}
