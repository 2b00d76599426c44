// Stand-in for the Adjust attribution SDK's attribution record (com.adjust.sdk.AdjustAttribution).
package com.adjust.sdk;

/**
 * The attribution of one install. The SDK's Adjust provider reads every non-null field of it by reflection, as
 * Strings, so it holds public String fields only; what it holds is what it is given.
 */
public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adGroup;
    public String creative;
}
