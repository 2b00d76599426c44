package com.dralatec.traceback.ads;

import android.view.View;

/** Hears from ViewWatcher about the root views of the activities. */
public interface ViewListener {

    /** The root view of an activity that came to the front. */
    void onViewAttached(View root);

    /** The root view of an activity that left the front. */
    void onViewDetached(View root);
}
