/* Stand-in for the HyprMX SDK's HyprMXWebViewWithClosableNavBar (only named as a class by the bridge). */
package com.hyprmx.android.sdk.graphics;

import android.widget.FrameLayout;
import android.content.Context;

public class HyprMXWebViewWithClosableNavBar extends FrameLayout {
    public HyprMXWebViewWithClosableNavBar(Context context) {
        super(context);
    }
}
