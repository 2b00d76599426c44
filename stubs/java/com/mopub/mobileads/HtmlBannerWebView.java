/* Stand-in for the MoPub SDK's banner ad web view (only named as a class by the bridge). */
package com.mopub.mobileads;

import android.content.Context;

public class HtmlBannerWebView extends BaseHtmlWebView {
    public HtmlBannerWebView(Context context) {
        super(context);
    }
}
