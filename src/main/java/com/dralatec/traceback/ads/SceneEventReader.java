package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class SceneEventReader implements JsonUtils.ObjectValueReader {
  /**
   * Keeps the scene key so each ScriptMethod gets it alongside its own map key.
   */
  SceneEventReader(String paramString) {
    this.sceneKey = paramString;
  }
  
  private String sceneKey;
  
  @Override
  public final Object readValue(JSONObject json, String key) {
    return new ScriptMethod(this.sceneKey, key, json.optJSONObject(key));
  }
}
