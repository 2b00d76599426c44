/* Stand-in for the Mintegral SDK's video call-to-action view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MintegralClickCTAView extends FrameLayout {
    public MintegralClickCTAView(Context context) {
        super(context);
    }
}
