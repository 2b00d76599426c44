package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dralatec.traceback.UidReadyCallback;

import java.util.UUID;

/**
 * Fetches the user id: the advertising id of Google Play services when the device has it and the user has
 * not limited ad tracking, otherwise an id made once for this install and kept in the app's preferences.
 */
final class UidFetchRunnable implements Runnable {
    private final Context context;
    private final UidReadyCallback callback;

    UidFetchRunnable(Context context, UidReadyCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        String id = advertisingId();
        if (TextUtils.isEmpty(id)) {
            id = installId();
        }
        callback.onUidReady(id);
    }

    private String advertisingId() {
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            if ((Boolean) info.getClass().getMethod("isLimitAdTrackingEnabled").invoke(info)) {
                return null;
            }
            return (String) info.getClass().getMethod("getId").invoke(info);
        } catch (Throwable noService) {
            return null;
        }
    }

    private String installId() {
        SharedPreferences prefs = context.getSharedPreferences("dralatec_uid", Context.MODE_PRIVATE);
        synchronized (UidFetchRunnable.class) {
            String id = prefs.getString("uid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("uid", id).commit();
            }
            return id;
        }
    }
}
