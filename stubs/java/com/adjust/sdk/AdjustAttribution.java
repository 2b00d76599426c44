/* Stand-in for the Adjust SDK's attribution record. */
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String adid;
}
