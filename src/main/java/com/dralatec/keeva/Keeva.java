package com.dralatec.keeva;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's key-value store. Each public key names one store, kept in the app's shared preferences, so its
 * values last across instances and runs.
 */
public class Keeva {
    private final SharedPreferences prefs;

    public Keeva(Context context, String publicKey, String secret) {
        // the key may hold any chars; the store's file name gets its hash
        prefs = context.getSharedPreferences("keeva_" + Integer.toHexString(String.valueOf(publicKey).hashCode()),
                Context.MODE_PRIVATE);
    }

    public String getForNonEncryptedKey(String key) {
        return prefs.getString(key, null);
    }

    public void putForNonEncryptedKey(String key, String value) {
        if (KeevaConfig.logDebug) {
            Log.d("Keeva", "put " + key);
        }
        prefs.edit().putString(key, value).commit();
    }

    public void removeForNonEncryptedKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public int countForNonEncryptedQuery(String includes) {
        return getForNonEncryptedQuery(includes).size();
    }

    public HashMap<String, String> getForNonEncryptedQuery(String includes) {
        return getForNonEncryptedQuery(includes, Integer.MAX_VALUE);
    }

    /** At most size entries whose key contains includes. */
    public HashMap<String, String> getForNonEncryptedQuery(String includes, int size) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (result.size() >= size) {
                break;
            }
            if (entry.getKey().contains(includes) && entry.getValue() instanceof String) {
                result.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return result;
    }
}
