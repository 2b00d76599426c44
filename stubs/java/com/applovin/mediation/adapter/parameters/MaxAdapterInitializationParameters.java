/* Stand-in for AppLovin MAX's adapter initialization parameters. */
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
