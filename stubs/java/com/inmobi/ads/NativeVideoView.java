/* Stand-in for the InMobi SDK's NativeVideoView (only named as a class by the bridge). */
package com.inmobi.ads;

import android.widget.FrameLayout;
import android.content.Context;

public class NativeVideoView extends FrameLayout {
    public NativeVideoView(Context context) {
        super(context);
    }
}
