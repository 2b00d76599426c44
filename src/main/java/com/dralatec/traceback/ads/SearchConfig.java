package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

/**
 * What ReferenceFinder looks for in an object graph and how far it walks: the filter a value must pass, the class
 * name prefixes of the objects it walks into (none: all), the depth, and from which levels on it follows weak
 * references, expands collections and maps; each only on the root object unless set unlimited.
 */
public final class SearchConfig {
    private AccessorPredicate filter;
    private FieldProvider callback;
    private List<String> names;
    private int maxDepth;
    private boolean parameterLevelUnlimited;
    private boolean modifierLevelUnlimited;
    private boolean visitLevelUnlimited;
    private int returnValue;

    private SearchConfig() {
    }

    public AccessorPredicate getFilter() {
        return filter;
    }

    public FieldProvider getCallback() {
        return callback;
    }

    public List<String> getNames() {
        return names;
    }

    public int getMaxDepth() {
        return maxDepth;
    }

    /** The key under which the path found from a root of the given class is kept for the next search. */
    public Params setReturnType(Class<?> rootType) {
        return new Params(Arrays.asList(rootType, names, maxDepth, parameterLevelUnlimited, modifierLevelUnlimited,
                visitLevelUnlimited, returnValue, callback != null));
    }

    /** How many classes up from an object's own class its fields are read (-1: all its superclasses). */
    public int resolveReturnValue(int level) {
        return returnValue;
    }

    /** Whether the filter is tried on the values at this level: at every level the walk reaches. */
    public boolean reachesLookupLevel(int level) {
        return level < maxDepth;
    }

    /** Whether weak references are followed at this level. */
    public boolean reachesParameterLevel(int level) {
        return parameterLevelUnlimited || level == 0;
    }

    /** Whether the elements of collections are walked at this level. */
    public boolean reachesModifierLevel(int level) {
        return modifierLevelUnlimited || level == 0;
    }

    /** Whether the keys and values of maps are walked at this level. */
    public boolean reachesVisitLevel(int level) {
        return visitLevelUnlimited || level == 0;
    }

    /** Whether objects that are not walked into are still remembered, so that no path reaches them twice. */
    public boolean isExhaustive() {
        return modifierLevelUnlimited && visitLevelUnlimited;
    }

    /** A search's settings as a map key. */
    public static final class Params {
        private final List<Object> values;

        Params(List<Object> values) {
            this.values = values;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Params && values.equals(((Params) other).values);
        }

        @Override
        public int hashCode() {
            return values.hashCode();
        }
    }

    public static final class Builder {
        private final SearchConfig config = new SearchConfig();

        public Builder setParameterLevelUnlimited(boolean unlimited) {
            config.parameterLevelUnlimited = unlimited;
            return this;
        }

        public Builder setModifierLevelUnlimited(boolean unlimited) {
            config.modifierLevelUnlimited = unlimited;
            return this;
        }

        public Builder setVisitLevelUnlimited(boolean unlimited) {
            config.visitLevelUnlimited = unlimited;
            return this;
        }

        public Builder setReturnValue(int classLevels) {
            config.returnValue = classLevels;
            return this;
        }

        public SearchConfig buildWithCallback(AccessorPredicate filter, FieldProvider callback, List<String> names,
                                              int maxDepth) {
            config.callback = callback;
            return build(filter, names, maxDepth);
        }

        public SearchConfig build(AccessorPredicate filter, List<String> names, int maxDepth) {
            config.filter = filter;
            config.names = names;
            config.maxDepth = maxDepth;
            return config;
        }
    }
}
