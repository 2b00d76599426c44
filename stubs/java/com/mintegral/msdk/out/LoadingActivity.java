/* Stand-in for the Mintegral SDK's loading screen (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.out;

import android.app.Activity;

public class LoadingActivity extends Activity {
}
