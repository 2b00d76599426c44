package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

/**
 * Stores envelopes as JSON entries in a GestureHub under a key prefix.
 */
public final class JsonEntityStore
{
    private static long decodeKey = 1591003979800416368L;
    String collectionName = "";

    String keyPrefix = ""; int sizeLimit = 0;
    GestureHub store;

    public JsonEntityStore(String collectionName, String keyPrefix, GestureHub store) {
        this.keyPrefix = keyPrefix;
        this.sizeLimit = 10000;
        this.collectionName = collectionName;
        this.store = store;
    }

    public static Envelope createEnvelope(JSONObject object) {
        return new Envelope(object);
    }

    static int getSizeLimit(JsonEntityStore entityStore) {
        return entityStore.sizeLimit;
    }

    static GestureHub getStore(JsonEntityStore entityStore) {
        return entityStore.store;
    }

    static String prefixedKey(JsonEntityStore entityStore, String suffix) {
        return entityStore.keyPrefix + suffix;
    }

    static String logTag(JsonEntityStore entityStore) {
        return JsonEntityStore.decodeString("\0\0\0\0").intern() + entityStore.collectionName +
                JsonEntityStore.decodeString("\0\0\0\0").intern();
    }

    static String keyFor(JsonEntityStore entityStore, Envelope envelope) {
        String id = envelope.getId();
        return entityStore.keyPrefix + id;
    }

    // The first four permuted chars seed the XOR of the remaining ones.
    static String decodeString(String input) {
        int i = 4;
        char[] inputArray = input != null ? input.toCharArray() : null;
        char[] outputArray = CharPermuter.permute(decodeKey, inputArray);
        while (i < outputArray.length) {
            outputArray[i] = (char) (outputArray[i] ^ outputArray[i % 4] ^ (i - 4) * decodeKey);
            i++;
        }
        String output = new String(outputArray, 4, outputArray.length - 4);
        return output;
    }

    // Items functions
    public final void loadItems(final int pageSize, final ItemsCallback callback) {
        GestureHub.getHandler().post(new ItemsLoadTask(this, pageSize, callback));
    }

    public final void countItems(final CountCallback callback) {
        GestureHub.getHandler().post(new ItemsCountTask(this, callback));
    }

    public final void saveItem(final Envelope envelope, final Runnable r) {
        GestureHub.getHandler().post(new ItemSaveTask(this, envelope, r));
    }

    public final void deleteItem(final Envelope envelope) {
        GestureHub.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                JsonEntityStore.this.store.
                        remove(JsonEntityStore.this.keyPrefix + envelope.getId());
            }
        });
    }

    // Callbacks
    public interface ItemsCallback {
        void onItems(List<Envelope> list);
    }

    public interface CountCallback {
        void onCount(int i);
    }
}
