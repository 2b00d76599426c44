/* Stand-in for Vungle's SDK: web view ad activity. */
package com.vungle.warren.ui;

import android.app.Activity;

public class VungleWebViewActivity extends Activity {
}
