/* Stand-in for the Mintegral SDK's video script screen base (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.video.js.activity;

import android.app.Activity;

public abstract class AbstractJSActivity extends Activity {
}
