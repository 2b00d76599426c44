/* Stand-in for Facebook Audience Network's SDK version. */
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static final String BUILD = "stand-in-1.0";
}
