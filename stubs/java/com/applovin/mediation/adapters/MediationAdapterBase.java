/* Stand-in for AppLovin MAX's base of mediation adapters. */
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
