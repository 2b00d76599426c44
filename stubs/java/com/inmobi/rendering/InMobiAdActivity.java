/* Stand-in for the InMobi SDK's InMobiAdActivity (only named as a class by the bridge). */
package com.inmobi.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
