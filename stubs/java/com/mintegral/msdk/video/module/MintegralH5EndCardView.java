/* Stand-in for the Mintegral SDK's HTML end card view (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MintegralH5EndCardView extends FrameLayout {
    public MintegralH5EndCardView(Context context) {
        super(context);
    }
}
