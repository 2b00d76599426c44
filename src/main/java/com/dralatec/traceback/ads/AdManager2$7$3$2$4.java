package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$7$3$2$4 extends SafeRunnable {
    private AdManager2$7$3$2 parent;

    AdManager2$7$3$2$4(AdManager2$7$3$2 parent) {
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        ThreadUtils.postToMainThread(this.parent.parent.parent.callback);
    }
}
