/* Stand-in for the Mintegral SDK's app broadcast receiver (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.click;

import android.content.BroadcastReceiver;

public abstract class AppReceiver extends BroadcastReceiver {
}
