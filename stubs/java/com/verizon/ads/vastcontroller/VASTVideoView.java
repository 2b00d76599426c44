/* Stand-in for the Verizon Ads SDK's VASTVideoView (only named as a class by the bridge). */
package com.verizon.ads.vastcontroller;

import android.widget.FrameLayout;
import android.content.Context;

public class VASTVideoView extends FrameLayout {
    public VASTVideoView(Context context) {
        super(context);
    }
}
