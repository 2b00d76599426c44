/* Stand-in for the Mintegral SDK's base web view (signal package) (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.mtgsignalcommon.base;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }
}
