package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;

/**
 * Bridge for matching a string against a list of patterns.
 */
public final class MatchFunctions extends FunctionBase {

    public static boolean matchesOneOf(TracebackCore core, List<Object> args) {
        String key = requireArg(args, 0, String.class);
        JSONArray patterns = new JSONArray(requireArg(args, 1, List.class));
        return core.getAgent().matchesOne(key, patterns);
    }
}
