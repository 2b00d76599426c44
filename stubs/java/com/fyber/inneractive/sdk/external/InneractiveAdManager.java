/* Stand-in for the Fyber Inneractive SDK's entry class; the bridge reads its version. */
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static final String VERSION = "7.5.4";

    public static String getVersion() {
        return VERSION;
    }
}
