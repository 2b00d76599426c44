/*
 * Receives every cached entry loaded under the store's key prefix and strips that prefix from each
 * key to get back the bare name. It then asks the store's package reader which of those names it
 * can report. The reader's answer goes to a RefreshCallback, which carries the original entries
 * and a still-empty result map that it fills later.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives the raw cached records, strips the key prefix and hands the names
 * to {@link RefreshCallback}.
 */
final class CacheLoadListener implements GestureHub.MapCallback {
    final ExpiringStore store;

    final ExpiringStore.ResultCallback callback;

    CacheLoadListener(ExpiringStore expiringStore, ExpiringStore.ResultCallback resultCallback) {
        this.store = expiringStore;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(HashMap<String, String> entries) {
        HashMap<String, JSONObject> map = new HashMap<>();
        List<String> installedKeys = new ArrayList<>();
        Iterator<String> iterator = entries.keySet().iterator();
        int i = ExpiringStore.phase + 41;
        ExpiringStore.tickCounter = i % 128;
        while (iterator.hasNext()) {
            int i2 = ExpiringStore.phase + 23;
            ExpiringStore.tickCounter = i2 % 128;
            // The offset is the length of the same prefix that storeEntry and prefixedKey prepend,
            // so each stored key is cut back to the name it was saved under.
            installedKeys.add(iterator.next().substring(ExpiringStore.decodeString(181, '\ud08a', 19).intern().length()));
        }
        this.store.localStore.findInstalledPackages(installedKeys, new RefreshCallback(this, entries, map));
    }
}
