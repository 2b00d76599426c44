/*
 * Accepts an accessor only when the value it reaches is a String.
 */
package com.dralatec.traceback.ads;

final class StringValueFilter implements AccessorPredicate {
    @Override
    public final boolean test(final Accessor key) {
        return key.get() instanceof String;
    }
}
