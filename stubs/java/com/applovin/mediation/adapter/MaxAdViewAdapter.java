/* Stand-in for AppLovin MAX's banner adapter. */
package com.applovin.mediation.adapter;

public interface MaxAdViewAdapter {
}
