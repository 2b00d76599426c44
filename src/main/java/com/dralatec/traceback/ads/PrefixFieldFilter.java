/*
 * Field filter that accepts a field when the full class name of its type starts with the prefix,
 * ignoring case, without using any ClassSpec or skip count.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class PrefixFieldFilter extends FieldFinder.FieldFilter {

    private String prefix;

    PrefixFieldFilter(String typePrefix) {
        this.prefix = typePrefix;
    }

    @Override
    public final boolean matches(Field field) {
        return field.getType().getName().toLowerCase().startsWith(this.prefix.toLowerCase());
    }
}
