/* Stand-in for the HyprMX SDK's HyprMXRequiredInformationActivity (only named as a class by the bridge). */
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXRequiredInformationActivity extends Activity {
}
