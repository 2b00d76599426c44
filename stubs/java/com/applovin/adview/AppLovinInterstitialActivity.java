/* Stand-in for AppLovin's interstitial activity. */
package com.applovin.adview;

import android.app.Activity;

public class AppLovinInterstitialActivity extends Activity {
}
