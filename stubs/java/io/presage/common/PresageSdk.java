/* Stand-in for the Presage SDK's version holder (an ad service): tells the ads SDK's version. */
package io.presage.common;

public class PresageSdk {
    private static final String ADS_SDK_VERSION = "1.0.0";

    public static String getAdsSdkVersion() {
        return ADS_SDK_VERSION;
    }
}
