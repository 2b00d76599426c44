/* Stand-in for AppLovin MAX's listener of signal collection. */
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
