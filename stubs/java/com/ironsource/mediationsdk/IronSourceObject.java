/* Stand-in for the IronSource SDK's singleton state: app key, adapters by name, advertiser id. */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IronSourceObject {
    private static final IronSourceObject INSTANCE = new IronSourceObject();
    private final Map<String, AbstractAdapter> adapters = new HashMap<>();
    private String appKey;

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    void setIronSourceAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getIronSourceAppKey() {
        return appKey;
    }

    void addAdapter(String name, AbstractAdapter adapter) {
        adapters.put(name, adapter);
    }

    public AbstractAdapter getExistingAdapter(String name) {
        return adapters.get(name);
    }

    /** The device's advertiser id: made once, then kept in the app's preferences. */
    public String getAdvertiserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ironsource", Context.MODE_PRIVATE);
        String id = prefs.getString("advertiserId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("advertiserId", id).apply();
        }
        return id;
    }
}
