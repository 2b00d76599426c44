/* Stand-in for the MoPub SDK's MoPubFullscreenActivity (only named as a class by the bridge). */
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubFullscreenActivity extends Activity {
}
