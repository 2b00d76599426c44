package com.dralatec.traceback.ads;

import android.app.Activity;

/** Hears activity starts and stops through an {@link ActivityAdHandle}. */
public interface ActivityListener {
    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
