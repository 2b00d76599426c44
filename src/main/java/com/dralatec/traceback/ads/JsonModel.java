/*
 * Holds the JSON of a settings store. load records the store before handing its JSON to parse,
 * which subclasses may override and which can therefore already call getStore.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** A settings model over the JSON of a {@link SettingsStore}. */
public abstract class JsonModel {
    private SettingsStore store;
    private JSONObject json = new JSONObject();

    protected final void load(SettingsStore store) {
        this.store = store;
        parse(store.getJson());
    }

    public synchronized void parse(JSONObject json) {
        this.json = json;
    }

    public final synchronized JSONObject getJson() {
        return json;
    }

    public final SettingsStore getStore() {
        return store;
    }
}
