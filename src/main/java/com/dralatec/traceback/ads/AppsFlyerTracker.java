package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The {@link Attributor} of the AppsFlyer SDK: the SDK's install id and, once it has one, its attribution (asked
 * again every 5 s until then).
 */
final class AppsFlyerTracker implements Attributor {
    private static final char[] table = new char[25];

    /** Adds the SDK's id of the install to the payload. */
    static void putAppsFlyerUid(Context context, JSONObject payload) throws JSONException {
        payload.put(decodeString(9, 16).intern(), AppsFlyerLib.getId());
    }

    @Override
    public String getToken() {
        return AppsFlyerLib.getId();
    }

    @Override
    public void fetch(final Context context, final AttributionCallback callback) {
        Map<String, String> attribution = AppsFlyerLib.getAttribution();
        if (attribution != null) {
            callback.onAttribution(getProviderName(), attribution, getToken());
            return;
        }
        ThreadUtils.runOnMainThreadDelayed(new SafeRunnable() {
            @Override
            public void safeRun() {
                fetch(context, callback);
            }
        }, 5000);
    }

    @Override
    public String getProviderName() {
        return decodeString(0, 9).intern();
    }

    /** The slice of the class's table; the table is hidden. */
    private static String decodeString(int offset, int length) {
        return new String(table, offset, length);
    }
}
