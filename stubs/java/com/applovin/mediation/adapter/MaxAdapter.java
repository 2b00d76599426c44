/* Stand-in for AppLovin MAX's adapter. */
package com.applovin.mediation.adapter;

public interface MaxAdapter {
}
