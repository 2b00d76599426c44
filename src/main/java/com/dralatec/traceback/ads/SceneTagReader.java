/*
 * Reads one JSON array element as an interned string for JsonUtils.readList.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class SceneTagReader implements JsonUtils.ArrayItemReader {
  @Override
  public final Object readItem(JSONArray array, int index) {
    return StringInterner.intern(array.optString(index));
  }
}
