/*
 * Runnable that passes the success flag captured at construction to the owner's init listener, if
 * one is set when it runs; with no listener it does nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Delivers the init-finished callback.
 */
final class InitFinishedNotifier extends SafeRunnable {

    private TracebackSdk owner;
    private boolean initSuccess;

    InitFinishedNotifier(TracebackSdk owner, boolean initSuccess) {
        this.owner = owner;
        this.initSuccess = initSuccess;
    }

    @Override
    public final void safeRun() throws Exception {
        if (TracebackSdk.getInitListener(owner) != null) {
            TracebackSdk.getInitListener(owner).onInitFinished(initSuccess);
        }
    }
}
