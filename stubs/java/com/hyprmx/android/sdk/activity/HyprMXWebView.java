/* Stand-in for the HyprMX SDK's HyprMXWebView (only named as a class by the bridge). */
package com.hyprmx.android.sdk.activity;

import android.webkit.WebView;
import android.content.Context;

public class HyprMXWebView extends WebView {
    public HyprMXWebView(Context context) {
        super(context);
    }
}
