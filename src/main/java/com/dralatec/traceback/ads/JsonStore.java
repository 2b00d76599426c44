package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A scope of the rule language: named values, the names declared here, and the enclosing scope. A name is looked
 * up from here outwards; a value is set where its name is found or declared, else here. A root scope holds the
 * globals of a script: what a script function sees of its caller.
 */
public final class JsonStore {
    private final Map<String, Object> values;
    private final JsonStore parent;
    private final boolean root;
    private final Set<String> declared = new HashSet<>();

    /** A config with no section for a scope hands it null values: it holds none. */
    public JsonStore(Map<String, Object> values, JsonStore parent, boolean root) {
        this.values = values != null ? values : new HashMap<String, Object>();
        this.parent = parent;
        this.root = root;
    }

    public JsonStore(Map<String, Object> values, JsonStore parent) {
        this(values, parent, false);
    }

    /** A new inner scope of the given one. */
    public JsonStore(JsonStore parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public void declareKeys(List<String> keys) {
        if (keys != null) {
            declared.addAll(keys);
        }
    }

    private boolean holds(String name) {
        return values.containsKey(name) || declared.contains(name);
    }

    /** The value of a name; a declared name with no value is null. Throws for a name that stands nowhere. */
    public Object lookup(String name) {
        for (JsonStore store = this; store != null; store = store.parent) {
            if (store.holds(name)) {
                return store.values.get(name);
            }
        }
        throw new NoSuchElementException(name);
    }

    public void put(String name, Object value) {
        for (JsonStore store = this; store != null; store = store.parent) {
            if (store.holds(name)) {
                store.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }

    /** The nearest root scope, or the outermost one. */
    public JsonStore getRoot() {
        JsonStore store = this;
        while (!store.root && store.parent != null) {
            store = store.parent;
        }
        return store;
    }
}
