/*
 * Wraps the size of the loaded installed-app list in a JSON object and hands it to the start or
 * end callback that EventManager chose.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class InstalledCountCallback implements InstalledPackageReader.InstalledAppsCallback {

    private EventManager.JsonCallback callback;

    InstalledCountCallback(EventManager.JsonCallback promoService) {
        callback = promoService;
    }


    @Override
    public void onAppsLoaded(List<ApplicationInfo> result) {

        JSONObject json = new JSONObject();

        // adding the number of installed apps
        try {
            // Only the number of apps is recorded, not their package names.
            json.put(decodeString("\0").intern(), result.size());
        } catch (JSONException e) {
            // On failure the error is logged and the JSON object, possibly empty, is still passed
            // to the callback.
            TraceLog.error(decodeString("\0").intern(), decodeString("\0").intern(), e);
        }

        callback.onResult(json);
    }

    private static long xorKeyLong = 6744842714298804158L;

    // First char is the key; each following char is XORed with its index times the key.
    private static String decodeString(String s1) {
        char[] data2 = s1 != null ? s1.toCharArray() : null;
        char keyA = data2[0];
        char[] buffer2 = new char[data2.length - 1];
        for (int j = 1; j < data2.length; j++) {
            buffer2[j - 1] = (char) (data2[j] ^ j * keyA ^ xorKeyLong);
        }
        return new String(buffer2);
    }
}
