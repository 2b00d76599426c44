/* Stand-in for AppLovin MAX's full-screen ad implementation. */
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
