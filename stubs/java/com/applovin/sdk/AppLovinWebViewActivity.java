/* Stand-in for AppLovin's web view activity, with its event listener. */
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinWebViewActivity extends Activity {
    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
