/* Stand-in for the MoPub SDK's MRAID bridge, with its web view and listener types (only named as classes by the bridge). */
package com.mopub.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidBridge {
    public interface MraidBridgeListener {
    }

    public static class MraidWebView extends WebView {
        public MraidWebView(Context context) {
            super(context);
        }
    }
}
