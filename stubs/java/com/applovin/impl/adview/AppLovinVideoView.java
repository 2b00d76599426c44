/* Stand-in for AppLovin's video view. */
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
