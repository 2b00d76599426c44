/* Stand-in for the IronSource SDK's utilities: the SDK version this stand-in plays. */
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    private static final String SDK_VERSION = "6.17.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
