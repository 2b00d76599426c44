/* Stand-in for the HyprMX SDK's HyprMXNoOffersActivity (only named as a class by the bridge). */
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXNoOffersActivity extends Activity {
}
