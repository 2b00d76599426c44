/* Stand-in for AppLovin MAX's AppLovin mediation adapter. */
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
