/* Stand-in for the Mintegral SDK's VAST end card view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MintegralVastEndCardView extends FrameLayout {
    public MintegralVastEndCardView(Context context) {
        super(context);
    }
}
