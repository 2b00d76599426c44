/* Stand-in for the Tapjoy SDK's web view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.tapjoy;

import android.content.Context;
import android.webkit.WebView;

public class TJWebView extends WebView {
    public TJWebView(Context context) {
        super(context);
    }
}
