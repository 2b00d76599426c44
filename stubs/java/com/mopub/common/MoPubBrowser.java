/* Stand-in for the MoPub SDK's MoPubBrowser (only named as a class by the bridge). */
package com.mopub.common;

import android.app.Activity;

public class MoPubBrowser extends Activity {
}
