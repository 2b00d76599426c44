package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ListenerNotifyRunnable extends SafeRunnable {
    private KeyValueCache.CompletionCallback callback;

    ListenerNotifyRunnable(KeyValueCache.CompletionCallback listener) {
        super();
        this.callback = listener;
    }

    @Override
    public void safeRun() {
        callback.onComplete();
    }
}
