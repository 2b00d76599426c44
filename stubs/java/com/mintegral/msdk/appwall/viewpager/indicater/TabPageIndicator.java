/* Stand-in for the Mintegral SDK's app-wall tab indicator (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwall.viewpager.indicater;

import android.content.Context;
import android.widget.FrameLayout;

public class TabPageIndicator extends FrameLayout {
    public TabPageIndicator(Context context) {
        super(context);
    }
}
