package com.dralatec.traceback.ads;

/**
 * Bridge for creating field-definition builders.
 */
public final class FieldDefFunctions extends FunctionBase {

    public static ClassSpec.Builder newFieldDefBuilder(TracebackCore core) {
        return core.getAgent().createFieldDefBuilder();
    }
}
