/*
 * Returns one shared instance per distinct string by keeping the first one seen in a static map
 * that is never cleared, so the map grows with each new string.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class StringInterner {
    private static Map<String, String> cache = new HashMap<>();

    public static String intern(String str) {
        String match;
        match = cache.get(str);
        if (match == null) {
            cache.put(str, str);
            match = str;
        }
        return match;
    }

}
