/* Stand-in for the Verizon Ads SDK's MRAIDExpandedActivity (only named as a class by the bridge). */
package com.verizon.ads.webview;

import android.app.Activity;

public class MRAIDExpandedActivity extends Activity {
}
