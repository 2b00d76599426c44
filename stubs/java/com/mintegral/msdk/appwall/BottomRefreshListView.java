/* Stand-in for the Mintegral SDK's app-wall list (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwall;

import android.content.Context;
import android.widget.ListView;

public class BottomRefreshListView extends ListView {
    public BottomRefreshListView(Context context) {
        super(context);
    }
}
