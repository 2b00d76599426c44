/* Stand-in for the Verizon Ads SDK's VASAdsWebView (only named as a class by the bridge). */
package com.verizon.ads.webview;

import android.webkit.WebView;
import android.content.Context;

public class VASAdsWebView extends WebView {
    public VASAdsWebView(Context context) {
        super(context);
    }
}
