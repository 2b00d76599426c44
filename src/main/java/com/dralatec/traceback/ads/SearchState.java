package com.dralatec.traceback.ads;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;

/**
 * One walk of ReferenceFinder: the objects already visited (by identity, so that cycles end), the field path to the
 * current value and, when marked, every value found instead of the first.
 */
final class SearchState<T> {
    private final SearchConfig config;
    private final FieldScopeStack fieldStack = new FieldScopeStack();
    private final Collection<Object> visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Collection<Object> found = new LinkedHashSet<>();
    private boolean marked;

    SearchState(SearchConfig config) {
        this.config = config;
    }

    SearchConfig getConfig() {
        return config;
    }

    FieldScopeStack getFieldStack() {
        return fieldStack;
    }

    Collection<Object> getVisited() {
        return visited;
    }

    Collection getFound() {
        return found;
    }

    void addFound(Object value) {
        found.add(value);
    }

    boolean isMarked() {
        return marked;
    }

    void mark() {
        marked = true;
    }
}
