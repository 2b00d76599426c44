/* Stand-in for AppLovin's orientation-aware interstitial activity. */
package com.applovin.impl.adview;

import android.app.Activity;

public class AppLovinOrientationAwareInterstitialActivity extends Activity {
}
