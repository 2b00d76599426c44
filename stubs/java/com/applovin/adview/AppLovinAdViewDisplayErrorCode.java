/* Stand-in for AppLovin's reasons a banner could not be displayed. */
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
