/*
 * Runs as a SafeRunnable task that shuts down the EventAgent passed to its constructor.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AgentShutdownTask extends SafeRunnable {
    private EventAgent executor;

    AgentShutdownTask(EventAgent executor) {
        this.executor = executor;
    }

    @Override
    public final void safeRun() {
        executor.shutdown();
    }
}
