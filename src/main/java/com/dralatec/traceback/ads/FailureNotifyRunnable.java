/*
 * Runs on the main thread to report a transport failure of a batch to the callback held by the
 * SendListener; in EventManager that callback clears the started flag.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FailureNotifyRunnable extends SafeRunnable {
    private SendResponseCallback responseCallback;
    private ServerResponse response;
    private String body;
    FailureNotifyRunnable(SendResponseCallback r, ServerResponse response, String body) {
        super();
        this.responseCallback = r;
        this.response = response;
        this.body = body;
    }

    @Override
    public void safeRun() {
        responseCallback.sendListener.callback.onFailure(response, body);
    }
}
