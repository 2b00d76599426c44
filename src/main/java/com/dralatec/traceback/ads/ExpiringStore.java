package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps JSON records in a {@link GestureHub} under a common key prefix and drops them
 * once they are older than {@link #expiryMillis}.
 */
public final class ExpiringStore {
    static int tickCounter;

    private static char[] keyChars;

    private static long key;

    /** Lifetime of a stored record. */
    static final long expiryMillis;

    static int phase;

    InstalledPackageReader localStore;

    GestureHub storage;

    static {
        phase = 1;
        initKeyTables();
        expiryMillis = TimeUnit.DAYS.toMillis(30L);
        int i = tickCounter + 123;
        phase = i % 128;
    }

    /**
     * Receives the records loaded from the store.
     */
    public interface ResultCallback {
        void onEntriesLoaded(Map<String, JSONObject> entries);
    }

    public ExpiringStore(Context context) {
        this.localStore = new InstalledPackageReader(context);
        this.storage = new GestureHub(context, decodeString(0, '\u914b', 30).intern(), decodeString(30, '\0', 29).intern());
    }

    public final InstalledPackageReader getLocalStore() {
        int i = tickCounter + 35;
        int i2 = phase = i % 128;
        InstalledPackageReader reader = this.localStore;
        int i3 = i2 + 117;
        tickCounter = i3 % 128;
        return reader;
    }

    /**
     * Stores a copy of the record, stamped with its expiry, under the prefixed key.
     */
    public final void storeEntry(String str, long time, JSONObject jSONObject) {
        int i = tickCounter + 91;
        phase = i % 128;
        JSONObject copyObject = JsonUtils.copyObject(jSONObject, true);
        Long valueOf = Long.valueOf(expiryMillis + time);
        try {
            copyObject.put(decodeString(59, '\0', 9).intern(), valueOf);
            copyObject.put(decodeString(68, '\uf30a', 3).intern(), time);
            copyObject.put(decodeString(71, '\u8701', 4).intern(), false);
        } catch (JSONException e) {
            TraceLog.info(decodeString(75, '\0', 17).intern(), new StringBuilder().append(decodeString(92, '\0', 38).intern()).append(e.getLocalizedMessage()).toString());
        }
        this.storage.put(new StringBuilder().append(decodeString(181, '\ud08a', 19).intern()).append(str).toString(), copyObject.toString());
        int i2 = tickCounter + 11;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            int unreachable = 90 / 0;
        }
    }

    public final void loadEntries(ResultCallback callback) {
        GestureHub keyValueCache = this.storage;
        String intern = decodeString(130, '\u7fb5', 1).intern();
        keyValueCache.getEntriesAsync(new StringBuilder().append(decodeString(181, '\ud08a', 19).intern()).append(intern).toString(), new CacheLoadListener(this, callback));
        int i = tickCounter + 115;
        phase = i % 128;
    }

    /**
     * Returns the keys whose stored expiry lies in the past.
     */
    static List<String> filterExpired(Map<String, String> map) {
        List<String> arrayList = new ArrayList<>();
        for (String next : map.keySet()) {
            try {
                if (System.currentTimeMillis() > new JSONObject(map.get(next)).optLong(decodeString(59, '\0', 9).intern())) {
                    int i = phase + 97;
                    tickCounter = i % 128;
                    arrayList.add(next);
                }
            } catch (JSONException e) {
                TraceLog.info(decodeString(75, '\0', 17).intern(), new StringBuilder().append(decodeString(131, '\u4ac1', 50).intern()).append(e.getLocalizedMessage()).toString());
                continue;
            }
            int i2 = phase + 77;
            tickCounter = i2 % 128;
        }
        int i3 = tickCounter + 83;
        phase = i3 % 128;
        return arrayList;
    }

    /**
     * Loads the stored value for the key and lets {@link TimestampWriter} rewrite it with the given time.
     */
    public final void refreshEntry(String str, long j) {
        String prefixed = new StringBuilder().append(decodeString(181, '\ud08a', 19).intern()).append(str).toString();
        this.storage.getValueAsync(prefixed, new TimestampWriter(this, j, prefixed));
        int i = phase + 83;
        tickCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static String prefixedKey(String str) {
        String prefixed = new StringBuilder().append(decodeString(181, '\ud08a', 19).intern()).append(str).toString();
        int i = tickCounter + 23;
        phase = i % 128;
        return prefixed;
    }

    /**
     * Decodes an obfuscated string from the key table.
     *
     * @param _idx start position in the table
     * @param _kc  mask applied to every char
     * @param _len number of chars
     * @return decoded string
     */
    static String decodeString(int _idx, char _kc, int _len) {
        int i = phase + 53;
        tickCounter = i % 128;
        char[] _out = new char[_len];
        for (int _i = 0; _i < _len; _i++) {
            int i2 = phase + 11;
            tickCounter = i2 % 128;
            _out[_i] = (char) (int) (keyChars[_idx + _i] ^ _i * key ^ _kc);
        }
        String _s = new String(_out);
        int i3 = phase + 31;
        tickCounter = i3 % 128;
        return _s;
    }

    static void initKeyTables() {
        keyChars = new char[200];
        key = -9200057345118025828L;
    }
}
