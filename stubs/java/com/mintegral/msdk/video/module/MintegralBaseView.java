/* Stand-in for the Mintegral SDK's video module base view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MintegralBaseView extends FrameLayout {
    public MintegralBaseView(Context context) {
        super(context);
    }
}
