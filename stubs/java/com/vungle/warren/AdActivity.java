/* Stand-in for Vungle's SDK: ad activity. */
package com.vungle.warren;

import android.app.Activity;

public class AdActivity extends Activity {
}
