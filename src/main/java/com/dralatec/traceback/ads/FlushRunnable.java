/*
 * Runs on the main thread to make the manager schedule an unforced send after FlushListener stores
 * an event.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FlushRunnable extends SafeRunnable {

    private FlushListener listener;

    FlushRunnable(FlushListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        listener.manager.scheduleSend(false);
    }
}
