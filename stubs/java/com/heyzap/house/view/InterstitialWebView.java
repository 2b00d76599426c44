/* Stand-in for the Heyzap SDK's InterstitialWebView (only named as a class by the bridge). */
package com.heyzap.house.view;

import android.webkit.WebView;
import android.content.Context;

public class InterstitialWebView extends WebView {
    public InterstitialWebView(Context context) {
        super(context);
    }
}
