package com.dralatec.traceback.ads;

/**
 * A method definition that the rules build. The SDK's code only creates its builder (MethodDefFunctions, through
 * IAgent.createMethodDefBuilder) and hands it to the rules, so the builder holds nothing yet.
 */
public final class ClassInfo {

    public static final class ClassInfoBuilder {
    }
}
