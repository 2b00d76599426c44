/* Stand-in for the Verizon Ads SDK's VASTActivity (only named as a class by the bridge). */
package com.verizon.ads.interstitialvastadapter;

import android.app.Activity;

public class VASTActivity extends Activity {
}
