/* Stand-in for the Verizon Ads SDK's base ad activity and its settings (only named as classes by the bridge). */
package com.verizon.ads.support;

import android.app.Activity;

public class VASActivity extends Activity {
    public static class VASActivityConfig {
    }
}
