/*
 * Declares a single no-argument method that yields a value of type T.
 */
package com.dralatec.traceback.ads;

public interface ValueSupplier<T> {
    T get();
}
