/* Stand-in for AppLovin MAX's adapter response parameters. */
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
