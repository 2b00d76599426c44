package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** A value found in an object graph, with the field it was read from. */
public interface Accessor<T> {

    T get();

    Field getField();
}
