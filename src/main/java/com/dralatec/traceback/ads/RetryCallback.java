/*
 * Waits for the session store to report readiness, then removes itself from the store's listeners
 * and reissues the request through requestRemote, so the expiry check runs again.
 */
package com.dralatec.traceback.ads;

final class RetryCallback
        implements ConnectivityListener {

    private FetchTask task;
    private KeyParts parts ;
    private MessageCallback callback;

    RetryCallback(FetchTask task, KeyParts parts, MessageCallback callback) {
        this.task = task;
        this.parts = parts;
        this.callback = callback;
        return;
    }

    @Override
    public final void onReady() {
        // Removing itself first means a later readiness event does not reissue this request.
        this.task.owner.requester.session.getStore().removeListener(this);
        this.task.owner.requester.requestRemote(this.parts, this.callback);
        return;
    }
}
