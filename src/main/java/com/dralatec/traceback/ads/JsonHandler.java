/*
 * Single-method contract that takes a name and a JSON object and returns a JSON object.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonHandler {
    JSONObject handle(String name, JSONObject json);
}
