package com.dralatec.traceback.ads;

import android.view.View;

/** Hears a long click on a view that an ad handler watches. */
public interface Listener {
    boolean onLongClick(View view);
}
