package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** Gives the fields of an object that ReferenceFinder walks instead of all its declared fields. */
public interface FieldProvider {

    Field[] getFields(Object target);
}
