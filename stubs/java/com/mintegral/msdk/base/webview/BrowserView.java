/* Stand-in for the Mintegral SDK's in-app browser view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.base.webview;

import android.content.Context;
import android.widget.FrameLayout;

public class BrowserView extends FrameLayout {
    public BrowserView(Context context) {
        super(context);
    }
}
