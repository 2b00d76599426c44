// Stand-in for the Singular attribution SDK's callback for attribution data (net.singular.sdk.AttributionDataHandler).
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
