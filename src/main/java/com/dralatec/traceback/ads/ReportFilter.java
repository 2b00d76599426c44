package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Lets an entry through when the config's label key of the entry holds one of the config's tags. */
public final class ReportFilter {
    private final SourceConfig config;

    public ReportFilter(SourceConfig config) {
        this.config = config;
    }

    public final boolean isEnabled() {
        return config.isTagged();
    }

    public final boolean matches(JSONObject entry) {
        return config.getTags().contains(entry.optString(config.getLabel()));
    }
}
