package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * Reads a value in an object graph: a field of an owner object, or an element of a collection or map. An element
 * keeps the field of the accessor that led to its collection.
 */
final class FieldAccessor<T> implements Accessor<T> {
    private final Field field;
    private final Object owner;
    private final Object element;
    private final boolean isElement;

    FieldAccessor(Field field, Object owner, Accessor<?> parent) {
        this.field = field;
        this.owner = owner;
        this.element = null;
        this.isElement = false;
    }

    FieldAccessor(Collection<?> collection, Object element, Accessor<?> parent) {
        this(parent, element);
    }

    FieldAccessor(Map<?, ?> map, Object element, Accessor<?> parent) {
        this(parent, element);
    }

    private FieldAccessor(Accessor<?> parent, Object element) {
        this.field = parent != null ? parent.getField() : null;
        this.owner = null;
        this.element = element;
        this.isElement = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (isElement) {
            return (T) element;
        }
        try {
            return (T) field.get(owner);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public Field getField() {
        return field;
    }
}
