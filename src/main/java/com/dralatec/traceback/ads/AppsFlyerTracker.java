package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The {@link Attributor} of the AppsFlyer SDK. */
final class AppsFlyerTracker extends PolledAttributor {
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
    Map<String, String> getSdkAttribution() {
        return AppsFlyerLib.getAttribution();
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
