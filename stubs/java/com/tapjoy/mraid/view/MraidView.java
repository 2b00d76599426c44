/* Stand-in for the Tapjoy SDK's MRAID view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.tapjoy.mraid.view;

import android.content.Context;
import android.webkit.WebView;

public class MraidView extends WebView {
    public MraidView(Context context) {
        super(context);
    }
}
