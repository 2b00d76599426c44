/* Stand-in for the Lifestreet SDK's MRAIDInterstitialActivity (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk.mraid;

import android.app.Activity;

public class MRAIDInterstitialActivity extends Activity {
}
