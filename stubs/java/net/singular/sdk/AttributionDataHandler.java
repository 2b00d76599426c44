/* Stand-in for the Singular SDK's attribution callback. */
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
