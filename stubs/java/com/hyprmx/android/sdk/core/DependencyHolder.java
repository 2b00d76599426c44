/* Stand-in for the HyprMX SDK's holder of its shared state: distributor id and preloaded data. */
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    private String distributorId;
    private PreloadedVastData preloadedData;

    private DependencyHolder() {
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setPreloadedData(PreloadedVastData preloadedData) {
        this.preloadedData = preloadedData;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }
}
