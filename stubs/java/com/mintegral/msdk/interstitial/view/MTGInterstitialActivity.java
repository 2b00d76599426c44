/* Stand-in for the Mintegral SDK's interstitial screen (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.interstitial.view;

import android.app.Activity;

public class MTGInterstitialActivity extends Activity {
}
