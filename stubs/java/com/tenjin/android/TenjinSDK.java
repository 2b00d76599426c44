// Stand-in for the Tenjin attribution SDK's entry class (com.tenjin.android.TenjinSDK), with only what the SDK's Tenjin attributor calls.
package com.tenjin.android;

import java.util.Map;

/**
 * Keeps the install id and the attribution that this install is given, where the answer of the SDK's own server
 * would land, and hands them back when asked. Until it is given them it has none (null).
 */
public final class TenjinSDK {
    private static String id;
    private static Map<String, String> attribution;

    public static synchronized String getId() {
        return id;
    }

    public static synchronized Map<String, String> getAttribution() {
        return attribution;
    }

    /** Gives this install its id and attribution, as the attribution server's answer does. */
    public static synchronized void setAttribution(String installId, Map<String, String> data) {
        id = installId;
        attribution = data;
    }
}
