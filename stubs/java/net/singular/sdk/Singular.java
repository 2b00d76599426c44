// Stand-in for the Singular attribution SDK's entry point (net.singular.sdk.Singular), with only what the SDK's Singular attributor calls.
package net.singular.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps the attribution data that this install is given, where the answer of the SDK's own server would land, and
 * hands it to each handler that asks: at once when it has it, else as soon as it is given. {@code ready} is its only
 * boolean field: the SDK's Singular attributor reads it by reflection to see whether there is data to ask for.
 */
public class Singular {
    public static volatile boolean ready;
    private static JSONObject attributionData;
    private static final List<AttributionDataHandler> waiting = new ArrayList<>();

    public static void getAttributionData(AttributionDataHandler handler) {
        JSONObject data;
        synchronized (Singular.class) {
            data = attributionData;
            if (data == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.handle(data);
    }

    /** Gives this install its attribution data, as the attribution server's answer does. */
    public static void setAttributionData(JSONObject data) {
        List<AttributionDataHandler> handlers;
        synchronized (Singular.class) {
            attributionData = data;
            ready = data != null;
            if (data == null) {
                return;
            }
            handlers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (AttributionDataHandler handler : handlers) {
            handler.handle(data);
        }
    }
}
