package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$7$3 extends SafeRunnable {
    final AdManager2$7 parent;

    AdManager2$7$3(AdManager2$7 parent) {
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        ThreadUtils.postToMainThread(new AdManager2$7$3$2(this));
    }
}
