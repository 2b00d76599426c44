/* Stand-in for the HyprMX SDK's preloaded VAST data; the bridge reads its parameters. */
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    private final String parameters;

    public PreloadedVastData(String parameters) {
        this.parameters = parameters;
    }

    public String getParameters() {
        return parameters;
    }
}
