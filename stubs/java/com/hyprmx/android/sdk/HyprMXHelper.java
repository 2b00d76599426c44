/* Stand-in for the HyprMX SDK's helper singleton (older API), made with its distributor and property ids. */
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static HyprMXHelper instance;
    private final String distributorId;
    private final String propertyId;

    private HyprMXHelper(String distributorId, String propertyId) {
        this.distributorId = distributorId;
        this.propertyId = propertyId;
    }

    public static HyprMXHelper getInstance(String distributorId, String propertyId) {
        instance = new HyprMXHelper(distributorId, propertyId);
        return instance;
    }

    public static HyprMXHelper getInstance() {
        return instance;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
