/* Stand-in for the HyprMX SDK's build constants; the bridge reads its version name. */
package com.hyprmx.android;

public final class BuildConfig {
    public static final String VERSION_NAME = "5.4.1";
}
