/* Stand-in for Vungle's legacy publisher SDK: MRAID full-screen ad activity. */
package com.vungle.publisher;

import android.app.Activity;

public class MraidFullScreenAdActivity extends Activity {
}
