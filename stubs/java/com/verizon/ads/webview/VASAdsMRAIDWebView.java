/* Stand-in for the Verizon Ads SDK's MRAID web view (only named as a class by the bridge). */
package com.verizon.ads.webview;

import android.content.Context;

public class VASAdsMRAIDWebView extends VASAdsWebView {
    public VASAdsMRAIDWebView(Context context) {
        super(context);
    }
}
