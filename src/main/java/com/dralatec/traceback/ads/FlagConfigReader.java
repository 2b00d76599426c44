package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class FlagConfigReader implements JsonUtils.ObjectValueReader {
  @Override
  public final Object readValue(JSONObject json, String key) {
    // Builds an FlagConfig from the object stored under key. A non-object value passes null.
    return new FlagConfig(json.optJSONObject(key));
  }
}
