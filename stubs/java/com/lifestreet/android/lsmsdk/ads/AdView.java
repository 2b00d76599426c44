/* Stand-in for the Lifestreet SDK's ad view, which keeps the listener it is given. */
package com.lifestreet.android.lsmsdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getListener() {
        return listener;
    }
}
