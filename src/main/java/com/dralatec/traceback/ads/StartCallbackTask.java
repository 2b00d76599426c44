/*
 * Wraps a plain Runnable so it runs as a SafeRunnable, calling it directly when run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StartCallbackTask extends SafeRunnable {
    private Runnable task;

    StartCallbackTask(Runnable callback) {
        this.task = callback;
    }

    @Override
    public final void safeRun() {
        task.run();
    }
}
