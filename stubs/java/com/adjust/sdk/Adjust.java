/* Stand-in for the Adjust SDK (attribution): the adid and the attribution network come from the system
   properties adjust.adid and adjust.network; without them Adjust has neither yet. */
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static String getAdid() {
        return System.getProperty("adjust.adid");
    }

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }
}
