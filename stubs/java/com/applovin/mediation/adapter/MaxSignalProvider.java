/* Stand-in for AppLovin MAX's signal provider. */
package com.applovin.mediation.adapter;

public interface MaxSignalProvider {
}
