/* Stand-in for the Tapjoy SDK (an ad service): tells its version. */
package com.tapjoy;

public class Tapjoy {
    private static final String VERSION = "1.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
