package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Delayed runnable that triggers report emission.
 */
final class ReportRunnable extends SafeRunnable {

    private StatusTracker tracker;

    ReportRunnable(StatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void safeRun() {
        if (!this.tracker.reported) {
            this.tracker.sendReport(true);
        }
    }
}
