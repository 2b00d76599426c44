/* Stand-in for the Verizon Ads SDK edition's build constants; the bridge reads its version name. */
package com.verizon.ads.edition;

public final class BuildConfig {
    public static final String VERSION_NAME = "1.14.0";
}
