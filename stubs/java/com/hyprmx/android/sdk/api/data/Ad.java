/* Stand-in for the HyprMX SDK's ad record; the bridge reads its type. */
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public final String type;

    public Ad(String type) {
        this.type = type;
    }
}
