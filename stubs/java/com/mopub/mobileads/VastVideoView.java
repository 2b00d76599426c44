/* Stand-in for the MoPub SDK's VastVideoView (only named as a class by the bridge). */
package com.mopub.mobileads;

import android.widget.VideoView;
import android.content.Context;

public class VastVideoView extends VideoView {
    public VastVideoView(Context context) {
        super(context);
    }
}
