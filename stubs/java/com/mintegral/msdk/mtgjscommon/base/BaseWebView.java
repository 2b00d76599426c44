/* Stand-in for the Mintegral SDK's base web view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.mtgjscommon.base;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }
}
