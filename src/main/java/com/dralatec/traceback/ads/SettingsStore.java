package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The JSON of one section of the remote config, and what its models fall back to without it. */
public class SettingsStore {
    private final JSONObject json;

    public SettingsStore(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject getDefaults() {
        return new JSONObject();
    }

    public List<String> getKeys() {
        return new ArrayList<>();
    }

    public List<String> getExtraKeys() {
        return new ArrayList<>();
    }

    public int getRetryCount() {
        return 0;
    }

    public int getLevel() {
        return 0;
    }

    /** Hosts allowed besides those of the config. */
    public List<String> getNames() {
        return new ArrayList<>();
    }

    /** Hosts blocked besides those of the config. */
    public List<String> getItems() {
        return new ArrayList<>();
    }
}
