/* Stand-in for Facebook Audience Network's activity that shows full-screen ads. */
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
