/*
 * Wraps one JSON object describing a connector, parsed once in the constructor. Five plain string
 * fields are read at once. The sub-config store, settings payload, entries map, names list and
 * matched value are each built on the first call of their getter and cached in a field. Every JSON
 * key comes from decodeString. The getters and decodeString all step the same static counters on
 * each call. findValue ranks version-named keys through KeyComparator and
 * UrlHelper.compareVersions to choose one string.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConnectorConfig {

    /**
     * The parsed source object; every lazy getter reads its nested values from here, and it stays
     * null if the constructor's parse fails.
     */
    private JSONObject json;
    private JsonStore parent;
    private JsonStore subConfig;
    private StringPayload settings;
    private Map<String, SceneConfig> entries;
    private String matchedValue;
    /**
     * Package-private because EntryBuilder reads it to label parsed expressions and error logs
     * with this connector's name.
     */
    String name;
    private String label;
    private String type;
    private String code;
    private String version;
    private List<String> names;

    /**
     * optString yields an empty string for an absent key. Any Throwable is caught and logged, so a
     * bad string leaves the remaining fields null instead of failing the caller. The log gets name
     * as it stood when the failure hit, which is null if parsing itself failed.
     */
    public ConnectorConfig(String json, JsonStore parent) {
        try {
            this.json = new JSONObject(json);
            this.parent = parent;

            this.name = this.json.optString(decodeString('\0', 0, 4).intern());
            this.label = this.json.optString(decodeString('\u5b74', 4, 11).intern());
            this.type = this.json.optString(decodeString('\0', 15, 7).intern());
            this.code = this.json.optString(decodeString('\0', 22, 6).intern());
            this.version = this.json.optString(decodeString('\ub5ae', 28, 6).intern());
        } catch (Throwable e) {
            LogHelper.logError(this.name, decodeString('\0', 34, 31).intern(), e);
        }
    }

    public final String getName() {
        int i = stateCounter;
        int j = (i + 21) % 128; stateIndex = j;
        String str;
        if (j % 2 != 0) {
            str = this.name;
            try {
                int zero = 27 / 0;
            } finally {
            }
        }
        else str = this.name;
        i += 109;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } finally {
            }
        }
        return str;
    }

    public final String getLabel() {
        int i = (stateCounter + 7) % 128; stateIndex = i;
        int j = i % 2;
        String str = this.label;
        int k = (i + 115) % 128; stateCounter = k;
        int l = k % 2;
        return str;
    }

    public final String getType() {
        int i = (stateIndex + 23) % 128; stateCounter = i;
        String obj;
        if (i % 2 != 0)
            obj = this.type;
        else {
            obj = this.type;
            try {
                Object absent = null;
                absent.hashCode();
            } finally {
            }
        }
        int j = (stateIndex + 13) % 128; stateCounter = j;
        int k = j % 2;
        return obj;

    }

    public final String getCode() {
        int i = (stateIndex + 85) % 128; stateCounter = i;
        String str;
        if (i % 2 == 0){
            str = this.code;
            try {
                Object absent = null;
                absent.hashCode();
            } finally {
            }
        }
        else str = this.code;
        int j = (i + 41) % 128; stateIndex = j;
        int k = j % 2;
        return str;

    }

    public final String getVersion() {
        int i = (stateCounter + 31) % 128; stateIndex = i;
        String obj;
        if (i % 2 != 0){
            obj = this.version;
            try {
                Object absent = null;
                absent.hashCode();
            } finally {
            }
        }
        else obj = this.version;
        int j = (stateIndex + 7) % 128; stateCounter = j;
        int k = j % 2;
        return obj;
    }

    /**
     * Builds the store once: the nested object's values go through EntryBuilder. The store must
     * exist before declareKeys receives the interned strings of the named array. Later calls
     * return the cached store.
     */
    public final JsonStore getConfig() {
        ConnectorConfig obj = this;
        int i = (stateIndex + 81) % 128; stateCounter = i;
        int j = i % 2;
        if (obj.subConfig == null)
        {
            JSONObject json1 = obj.json;
            String s1 = decodeString('\0', 65, 6).intern();
            Map map = JsonUtils.toMap(json1.optJSONObject(s1), new EntryBuilder(obj));
            obj.subConfig = (new JsonStore(map, obj.parent, true));
            JsonStore scope2 = obj.subConfig;
            JSONObject json2 = obj.json;
            String s2 = decodeString('\0', 71, 7).intern();
            scope2.declareKeys(JsonUtils.readList(json2.optJSONArray(s2), new StringArrayMapper()));
        }
        JsonStore result = obj.subConfig;
        int k = (stateIndex + 49) % 128; stateCounter = k;
        int l = k % 2;
        return result;
    }

    /**
     * Wraps the nested object once. optJSONObject gives null when the key is absent or not an
     * object, and that null is what StringPayload then receives.
     */
    public final StringPayload getSettings() {
        int i = (stateCounter + 7) % 128; stateIndex = i;
        int j = i % 2;
        StringPayload str = this.settings;
        if (str == null)
            this.settings = new StringPayload(this.json.optJSONObject(decodeString('\0', 78, 9).intern()));
        int k = (stateIndex + 77) % 128; stateCounter = k;
        if (k % 2 != 0)
            return this.settings;
        {
            StringPayload obj = this.settings;
            try {
                Object absent = null;
                absent.hashCode();
            } finally {
            }
            return this.settings;
        }
    }

    /**
     * Maps each key of the nested object to a SceneConfig built from this connector's name, the
     * key and that key's object. The map is built on the first call and reused.
     */
    public final Map<String, SceneConfig> getEntries() {

        ConnectorConfig obj = this;
        int i = (stateIndex + 71) % 128; stateCounter = i;
        lookup: {
            if (i % 2 != 0) {
                if (obj.entries != null)
                    break lookup;
            } else {
                Map map = obj.entries;
                try {
                    int zero = 83 / 0;
                } finally {
                }
                if (map != null)
                    break lookup;
            }
            JSONObject item = obj.json;
            String value = decodeString('\0', 87, 9).intern();
            Map entryMap = JsonUtils.toMap(item.optJSONObject(value), new JsonUtils.ObjectValueReader() {
                @Override
                public final Object readValue(JSONObject item, String key) {
                    return new SceneConfig(obj.name, key, item.optJSONObject(key));
                }
            });

            obj.entries = entryMap;
        }
        Map result = obj.entries;
        int k = (stateCounter + 45) % 128; stateIndex = k;
        if (k % 2 == 0)
            return result;
        try {
            int zero = 53 / 0;
        } finally {
        }
        return result;
    }

    /**
     * Reads the named array as interned strings through StringItemMapper on the first call and
     * caches the list.
     */
    public final List<String> getNames() {
        ConnectorConfig obj = this;
        int i = (stateIndex + 23) % 128; stateCounter = i;
        lookup: {
            if (i % 2 == 0){
                List list = obj.names;
                try {
                    Object absent = null;
                    absent.hashCode();
                } finally {
                }
                if (list != null)
                    break lookup;
            }
            else if (obj.names != null) {
                break lookup;
            }
            JSONObject item = obj.json;
            String value = decodeString('\uad8b', 96, 8).intern();
            obj.names = JsonUtils.readList(item.optJSONArray(value), new StringItemMapper());
        }
        List result = obj.names;
        int k = (stateIndex + 77) % 128; stateCounter = k;
        int l = k % 2;
        return result;
    }
    /**
     * Sorts the keys of a nested string map in the order UrlHelper.compareVersions defines and
     * walks them all, overwriting the candidate each time s is not below a key. Example: if the
     * order is 1.0, 2.0, 3.0, then s 2.5 keeps the value of 2.0 and s 0.5 keeps null. A non-null
     * result is cached and returned on later calls without comparing s again. A null result leaves
     * the next call to search anew.
     */
    public final String findValue(String s) {
        ConnectorConfig obj = this;
        int i = (stateCounter + 117) % 128; stateIndex = i;
        String str = null;
        int j = i % 2;
        lookup: {
            if (j != 0){
                String str2 = obj.matchedValue;
                try {
                    Object absent = null;
                    absent.hashCode();
                } finally {
                }
                if (str2 != null)
                    break lookup;
            }
            else if (obj.matchedValue != null) {
                break lookup;
            }
            JSONObject item = obj.json;
            String key = decodeString('\u339a', 104, 18).intern();
            Map strMap = JsonUtils.toStringMap(item.optJSONObject(key));

            // When the nested object yields no map, matchedValue keeps its earlier value.
            if (strMap != null) {
                List list = new ArrayList(strMap.keySet());
                Collections.sort(list, new KeyComparator());
                Iterator iterator = list.iterator();
                // keeps the value of the last sorted key that s is not below
                while (true) {
                    if (iterator.hasNext()){
                        i = (stateCounter + 121) % 128; stateIndex = i;
                        j = i % 2;
                        if (j != 0){
                            String ver = (String) iterator.next();
                            int order = UrlHelper.compareVersions(s, ver);
                            try {
                                int zero = 72 / 0;
                            } finally {
                            }
                            if (order < 0)
                                continue;
                            str = (String) strMap.get(ver);
                        }
                        else {
                            String ver = (String) iterator.next();
                            if (UrlHelper.compareVersions(s, ver) < 0)
                                continue;
                            str = (String) strMap.get(ver);

                        }
                    }
                    else {
                        break;
                    }
                }

                obj.matchedValue = str;
            }
        }

        String result = obj.matchedValue;
        int k = (stateIndex + 33) % 128; stateCounter = k;
        int l = k % 2;
        return result;
    }

    // Opaque branch counters; their parity keeps the branches that throw from running.
    static int stateIndex = 0;
    static int stateCounter = 1;
    /**
     * Builds each key string from its own slice of keyChars starting at offset. Char i is
     * keyChars[offset + i] XOR ch XOR i times the long constant, cut to the low 16 bits, so char 0
     * is just keyChars[offset] XOR ch. The offset and length pairs in this class run 0+4, 4+11 and
     * so on up to 104+18. They tile all 122 entries without overlap, so a new key needs keyChars
     * to grow.
     */
    private static String decodeString(char ch, int offset, int Len) {
        char[] charBuffer = new char[Len];
        long j = 3741651812501078232L;
        int i = 0;
        for (; i < Len;){
            int j1 = (stateCounter + 103) % 128; stateIndex = j1;
            int k = j1 % 2;
            charBuffer[i] = (char) (keyChars[(offset + i)] ^ ch ^ i * j);
            i++;
        }
        String val = new String(charBuffer);
        int i2 = (stateCounter + 3) % 128; stateIndex = i2;
        int j2 = i2 % 2;
        return val;
    }

    /**
     * Sized to exactly the sum of all slice lengths that decodeString reads.
     */
    private static char[] keyChars = new char[122];


}
