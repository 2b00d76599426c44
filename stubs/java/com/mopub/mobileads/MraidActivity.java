/* Stand-in for the MoPub SDK's MraidActivity (only named as a class by the bridge). */
package com.mopub.mobileads;

import android.app.Activity;

public class MraidActivity extends Activity {
}
