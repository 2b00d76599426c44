/* Stand-in for the Mintegral SDK's interactive ad web view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.interactiveads.activity;

import android.content.Context;
import android.webkit.WebView;

public class InteractiveWebView extends WebView {
    public InteractiveWebView(Context context) {
        super(context);
    }
}
