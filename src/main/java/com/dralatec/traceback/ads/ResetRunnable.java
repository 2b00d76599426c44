package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Releases the tracker's resources.
 */
final class ResetRunnable extends SafeRunnable {

    private StatusTracker tracker;

    ResetRunnable(StatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void safeRun() {
        this.tracker.handler = null;
        this.tracker.items.clear();
        this.tracker.items = null;
        this.tracker.listener = null;
    }
}
