/* Stand-in for the Fyber Inneractive SDK's rich media video view (IArichMediaVideoView), with the listener type it reports to. */
package com.fyber.inneractive.sdk.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class IArichMediaVideoView extends FrameLayout {
    public interface BaseVideoViewListener {
        void onVideoError(boolean fatal);
        void onVideoCompleted(boolean completed);
    }

    public IArichMediaVideoView(Context context) {
        super(context);
    }
}
