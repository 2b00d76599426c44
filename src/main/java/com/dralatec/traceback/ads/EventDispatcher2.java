package com.dralatec.traceback.ads;

import java.util.List;

public interface EventDispatcher2 {
    Object dispatch(String eventName, List<Object> eventArgs, EventSink sink, JsonStore scope);
}
