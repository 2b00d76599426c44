/* Stand-in for Vungle's SDK: store of models by type and id; a load reads it when asked for the result. */
package com.vungle.warren.persistence;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class Repository {
    private final Map<String, Object> items = new ConcurrentHashMap<>();

    public void save(String id, Object item) {
        items.put(item.getClass().getName() + '/' + id, item);
    }

    public <T> Supplier<T> load(String id, Class<T> type) {
        return () -> type.cast(items.get(type.getName() + '/' + id));
    }
}
