/*
 * Turns one element of a JSON array into an AdAction for JsonUtils.readList.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class AdActionReader implements JsonUtils.ArrayItemReader {
  @Override
  public final Object readItem(JSONArray array, int index) {
    return new AdAction(array.optJSONObject(index));
  }
}
