/*
 * When run, follows three parent links up from the MainThreadCallbackRelay it holds and posts that
 * ancestor's callback to the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorCallbackRelay extends SafeRunnable {
    private MainThreadCallbackRelay parent;

    ConnectorCallbackRelay(MainThreadCallbackRelay parent) {
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        ThreadUtils.postToMainThread(this.parent.parent.parent.callback);
    }
}
