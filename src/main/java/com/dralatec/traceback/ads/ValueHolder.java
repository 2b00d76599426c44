/*
 * Holds one value, set in the constructor and returned by every get call.
 */
package com.dralatec.traceback.ads;

public class ValueHolder<T> implements ValueSupplier<T> {
    private T value;

    public ValueHolder(T initial) {
        value = initial;
    }

    @Override
    public final T get() {
        return value;
    }

}
