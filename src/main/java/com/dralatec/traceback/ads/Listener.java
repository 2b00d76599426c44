package com.dralatec.traceback.ads;

import android.view.View;

/** Decides which of the views found in an activity are tracked; the rules implement it. */
public interface Listener {

    boolean onLongClick(View view);
}
