/* Stand-in for the Mintegral SDK's banner web view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.mtgbanner.view;

import android.content.Context;
import android.webkit.WebView;

public class MTGBannerWebView extends WebView {
    public MTGBannerWebView(Context context) {
        super(context);
    }
}
