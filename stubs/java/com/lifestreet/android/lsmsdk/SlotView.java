/* Stand-in for the Lifestreet SDK's SlotView (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk;

import android.widget.FrameLayout;
import android.content.Context;

public class SlotView extends FrameLayout {
    public SlotView(Context context) {
        super(context);
    }
}
