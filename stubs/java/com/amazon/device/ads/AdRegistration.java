/* Stand-in for Amazon Mobile Ads' registration entry point, with the SDK version. */
package com.amazon.device.ads;

public class AdRegistration {
    private static final String VERSION = "amazon-stand-in-1.0";

    public static String getVersion() {
        return VERSION;
    }
}
