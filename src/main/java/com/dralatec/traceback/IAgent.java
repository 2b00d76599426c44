package com.dralatec.traceback;

import android.os.Handler;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reflection and instrumentation agent that the connectors and bridges are given. Only the members that the
 * script runtime calls stand here; the agent itself and its other members belong to the hooks layer.
 */
public interface IAgent {
    /** The handler of the connector thread, on which the connectors run their handlers. */
    Handler getConnectorHandler();

    boolean isViewVisible(View view);

    boolean matchesOne(String key, JSONArray patterns);

    boolean hasImpExtra(JSONObject obj);

    void sendErrorForIntegration(String logPrefix, String label, String message, Throwable t, JSONObject extras,
                                 boolean cancel);
}
