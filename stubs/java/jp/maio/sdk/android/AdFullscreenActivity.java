/* Stand-in for the Maio SDK's full-screen ad screen (an ad service): only its name is used, the bridge maps a class name to it. */
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
