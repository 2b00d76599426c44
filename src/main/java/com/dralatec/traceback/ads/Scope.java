/*
 * Links SceneConfig definitions into a parent chain so that a child scope inherits from its
 * ancestors. The list queries put this scope's tags or rules first and then append each
 * ancestor's, recursively. The name lookups walk upward from this scope and return the first
 * match, so nearer definitions shadow farther ones. Every scope in the chain needs a non-null
 * definition, which only the two-argument constructor assigns.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Scope {
    private SceneConfig definition;
    private Scope parent;

    public Scope() {
    }

    public Scope(SceneConfig definition, Scope parent) {
        this.definition = definition;
        this.parent = parent;
    }

    public final String getName() {
        return definition.getTitle();
    }

    public final Scope getParent() {
        return parent;
    }

    /**
     * Duplicates are kept, so a tag declared by both a child and its parent appears twice, the
     * child's copy first.
     */
    public final List<String> collectKeys() {
        List<String> keys = new ArrayList<>(definition.getTags());
        if (parent != null) {
            keys.addAll(parent.collectKeys());
        }
        return keys;
    }

    /**
     * Order is this scope's rules, then the parent's, then the grandparent's; the result is a new
     * list each call, so callers may modify it.
     */
    public final List<AdAction> collectItems() {
        List<AdAction> items = new ArrayList<>(definition.getRules());
        if (parent != null) {
            items.addAll(parent.collectItems());
        }
        return items;
    }

    /**
     * Returns the first non-null entry found walking toward the root, or null once the root is
     * passed without a match.
     */
    public final FlagConfig lookupEntry(String name) {
        FlagConfig current = null;
        Scope iterator = this;
        while (iterator != null) {
            current = iterator.definition.getActions().get(name);
            if (current != null) {
                return current;
            }
            iterator = iterator.parent;
        }
        return current;
    }

    /**
     * Same upward walk as lookupEntry, but over the definitions' event maps.
     */
    public final ScriptMethod lookupSlot(String name) {
        ScriptMethod current = null;
        Scope iterator = this;
        while (iterator != null) {
            current = iterator.definition.getEvents().get(name);
            if (current != null) {
                return current;
            }
            iterator = iterator.parent;
        }
        return current;
    }
}
