package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$4 extends SafeRunnable {
    private EventAgent executor;

    AdManager2$4(EventAgent executor) {
        this.executor = executor;
    }

    @Override
    public final void safeRun() {
        executor.shutdown();
    }
}
