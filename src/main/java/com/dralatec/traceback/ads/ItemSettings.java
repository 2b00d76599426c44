package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** The settings of one item of the config: a JSON object, empty when the config has none. */
final class ItemSettings {
    private final JSONObject json;

    ItemSettings(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    JSONObject getJson() {
        return json;
    }
}
