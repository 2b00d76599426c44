/* Stand-in for Vungle's SDK: ad activity. */
package com.vungle.warren.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}
