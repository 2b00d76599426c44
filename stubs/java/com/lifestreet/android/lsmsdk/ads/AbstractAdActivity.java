/* Stand-in for the Lifestreet SDK's AbstractAdActivity (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk.ads;

import android.app.Activity;

public abstract class AbstractAdActivity extends Activity {
}
