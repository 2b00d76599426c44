package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$7 extends SafeRunnable {
    final AdManager2 owner;
    final Runnable callback;

    AdManager2$7(AdManager2 owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        ThreadUtils.postToBackground(new AdManager2$7$3(this));
    }
}
