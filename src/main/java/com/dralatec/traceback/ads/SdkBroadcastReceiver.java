package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** Passes the SDK's system broadcast on to the in-process LocalEventBus, with its extras as the payload. */
final class SdkBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        JSONObject payload = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    payload.put(key, JSONObject.wrap(extras.get(key)));
                } catch (JSONException ignored) {
                    // an extra that JSON can't hold stays out
                }
            }
        }
        LocalEventBus.broadcast(context, intent.getAction(), payload);
    }
}
