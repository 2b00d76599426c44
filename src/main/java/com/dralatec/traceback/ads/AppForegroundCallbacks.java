/*
 * Adds app-level foreground and background hooks to the standard activity lifecycle callbacks.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;

public interface AppForegroundCallbacks extends Application.ActivityLifecycleCallbacks {
    void onAppReturnedToForeground(Activity activity);

    void onAppSentToBackground(Activity activity);
}
