// Stand-in for the Adjust attribution SDK's entry point (com.adjust.sdk.Adjust), with only what the SDK's Adjust provider calls.
package com.adjust.sdk;

/**
 * Keeps the Adjust device id and the attribution that this install is given, where the answer of the SDK's own
 * server would land, and hands them back when asked. Until it is given them it has none (null).
 */
public class Adjust {
    private static final Adjust defaultInstance = new Adjust();

    private String adid;
    private AdjustAttribution attribution;

    public static Adjust getDefaultInstance() {
        return defaultInstance;
    }

    public static String getAdid() {
        synchronized (defaultInstance) {
            return defaultInstance.adid;
        }
    }

    public synchronized AdjustAttribution getAttribution() {
        return attribution;
    }

    /** Gives this install its Adjust device id and attribution, as the attribution server's answer does. */
    public static void setAttribution(String adid, AdjustAttribution attribution) {
        synchronized (defaultInstance) {
            defaultInstance.adid = adid;
            defaultInstance.attribution = attribution;
        }
    }
}
