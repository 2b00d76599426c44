/* Stand-in for the Tapjoy SDK's split web view (an ad service): remembers the last URL it was asked to load. */
package com.tapjoy;

import android.content.Context;
import android.widget.FrameLayout;

public class TJSplitWebView extends FrameLayout {
    private String lastUrl;

    public TJSplitWebView(Context context) {
        super(context);
    }

    public String getLastUrl() {
        return lastUrl;
    }
}
