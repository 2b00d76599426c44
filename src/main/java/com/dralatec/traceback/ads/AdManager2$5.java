package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$5 extends SafeRunnable {
    private Runnable task;

    AdManager2$5(Runnable callback) {
        this.task = callback;
    }

    @Override
    public final void safeRun() {
        task.run();
    }
}
