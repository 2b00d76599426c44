package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A query of the rules (QueryFunctions): the matcher that decides which value of an object graph it looks for, and
 * how the search walks there (the class name prefixes it walks into, none: all; its depth).
 */
public final class ActionBuilder {
    private final AdEventMatcher store;
    private final List<String> names;
    private final int maxDepth;

    public ActionBuilder(AdEventMatcher store, List<String> names, int maxDepth) {
        this.store = store;
        this.names = names;
        this.maxDepth = maxDepth;
    }

    /** The search, with the filter that a value must pass. */
    public SearchConfig execute(AccessorPredicate filter) {
        return new SearchConfig.Builder().build(filter, names, maxDepth);
    }

    public AdEventMatcher getStore() {
        return store;
    }
}
