/* Stand-in for Vungle's legacy publisher SDK: flex view ad activity. */
package com.vungle.publisher;

import android.app.Activity;

public class FlexViewAdActivity extends Activity {
}
