/* Stand-in for the Fyber Inneractive SDK's resource ids; ids are made at run time so they meet no app id. */
package com.fyber.inneractive.sdk;

import android.view.View;

public final class R {
    public static final class id {
        public static final int inneractive_webview_mraid = View.generateViewId();
    }
}
