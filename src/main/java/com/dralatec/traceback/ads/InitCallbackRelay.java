/*
 * When run, posts a BackgroundCallbackRelay wrapping this task to the background, so that relay
 * can reach the stored AdManager and callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitCallbackRelay extends SafeRunnable {
    final AdManager owner;
    final Runnable callback;

    InitCallbackRelay(AdManager owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        ThreadUtils.postToBackground(new BackgroundCallbackRelay(this));
    }
}
