/*
 * Runnable that calls the owner's configured listener and then the owner's onConfigured hook; when
 * no listener is set, both calls are skipped.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Delivers the SDK-configured callback and notifies the owner.
 */
final class SdkConfiguredNotifier extends SafeRunnable {

    private TracebackSdk owner;

    SdkConfiguredNotifier(TracebackSdk owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() throws Exception {
        if (TracebackSdk.getConfiguredListener(owner) != null) {
            TracebackSdk.getConfiguredListener(owner).onSdkConfigured();
            owner.onConfigured();
        }
    }
}
