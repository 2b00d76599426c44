/* Stand-in for the Mintegral SDK's app-wall tab list (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwallex;

import android.content.Context;
import android.widget.ListView;

public class TabListView extends ListView {
    public TabListView(Context context) {
        super(context);
    }
}
