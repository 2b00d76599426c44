/* Stand-in for the MoPub SDK's entry class; the bridge reads its SDK version constant. */
package com.mopub.common;

public class MoPub {
    public static final String SDK_VERSION = "5.13.1";
}
