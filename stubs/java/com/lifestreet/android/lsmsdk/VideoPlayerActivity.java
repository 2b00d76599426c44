/* Stand-in for the Lifestreet SDK's VideoPlayerActivity (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
}
