/*
 * Turns one JSON object into an EntryRecord using the lookups held in a SourceConfig. The
 * constructor takes the config's key list, type and three JSONObject maps. parseEntry keeps only
 * the listed keys when the type is REMOTE, then flattens nested objects into parallel key and
 * value lists. Keys are remapped through the metadata map and values through the extras map, and
 * these lists become the record's pairs. The top-level name and value fields are remapped through
 * the options and extras maps, while title and timestamp are copied unchanged.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntryParser {
    private static char[] alphabet;
    private static boolean reverseMode;
    private static boolean altMode;
    private static int shiftKey;
    private final ArrayList<String> keyOrder;
    private final JSONObject tertiaryMap;
    private final JSONObject primaryMap;
    private final JSONObject secondaryMap;
    private final SourceType sourceType;

    private static final String keyName;
    private static final String titleKey;
    private static final String timestampKey;

    static {
        // Sets the decode settings used by decryptString as soon as the class loads, before any
        // parser method can run.
        initStatics();
        keyName = JsonKeys.NAME;
        titleKey = JsonKeys.TITLE;
        timestampKey = JsonKeys.TIMESTAMP;
    }

    /**
     * The list and maps come from SourceConfig getters that return its own fields, so they are
     * shared with the config, not copied.
     */
    public JsonEntryParser(SourceConfig config) {
        keyOrder = config.getNames();
        sourceType = config.getType();
        primaryMap = config.getMetadata();
        secondaryMap = config.getOptions();
        tertiaryMap = config.getExtras();
    }

    public final EntryRecord parseEntry(JSONObject object) {
        EntryRecord record = new EntryRecord();
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        JSONObject root;
        // For REMOTE the object is first narrowed to the configured keys. LOCAL and any other type
        // use the whole object, including all nested objects.
        switch (sourceType) {
            case REMOTE:
                root = copyKeys(object);
                break;
            case LOCAL:
            default:
                root = object;
                break;
        }
        // keys and values always grow together, so index i in each list belongs to the same leaf.
        collectLeaves(root, null, keys, values);
        // Entries with no mapping keep their original text, so both lists keep equal length for
        // PairList.
        ArrayList<String> entryKeys = resolveValues(keys, primaryMap);
        ArrayList<String> entryValues = resolveValues(values, tertiaryMap);
        record.pairs = new PairList(entryKeys, entryValues);
        // Example: if the name field is "a" and options maps "a" to "b", sourceId becomes "b". If
        // options lacks "a", maps it to null, or maps it to an empty string, "a" is kept.
        String source = object.optString(keyName);
        source = !TextUtils.isEmpty(secondaryMap.optString(source))
                && !secondaryMap.isNull(source) ? secondaryMap.optString(source) : source;
        record.sourceId = source;
        record.title = object.optString(titleKey);
        // The value field's key is a decoded constant. Its text is remapped through the extras map
        // the same way the name is remapped through options.
        String value = object.optString(decryptString(null, null, 127, "").intern());
        value = !TextUtils.isEmpty(tertiaryMap.optString(value))
                && !tertiaryMap.isNull(value) ? tertiaryMap.optString(value) : value;
        record.value = value;
        // org.json's optLong yields 0 when the timestamp is missing or cannot be read as a number.
        record.timestamp = object.optLong(timestampKey);
        return record;
    }

    /**
     * Only keys listed in keyOrder are copied, in that order. putOpt stores nothing for a null
     * value, so absent keys are left out. A JSONException, such as one for a non-finite number, is
     * dropped and that key is skipped.
     */
    private JSONObject copyKeys(JSONObject object) {
        JSONObject filtered = new JSONObject();
        Iterator<String> it = keyOrder.iterator();
        while (it.hasNext()) {
            String key = it.next();
            try {
                filtered.putOpt(key, object.opt(key));
            } catch (JSONException e) {
                // ignored
            }
        }
        return filtered;
    }

    /**
     * Recurses into nested objects but passes only the immediate parent's key as prefix, not the
     * whole path. Example: {"a":{"b":{"c":1}}} yields key "b" + separator + "c" with value "1".
     * Top-level leaves have a null prefix and keep their bare key. Arrays and JSON null are not
     * JSONObjects, so String.valueOf turns them into text.
     */
    private void collectLeaves(JSONObject object, String prefix, ArrayList<String> keys, ArrayList<String> values) {
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            String k = it.next();
            Object value = object.opt(k);
            if (value instanceof JSONObject) {
                collectLeaves(object.optJSONObject(k), k, keys, values);
            } else {
                String stringValue = String.valueOf(object.opt(k));
                String fullKey = !TextUtils.isEmpty(prefix)
                        ? prefix + decryptString(null, null, 127, "").intern() + k
                        : k;
                keys.add(fullKey);
                values.add(stringValue);
            }
        }
    }

    /**
     * Returns a new list with the same length and order as keys. A key is replaced by the map's
     * value when it is non-empty and the map holds a non-null entry for it; otherwise the key
     * itself is added.
     */
    private static ArrayList<String> resolveValues(ArrayList<String> keys, JSONObject map) {
        ArrayList<String> result = new ArrayList<>();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String k = it.next();
            if (!TextUtils.isEmpty(k) && !map.isNull(k)) {
                result.add(map.optString(k));
            } else {
                result.add(k);
            }
        }
        return result;
    }

    // Decodes an encoded string constant.
    private static String decryptString(String charText, int[] codes, int base, String byteText) {
        byte[] bytes;
        try {
            bytes = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] chars = charText != null ? charText.toCharArray() : null;
        int offset = 0;
        int shift = shiftKey;

        // Each branch reads input from last to first, and each char is alphabet[code with base
        // applied] minus shift. Unlike the copy in EntryRecord, altMode true here selects the char
        // branch and false selects the int codes.
        if (reverseMode) {
            int len = bytes.length;
            char[] result = new char[len];
            for (; offset < len; offset++) {
                int index = len - 1 - offset;
                int value = bytes[index];
                result[offset] = (char)(alphabet[value + base] - shift);
            }
            return new String(result);
        }

        if (altMode) {
            int len = chars.length;
            char[] result = new char[len];
            while (offset < len) {
                int index = len - 1 - offset;
                result[offset] = (char)(alphabet[chars[index] - base] - shift);
                offset++;
            }
            return new String(result);
        }

        int len = codes.length;
        char[] result = new char[len];
        for (offset = 0; offset < len; offset++) {
            result[offset] = (char)(alphabet[codes[len - 1 - offset] - base] - shift);
        }
        return new String(result);
    }

    /**
     * Called from the static block before the key constants are assigned.
     */
    static void initStatics() {
        shiftKey = 58;
        altMode = true;
        reverseMode = true;
        alphabet = new char[]{};
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
