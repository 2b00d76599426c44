/* Stand-in for AppLovin MAX's mediation service. */
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
