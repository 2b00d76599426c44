/* Stand-in for the Lifestreet SDK's MRAIDView (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk.mraid;

import android.widget.FrameLayout;
import android.content.Context;

public class MRAIDView extends FrameLayout {
    public MRAIDView(Context context) {
        super(context);
    }
}
