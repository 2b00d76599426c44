/* Stand-in for AppLovin's ad service. */
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
