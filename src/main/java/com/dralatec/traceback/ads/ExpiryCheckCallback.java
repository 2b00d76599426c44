/*
 * Gets the result of a cache expiry check. It starts a FetchTask for the stored URL, key parts,
 * cache key and callback, but only when the entry has expired and the config registry reports
 * itself enabled.
 */
package com.dralatec.traceback.ads;

final class ExpiryCheckCallback
        implements GestureHub.BooleanCallback {

    final Requester requester;
    private String      url     ;
    private KeyParts    parts ;
    private String      cacheKey;
    private MessageCallback callback;

    ExpiryCheckCallback(Requester requester, String url, KeyParts keyParts, String key, MessageCallback handler) {
        this.requester = requester;
        this.url = url;
        this.parts = keyParts;
        this.cacheKey = key;
        this.callback = handler;
        return;
    }

    @Override
    public final void onResult(boolean expired) {
        if (ConfigRegistry.getInstance().isEnabled()) {
            if (expired) {
                // FetchTask.doInBackground casts its arguments in this same order: URL, key parts,
                // cache key, callback.
                UrlHelper.executeTask(new
                        FetchTask(this), this.url, this.parts, this.cacheKey, this.callback);
            }
        }
        return;
    }
}
