package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONObject;

/** The {@link Attributor} of the AppsFlyer SDK; the SDK gives this code no id and no attribution data yet. */
final class AppsFlyerTracker implements Attributor {
    /** Adds the SDK's id of the install to the payload; there is none yet. */
    static void putAppsFlyerUid(Context context, JSONObject payload) {
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void fetch(Context context, AttributionCallback callback) {
    }

    @Override
    public String getProviderName() {
        return "AppsFlyer";
    }
}
