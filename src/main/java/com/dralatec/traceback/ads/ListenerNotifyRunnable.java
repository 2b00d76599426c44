/*
 * Runs on the main thread to call one retry listener's onComplete after a batch send gets a 403
 * answer.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ListenerNotifyRunnable extends SafeRunnable {
    private GestureHub.CompletionCallback callback;

    ListenerNotifyRunnable(GestureHub.CompletionCallback listener) {
        super();
        this.callback = listener;
    }

    @Override
    public void safeRun() {
        callback.onComplete();
    }
}
