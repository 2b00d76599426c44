/* Stand-in for the Mintegral SDK's shell screen (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.shell;

import android.app.Activity;

public class MTGActivity extends Activity {
}
