/* Stand-in for the Lifestreet SDK's AdWebView (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk.ads;

import android.webkit.WebView;
import android.content.Context;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
