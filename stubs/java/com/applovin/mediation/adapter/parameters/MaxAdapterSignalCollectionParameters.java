/* Stand-in for AppLovin MAX's signal collection parameters. */
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterSignalCollectionParameters {
}
