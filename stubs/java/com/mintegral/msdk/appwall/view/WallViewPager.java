/* Stand-in for the Mintegral SDK's app-wall pager (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwall.view;

import android.content.Context;
import android.widget.FrameLayout;

public class WallViewPager extends FrameLayout {
    public WallViewPager(Context context) {
        super(context);
    }
}
