/* Stand-in for the MoPub SDK's MediaLayout (only named as a class by the bridge). */
package com.mopub.nativeads;

import android.widget.FrameLayout;
import android.content.Context;

public class MediaLayout extends FrameLayout {
    public MediaLayout(Context context) {
        super(context);
    }
}
