/* Stand-in for the Heyzap SDK's impression data: how the impression was priced, and at what value. */
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public enum PricingType {
        Programmatic,
        Predicted,
        Unknown
    }

    private final PricingType pricingType;
    private final double pricingValue;

    public AdImpressionData(PricingType pricingType, double pricingValue) {
        this.pricingType = pricingType;
        this.pricingValue = pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }

    public double getPricingValue() {
        return pricingValue;
    }
}
