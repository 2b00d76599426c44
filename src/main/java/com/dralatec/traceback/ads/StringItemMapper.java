/*
 * Reads element i as an interned string, empty when missing or null; getNames builds its list with
 * it.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class StringItemMapper
    implements JsonUtils.ArrayItemReader
{

    @Override
    public final Object readItem(JSONArray jsonarray, int i)
    {
        return (StringInterner.intern(jsonarray.optString(i)));
    }

}
