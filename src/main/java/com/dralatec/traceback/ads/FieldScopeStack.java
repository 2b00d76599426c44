package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The path of fields from a search's root to what it found. A new scope starts at each element of a collection or
 * map, whose fields are then read from that element.
 */
final class FieldScopeStack {
    private final List<List<Field>> scopes = new ArrayList<>();

    FieldScopeStack() {
        push();
    }

    List<List<Field>> getScopes() {
        return scopes;
    }

    void addField(Field field) {
        scopes.get(scopes.size() - 1).add(field);
    }

    void removeField(Field field) {
        List<Field> scope = scopes.get(scopes.size() - 1);
        scope.remove(scope.lastIndexOf(field));
    }

    void push() {
        scopes.add(new ArrayList<Field>());
    }

    void pop() {
        scopes.remove(scopes.size() - 1);
    }
}
