/* Stand-in for AppLovin MAX's listener of adapters. */
package com.applovin.mediation.adapter.listeners;

public interface MaxAdapterListener {
}
