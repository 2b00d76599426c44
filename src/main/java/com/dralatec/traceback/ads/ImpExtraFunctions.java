package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * Bridge for ImpExtra checks and access to the current JSON.
 */
public final class ImpExtraFunctions extends FunctionBase {

    public static boolean hasImpExtra2(TracebackCore core, List<Object> args) {
        return core.getAgent().hasImpExtra(requireArg(args, 0, JSONObject.class));
    }

    public static JSONObject getCurrentJson(TracebackCore core) {
        return core.getCurrentJson();
    }
}
