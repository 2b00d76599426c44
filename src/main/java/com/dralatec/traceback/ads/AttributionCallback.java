package com.dralatec.traceback.ads;

import java.util.Map;

/** Receives what an {@link Attributor} learned of the install's attribution. */
public interface AttributionCallback {
    void onAttribution(String source, Map<String, String> data, String id);
}
