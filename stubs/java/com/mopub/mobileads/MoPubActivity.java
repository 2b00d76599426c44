/* Stand-in for the MoPub SDK's MoPubActivity (only named as a class by the bridge). */
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubActivity extends Activity {
}
