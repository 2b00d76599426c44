/*
 * Runs on the main thread to report a 2xx batch answer as success to the response callback;
 * EventManager then clears started and schedules the next batch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SendCompleteRunnable extends SafeRunnable {
    private SendResponseCallback responseCallback;
    private ServerResponse response;

    SendCompleteRunnable(SendResponseCallback responseCallback, ServerResponse response) {
        super();
        this.responseCallback = responseCallback;
        this.response = response;
    }

    @Override
    public void safeRun() {
        responseCallback.sendListener.callback.onSuccess(response);
    }
}
