package com.dralatec.traceback.ads;

/**
 * Bridge for creating method-definition builders. Mirrors {@link FieldDefFunctions}.
 */
public final class MethodDefFunctions extends FunctionBase {

    public static ClassInfo.ClassInfoBuilder newMethodDefBuilder(TracebackCore core) {
        return core.getAgent().createMethodDefBuilder();
    }
}
