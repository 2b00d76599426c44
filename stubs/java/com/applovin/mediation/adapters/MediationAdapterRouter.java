/* Stand-in for AppLovin MAX's mediation adapter router. */
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
