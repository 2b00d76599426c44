/* Stand-in for the Verizon Ads SDK's WebViewActivity (only named as a class by the bridge). */
package com.verizon.ads.interstitialwebadapter;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
