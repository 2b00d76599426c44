/*
 * Wraps the JSON object under the given key in a new ItemSettings, passing null when it is absent.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class NestedObjectFactory implements JsonUtils.ObjectValueReader {

   @Override
   public Object readValue(final JSONObject json, final String key) {
      return new ItemSettings(json.optJSONObject(key));
   }

}
