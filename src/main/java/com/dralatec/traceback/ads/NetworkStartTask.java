package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class NetworkStartTask extends SafeRunnable {
    private String key;
    private Context context;
    private String name;
    private List items;
    private AdManager2 owner;

    NetworkStartTask(AdManager2 owner, String key, Context context, String name, List items) {
        this.owner = owner;
        this.key = key;
        this.context = context;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void safeRun() throws Exception {
        if ((ConfigRegistry.getInstance()).isEnabled(this.key, AdManager2.getAds(owner))) {
            AdManager2.showAd(owner, context, name, this.key, items);
            return;
        }

        JSONObject jObject = new JSONObject();
        AdManager2.reportAdEvent(owner, this.key, jObject);
        AdManager2.getJsonCache(owner).put(this.key, jObject);
    }
}
