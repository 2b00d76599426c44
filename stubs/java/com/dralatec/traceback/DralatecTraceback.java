/* TEMPORARY stand-in for the SDK's entry class, which branch sdk writes; this commit is dropped at the merge. */
package com.dralatec.traceback;

import android.app.Activity;

public class DralatecTraceback {
    private static final DralatecTraceback INSTANCE = new DralatecTraceback();

    public static DralatecTraceback getInstance() {
        return INSTANCE;
    }

    public void initialize(Activity activity, String appKey) {
    }
}
