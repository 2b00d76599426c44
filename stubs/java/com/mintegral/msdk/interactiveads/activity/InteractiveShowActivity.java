/* Stand-in for the Mintegral SDK's interactive ad screen (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.interactiveads.activity;

import android.app.Activity;

public class InteractiveShowActivity extends Activity {
}
