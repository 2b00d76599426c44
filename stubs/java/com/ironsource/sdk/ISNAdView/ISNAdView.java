/* Stand-in for the IronSource SDK's native ad view (only named as a class by the bridge). */
package com.ironsource.sdk.ISNAdView;

import android.content.Context;
import android.widget.FrameLayout;

public class ISNAdView extends FrameLayout {
    public ISNAdView(Context context) {
        super(context);
    }
}
