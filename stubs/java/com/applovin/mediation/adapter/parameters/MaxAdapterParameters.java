/* Stand-in for AppLovin MAX's adapter parameters. */
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterParameters {
}
