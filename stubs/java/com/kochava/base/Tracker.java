// Stand-in for the Kochava attribution SDK's tracker (com.kochava.base.Tracker), with only what the SDK's Kochava attributor calls.
package com.kochava.base;

import java.util.Map;

/**
 * Keeps the install id and the attribution that this install is given, where the answer of the SDK's own server
 * would land, and hands them back when asked. Until it is given them it has none (null).
 */
public final class Tracker {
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
