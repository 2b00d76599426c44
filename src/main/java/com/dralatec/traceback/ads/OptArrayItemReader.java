/*
 * Raw ArrayItemReader returning each array element unconverted, as opt gives it, for JsonUtils
 * list reads.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class OptArrayItemReader implements JsonUtils.ArrayItemReader {
    @Override
    public Object readItem(JSONArray jsonArray, int index) {
        return jsonArray.opt(index);
    }
}
