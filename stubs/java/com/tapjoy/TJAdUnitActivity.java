/* Stand-in for the Tapjoy SDK's ad unit screen (an ad service): only its name is used, the bridge maps a class name to it. */
package com.tapjoy;

import android.app.Activity;

public class TJAdUnitActivity extends Activity {
}
