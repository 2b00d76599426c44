/*
 * Searches an object graph by reflection for a value accepted by a predicate, and returns an
 * Accessor chain that describes how the value was reached. search first replays a field path
 * cached for the same search parameters. If that path fails, or its value no longer matches,
 * search drops the entry and runs a depth-first walk. In that walk, visitObject expands an
 * object's fields and visitNode tests each value, descending into allowed classes, weak referents,
 * Collections and Maps. The FieldScopeStack built during the walk becomes the new cached path,
 * while findPaths reuses the walk to gather every String value.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReferenceFinder {
    /**
     * Characters that decodeString reads by offset and count; every call site passes a range
     * inside its 192 entries.
     */
    private static char[] stringTable = new char[192];
    private static long xorKey = 1887355202345075761L;

    /**
     * Maps search parameters, which include the root object's class, to the field path that last
     * led to a match, so later searches from roots of the same class can skip the full walk.
     */
    private Map<SearchConfig.Params, FieldScopeStack> pathCache = new HashMap<>();

    /**
     * Find a {@link Object} in an object graph
     */
    public final <T> Accessor<T> find(final Object haystack, final AccessorPredicate filter, final FieldProvider callback, final List<String> names, final int maxDepth, final boolean searchFullList) {
        // Builds a config whose parameter level is unlimited when searchFullList is set, then
        // delegates to search, so these calls share the same path cache.
        return search(haystack, new SearchConfig.Builder().setParameterLevelUnlimited(searchFullList).buildWithCallback(filter, callback, names, maxDepth));
    }

    /**
     * Find a {@link Object} in an object graph
     */
    public final <T> Accessor<T> search(final Object haystack, final SearchConfig config) {
        final long start = System.currentTimeMillis();

        // The cache key comes from config together with the root's class, so the same config on
        // roots of different classes uses different entries.
        final SearchConfig.Params params = config.setReturnType(haystack.getClass());
        final FieldScopeStack scopeStack = pathCache.get(params);
        Accessor<T> found;
        if (scopeStack != null) {
            // Try the cached path
            found = searchCached(haystack, scopeStack);
            // A cached path can still resolve to a value the filter now rejects, so the filter is
            // checked again.
            if (found != null && matches(config.getFilter(), found)) {
                logFound(found, haystack, decodeString('\u11f4', 0, 19).intern() + (System.currentTimeMillis() - start) + decodeString('\0', 19, 2).intern());
                return found;
            }
            // Clear cached path on failure
            TraceLog.info(decodeString('\uf938', 21, 12).intern(), haystack + decodeString('\u3ba2', 33, 11).intern());
            pathCache.remove(params);
        }

        SearchState<T> searchState = new SearchState<T>(config);
        found = visitObject(haystack, searchState, 0, null);

        if (found == null) {
            logFound(null, haystack, decodeString('\0', 72, 13).intern() + (System.currentTimeMillis() - start) + decodeString('\uef6b', 53, 4).intern() + searchState.getVisited().size() + decodeString('\ua4ff', 57, 15).intern());
            return null;
        } else {
            logFound(found, haystack, decodeString('\0', 44, 9).intern() + (System.currentTimeMillis() - start) + decodeString('\uef6b', 53, 4).intern() + searchState.getVisited().size() + decodeString('\ua4ff', 57, 15).intern());
            // Only successful walks are cached; at this point the field stack holds just the steps
            // leading to found, because misses were removed or popped during the walk.
            pathCache.put(params, searchState.getFieldStack());
            return found;
        }

    }

    private <T> Accessor<T> searchCached(final Object haystack, final FieldScopeStack path) {
        try {
            // Scope 0 is applied directly to the root, and every later scope starts from an
            // element of the Collection or Map reached before it. Any exception, such as a null
            // weak-reference field, makes the cached path count as failed.
            final Accessor<T> obj = traverseFields(haystack, path.getScopes().get(0), null);
            return searchFields(obj, path, 1);
        } catch (Exception e) {
            TraceLog.errorWhenForced(decodeString('\uf938', 21, 12).intern(), decodeString('\u2f0b', 85, 35).intern(), e);
            return null;
        }
    }

    /**
     * Applies the scope at index to each child of prev's value until one can be followed, then
     * recurses with index + 1. That recursive result is returned as is, so only the first
     * followable child is pursued.
     */
    private <T> Accessor<T> searchFields(final Accessor<T> prev, final FieldScopeStack scopes, final int index) {
        if(index >= scopes.getScopes().size()) {
            // No more fields to search
            return prev;
        }

        final List<Field> scope = scopes.getScopes().get(index);
        final Object haystack = prev.get();
        final List<Object> nodes = listChildren(haystack, true, true);
        // Cached paths step only through Collections or Maps between scopes, so any other value
        // ends the replay.
        if (nodes == null) {
            TraceLog.info(decodeString('\uf938', 21, 12).intern(), decodeString('\0', 120, 37).intern() + haystack.getClass());
            return null;
        }

        // Search through the children of prev
        for (final Object child : nodes) {
            try {
                final Accessor<T> parent = wrapChild(haystack, child, prev);
                final Accessor<T> next = traverseFields(child, scope, parent);
                if (next != null) {
                    return searchFields(next, scopes, index + 1);
                }
            } catch (Exception e) {
                // Children whose path cannot be followed are skipped
            }
        }

        // Giving up
        return null;
    }
    
    /**
     * Follows the fields in order, reading each one on the object reached by the previous one; a
     * WeakReference field is replaced by its referent. Each step wraps the field and its owner in
     * a FieldAccessor linked to the accessor before it, and the last accessor is returned. An
     * empty scope returns next unchanged.
     */
    private static <T> Accessor<T> traverseFields(Object prev, final List<Field> scope, Accessor<T> next) throws IllegalAccessException {
        for (final Field field : scope) {
            final Object current;
            if (WeakReference.class.isAssignableFrom(field.getType())) {
                current = ((WeakReference) field.get(prev)).get();
            } else {
                current = field.get(prev);
            }
            next = new FieldAccessor<T>(field, prev, next);
            prev = current;
        }

        return next;
    }

    private <T> Accessor<T> visitObject(final Object haystack, final SearchState<T> searchState, final int level, final Accessor<?> parent) {
        // Check if the maximum recursion level is reached
        if(level == searchState.getConfig().getMaxDepth()) {
            return null;
        }

        // Check if a non-null value was passed as a haystack
        if (haystack == null) {
            return null;
        }

        // Do not visit objects previously seen. Prevents stack overflow.
        if (searchState.getVisited().contains(haystack)) {
            return null;
        }

        // Ignore activity contexts in subsequent items
        if (level > 0 && haystack instanceof Activity) {
            return null;
        }
        
        // Marked before its fields are walked, so a cycle back to this object stops at the visited
        // check.
        searchState.getVisited().add(haystack);

        try {
            Field[] fields;

            // Get the list of fields to iterate
            if (searchState.getConfig().getCallback() == null) {
                // Get all the fields we can get
                Class<?> currentType = haystack.getClass();
                // Each pass adds the current class's declared fields and moves to its superclass,
                // so a limit of 2 reads the class and its direct superclass. A limit the counter
                // never equals, such as a negative one, walks up to Object.
                int parameterLevel = 0;
                int parameterLevelMax = searchState.getConfig().resolveReturnValue(level);
                fields = currentType.getDeclaredFields();

                // Get inherited fields based on current parameter level
                while (currentType != null && parameterLevel != parameterLevelMax) {
                    fields = ReflectionUtils.concatFields(fields, currentType.getDeclaredFields());

                    currentType = currentType.getSuperclass();
                    parameterLevel++;
                }
            } else {
                fields = searchState.getConfig().getCallback().getFields(haystack);
            }

            // Go through the list of fields
            final FieldScopeStack fieldStack = searchState.getFieldStack();
            for (final Field field : fields) {
                field.setAccessible(true);
                // The field is pushed before descending and removed again unless the branch
                // succeeds, so on success the stack holds the path that search caches.
                fieldStack.addField(field);
                
                final Accessor<?> key = new FieldAccessor<>(field, haystack, parent);
                final Accessor<T> result = visitNode(key, searchState, level);
                // In marked mode a match is only recorded in the found set, and the loop keeps
                // going over the remaining fields.
                if (result != null && !searchState.isMarked()) {
                    return result;
                } else {
                    fieldStack.removeField(field);
                }
            }
        } catch (Throwable err) {
            // Any failure, including a field that cannot be made accessible, abandons this object
            // and returns null.
            TraceLog.errorWhenForced(decodeString('\uf938', 21, 12).intern(), decodeString('\0', 157, 25).intern(), err);
        }

        return null;
    }

    /**
     * Examines one value reached through key. The value may match the filter, be a weak referent
     * or an allowed-class object entered at level + 1, or be a Collection or Map whose elements
     * are examined at the same level.
     */
    private <T> Accessor<T> visitNode(final Accessor<?> key, final SearchState<T> searchState, int level) {
        Object haystack = key.get();

        // Values already visited or already collected are skipped, which also keeps findPaths from
        // listing the same String twice.
        if (searchState.getVisited().contains(haystack) || searchState.getFound().contains(haystack)) {
            return null;
        }
        Accessor<T> found = null;

        if (searchState.getConfig().reachesLookupLevel(level)) {
            if (matches(searchState.getConfig().getFilter(), key)) {
                if (searchState.isMarked()) {
                    searchState.addFound(haystack);
                }
                return (Accessor<T>) key;
            }
        }

        // A live weak referent of an allowed class is entered directly, and the WeakReference
        // object itself is not walked.
        if (haystack instanceof WeakReference && ((WeakReference<?>) haystack).get() != null) {
            if (searchState.getConfig().reachesParameterLevel(level)) {
                if (classMatches(((WeakReference<?>) haystack).get(), searchState.getConfig().getNames())) {
                    return visitObject(((WeakReference<?>) haystack).get(), searchState, 1 + level, key);
                }
            }
        }

        if (classMatches(haystack, searchState.getConfig().getNames())) {
            found = visitObject(haystack, searchState, level + 1, key);
        } else {
            // In exhaustive mode a value that does not match is marked, so other routes to it are
            // not explored again.
            if (searchState.getConfig().isExhaustive() && (haystack != null)) {
                searchState.getVisited().add(haystack);
            }
            final SearchConfig config = searchState.getConfig();
            final List<Object> nodes = listChildren(haystack, config.reachesModifierLevel(level), config.reachesVisitLevel(level));
            final FieldScopeStack fieldStack = searchState.getFieldStack();
            if (nodes != null) {
                for (Object obj : nodes) {
                    Accessor<Object> childKey = wrapChild(haystack, obj, key);
                    // Each element gets its own scope on the field stack, popped on a miss, and
                    // these scopes are what searchFields steps through later.
                    fieldStack.push();
                    found = visitNode(childKey, searchState, level);
                    if (found != null && !searchState.isMarked()) {
                        return found;
                    } else {
                        fieldStack.pop();
                    }
                }
            }
        }

        return found;
    }

    /**
     * Runs the walk in marked mode with a filter that accepts String values, so every reachable
     * String within maxDepth is collected instead of returned, with containers expanded at every
     * level.
     */
    public final List<String> findPaths(final Object haystack, final List<String> names, final int maxDepth) {
        AccessorPredicate filter = new StringValueFilter();
        final SearchConfig config = new SearchConfig.Builder().setModifierLevelUnlimited(true).setVisitLevelUnlimited(true).setReturnValue(-1).build(filter, names, maxDepth);
        SearchState<String> searchState = new SearchState<String>(config);
        searchState.mark();
        visitObject(haystack, searchState, 0, null);
        return new ArrayList<String>(searchState.getFound());
    }
    
    /**
     * A filter that throws counts as no match, so one unreadable value does not stop the walk.
     */
    private static boolean matches(final AccessorPredicate filter, final Accessor<?> key) {
        try {
            return filter.test(key);
        } catch (Exception ignored) {
            return false;
        }
    }
    
    // Whether the object's class belongs to one of the given packages
    private static boolean classMatches(final Object haystack, final List<String> paths) {
        if (haystack != null) {
            return ReflectionUtils.isInAllowedPackage(haystack.getClass(), paths);
        } else {
            return false;
        }
    }

    // Get the children of a Map or a Collection
    private static List<Object> listChildren(final Object haystack, final boolean wantsAll, final boolean wantsKeys) {
        // Copies the elements so the caller iterates over a snapshot, and for a Map values come
        // before keys. Null means the value is not a container or that expansion is turned off for
        // this level.
        if (haystack instanceof Collection && wantsAll) {
            return new ArrayList<Object>((Collection<?>) haystack);
        }
        if (haystack instanceof Map && wantsKeys) {
            Map<?, ?> map = (Map<?, ?>) haystack;

            List<Object> ret = new ArrayList<Object>(map.values());
            ret.addAll(map.keySet());

            return ret;
        }

        return null;
    }

    public static <T> Accessor<T> wrapField(final Field field, final Object obj) {
        return new FieldAccessor(field, obj, null);
    }
    
    /**
     * Returns null for anything but a Collection or Map; callers reach it only after listChildren
     * returned elements, which requires one of those types.
     */
    private static <T> Accessor<T> wrapChild(final Object haystack, final Object child, final Accessor<?> next) {
        if (haystack instanceof Collection) {
            return new FieldAccessor((Collection<?>) haystack, child, next);
        } else if (haystack instanceof Map) {
            return new FieldAccessor((Map<?, ?>) haystack, child, next);
        } else {
            return null;
        }
    }

    /**
     * Log the outcome of a search, with the found value if there is one
     */
    private static void logFound(final Accessor<?> key, final Object root, final String message) {
        if (key != null) {
            TraceLog.debug(decodeString('\uf938', 21, 12).intern(), root + decodeString('\0', 182, 2).intern() + message + decodeString('\0', 184, 8).intern() + key.get());
        } else {
            TraceLog.debug(decodeString('\uf938', 21, 12).intern(), root + decodeString('\0', 182, 2).intern() + message);
        }
    }
    // ======================== Strings ======================== \\

    // Decodes an obfuscated string from the string table
    private static String decodeString(final char saturday, final int offset, final int count) {
        final char[] chars = new char[count];

        for(int i = 0; i < count; i++) {
            // Each output char combines saturday, the index times xorKey and the table entry,
            // keeping the low 16 bits; offset + count must not exceed the table length.
            chars[i] = (char) (saturday ^ (i * xorKey ^ stringTable[offset + i]));
        }

        return new String(chars);
    }
}
