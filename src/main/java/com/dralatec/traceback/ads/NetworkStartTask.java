/*
 * Task that shows an ad for the key when ConfigRegistry reports it enabled against AdManager's
 * ads, and otherwise reports an empty JSON object as the ad event and caches that object under the
 * key.
 */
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
    private AdManager owner;

    NetworkStartTask(AdManager owner, String key, Context context, String name, List items) {
        this.owner = owner;
        this.key = key;
        this.context = context;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void safeRun() throws Exception {
        if ((ConfigRegistry.getInstance()).isEnabled(this.key, AdManager.getAds(owner))) {
            AdManager.showAd(owner, context, name, this.key, items);
            return;
        }

        JSONObject jObject = new JSONObject();
        AdManager.reportAdEvent(owner, this.key, jObject);
        // The same object is both reported and cached, so any fields reportAdEvent adds also
        // appear in the cache.
        AdManager.getJsonCache(owner).put(this.key, jObject);
    }
}
