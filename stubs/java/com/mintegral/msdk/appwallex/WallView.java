/* Stand-in for the Mintegral SDK's app-wall view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwallex;

import android.content.Context;
import android.widget.FrameLayout;

public class WallView extends FrameLayout {
    public WallView(Context context) {
        super(context);
    }
}
