/* Stand-in for AppLovin MAX's banner implementation. */
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
