package com.dralatec.traceback.ads;

/**
 * Whether the SDK probes ad and attribution SDKs through their classes linked in (active) or finds them by
 * name at run time; the system property dralatec.prode turns it on.
 */
public final class Prode {
    public static boolean isActive() {
        return Boolean.getBoolean("dralatec.prode");
    }
}
