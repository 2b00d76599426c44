/* Stand-in for the Lifestreet SDK's MRAIDWebView (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk.mraid;

import android.webkit.WebView;
import android.content.Context;

public class MRAIDWebView extends WebView {
    public MRAIDWebView(Context context) {
        super(context);
    }
}
