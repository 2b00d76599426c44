/* Stand-in for Vungle's legacy publisher SDK: video full-screen ad activity. */
package com.vungle.publisher;

import android.app.Activity;

public class VideoFullScreenAdActivity extends Activity {
}
