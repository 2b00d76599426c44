/* Stand-in for the Mintegral SDK's app-wall screen (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwall;

import android.app.Activity;

public class MintegralAdActivity extends Activity {
}
