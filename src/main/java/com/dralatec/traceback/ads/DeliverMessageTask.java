/*
 * Holds a callback and a string so that a task run later, such as one posted to the main thread,
 * can pass the string to MessageCallback.onMessage.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class DeliverMessageTask
        extends SafeRunnable {

    private MessageCallback callback;
    private String value;

    DeliverMessageTask(MessageCallback callback, String value) {
        super();
        this.callback = callback;
        this.value = value;
        return;
    }

    @Override
    public final void safeRun() {
        this.callback.onMessage(this.value);
        return;
    }
}
