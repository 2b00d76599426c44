/* Stand-in for the Presage SDK's interstitial screen (an ad service): only its name is used, the bridge maps a class name to it. */
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
