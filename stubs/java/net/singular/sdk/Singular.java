/* Stand-in for the Singular SDK (attribution): it is initialized when the system property singular.ready is
   true, and its attribution data is the JSON of the system property singular.attribution. */
package net.singular.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class Singular {
    private static boolean initialized = Boolean.getBoolean("singular.ready");

    public static void getAttributionData(AttributionDataHandler handler) {
        if (!initialized) {
            return;
        }
        try {
            handler.handle(new JSONObject(System.getProperty("singular.attribution", "{}")));
        } catch (JSONException e) {
            handler.handle(new JSONObject());
        }
    }
}
