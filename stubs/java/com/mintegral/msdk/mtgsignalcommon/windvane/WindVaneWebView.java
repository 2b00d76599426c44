/* Stand-in for the Mintegral SDK's script-bridge web view (signal package) (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.mtgsignalcommon.windvane;

import android.content.Context;
import android.webkit.WebView;

public class WindVaneWebView extends WebView {
    public WindVaneWebView(Context context) {
        super(context);
    }
}
