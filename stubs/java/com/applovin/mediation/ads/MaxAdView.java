/* Stand-in for AppLovin MAX's banner view. */
package com.applovin.mediation.ads;

public class MaxAdView {
}
