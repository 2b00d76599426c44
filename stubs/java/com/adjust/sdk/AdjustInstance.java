/* Stand-in for the Adjust SDK's instance: its attribution, once the system property adjust.network names one. */
package com.adjust.sdk;

public class AdjustInstance {
    public AdjustAttribution getAttribution() {
        String network = System.getProperty("adjust.network");
        if (network == null) {
            return null;
        }
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = network;
        attribution.adid = Adjust.getAdid();
        return attribution;
    }
}
