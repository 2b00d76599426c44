/* Stand-in for AppLovin MAX's listener of banner adapters. */
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
}
