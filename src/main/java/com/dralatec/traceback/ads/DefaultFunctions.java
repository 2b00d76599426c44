package com.dralatec.traceback.ads;

public final class DefaultFunctions extends FunctionBase {}
