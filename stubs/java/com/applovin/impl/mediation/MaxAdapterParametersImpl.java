/* Stand-in for AppLovin MAX's adapter parameters. */
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
