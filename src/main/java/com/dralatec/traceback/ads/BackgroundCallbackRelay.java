package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class BackgroundCallbackRelay extends SafeRunnable {
    final InitCallbackRelay parent;

    BackgroundCallbackRelay(InitCallbackRelay parent) {
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        ThreadUtils.postToMainThread(new MainThreadCallbackRelay(this));
    }
}
