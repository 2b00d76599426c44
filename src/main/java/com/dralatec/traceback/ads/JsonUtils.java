/*
 * Static helpers for org.json values: deep copies made by reparsing an object's text, key-by-key
 * merges, conversion of arrays and objects to lists and maps through small reader callbacks,
 * recursive shortening of string values, a four-field record builder, and lookups that test a
 * string against regex patterns or find the first key an object holds. toList and getStringList
 * feed readList with an OptArrayItemReader, and toStringMap feeds toMap with an optString reader.
 * truncateStrings, truncateArray and truncateValue call one another to walk nested objects and
 * arrays. A JSONException is either turned into an empty object or logged and swallowed, so
 * callers still get a value back.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters stepped along the call paths; they do not change any result
    private static int stepSeed = 0;
    private static char keyPart3 = 56969;
    private static char keyPart2 = 30918;
    private static char keyPart4 = 63248;
    private static char keyPart1 = 11096;
    private static int stepCounter = 1;

    // Decodes a scrambled string: pairs of chars go through the cipher, the first decoded char holds the length
    private static String unscrambleString(String s) {
        stepCounter = (stepSeed + 11) % 128;
        if (s != null) {
            stepSeed = (stepCounter + 119) % 128;
        }
        // s must not be null: a null gives a null array, and reading its length on the next line
        // throws NullPointerException.
        char[] c = s != null ? s.toCharArray() : (char[]) null;
        char[] xorified = new char[c.length];
        char[] chars = new char[2];
        for (int i = 0; i < c.length; i += 2) {
            stepSeed = (stepCounter + 15) % 128;
            chars[0] = c[i];
            // Reading c[i + 1] needs an even number of chars; an odd length throws
            // ArrayIndexOutOfBoundsException on the last pair.
            chars[1] = c[i + 1];
            PairCipher.crypt(chars, keyPart1, keyPart3, keyPart2, keyPart4);
            xorified[i] = chars[0];
            xorified[i + 1] = chars[1];
        }
        return new String(xorified, 1, (int) xorified[0]);
    }

    /**
     * Same as copyObject(other, false): a deep copy that keeps every key.
     */
    public static JSONObject copyObject(JSONObject other) {
        stepCounter = (stepSeed + 111) % 128;
        JSONObject copiedJsonObject = JsonUtils.copyObject(other, false);
        stepCounter = (stepSeed + 65) % 128;
        return copiedJsonObject;
    }

    public static JSONObject copyObject(JSONObject other, boolean stripKey) {
        stepSeed = (stepCounter + 105) % 128;
        // A null source yields a fresh empty object rather than null, and so does a parse failure
        // below.
        if (other == null) {
            return new JSONObject();
        }
        JSONObject copiedJsonObject;
        try {
            // Serialising and reparsing gives a copy that shares no nested objects or arrays with
            // other, so changes to the copy never reach it.
            copiedJsonObject = new JSONObject(other.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
        // Only the copy loses the JsonKeys.decodedText50 entry; other is left as it was.
        if (stripKey) {
            stepCounter = (stepSeed + 11) % 128;
            copiedJsonObject.remove(JsonKeys.decodedText50);
        }
        return copiedJsonObject;
    }

    /**
     * Merges without stripping; destination is changed in place and returned, so it must not be
     * null when source is non-null.
     */
    public static JSONObject mergeInto(JSONObject destination, JSONObject source) {
        stepCounter = (stepSeed + 91) % 128;
        JSONObject mergedJsonObject = JsonUtils.mergeObjects(destination, source, false);
        stepCounter = (stepSeed + 111) % 128;
        return mergedJsonObject;
    }

    /**
     * Each top-level key of source overwrites the same key in destination; nested values are put
     * by reference, not copied. A null source leaves destination as it is, and stripKey is then
     * ignored.
     */
    public static JSONObject mergeObjects(JSONObject destination, JSONObject source, boolean stripKey) {
        if (source != null) {
            Iterator<String> keys = source.keys();
            stepCounter = (stepSeed + 5) % 128;
            while (keys.hasNext()) {
                stepSeed = (stepCounter + 27) % 128;
                String key = keys.next();
                try {
                    destination.put(key, source.get(key));
                } catch (JSONException e) {
                    // A failing put is logged and the loop goes on with the remaining keys.
                    TraceLog.errorWhenForced(unscrambleString("\0\0").intern(), unscrambleString("\0\0").intern(), e);
                }
            }
            // Removal runs after the copy, so the key is dropped even if destination already held
            // it before the merge.
            if (stripKey) {
                destination.remove(JsonKeys.decodedText50);
            }
        }
        return destination;
    }

    /**
     * Items come back as opt returns them, unconverted; if T does not match the element types, a
     * ClassCastException appears only where the caller reads an item.
     */
    public static <T> List<T> toList(JSONArray jsonArray) {
        List<T> resultList = readList(jsonArray, new OptArrayItemReader());
        stepSeed = (stepCounter + 49) % 128;
        return resultList;
    }

    /**
     * Null items from the reader are skipped, so the list can be shorter than the array; a null
     * array returns null, not an empty list.
     */
    public static <T> List<T> readList(JSONArray jsonArray, ArrayItemReader<T> reader) {
        if (jsonArray != null) {
            List<T> resultList = new ArrayList<>();
            stepSeed = (stepCounter + 31) % 128;
            int i = 0;
            while (true) {
                if (i >= jsonArray.length()) {
                    return resultList;
                }
                stepSeed = (stepCounter + 17) % 128;
                T readItem = reader.readItem(jsonArray, i);
                if (readItem != null) {
                    resultList.add(readItem);
                }
                i++;
            }
        }
        return null;
    }

    /**
     * jsonObject must not be null. When the key is missing or not an array, defValList is returned
     * as given; items are not checked to be strings.
     */
    public static List<String> getStringList(JSONObject jsonObject, String key, List<String> defValList) {
        stepCounter = (stepSeed + 51) % 128;
        JSONArray jsonArray = jsonObject.optJSONArray(key);
        if (jsonArray == null) {
            return defValList;
        }
        return readList(jsonArray, new OptArrayItemReader());
    }

    // Shortens string values longer than maxLength, also in nested objects and arrays; empty strings drop their key
    public static void truncateStrings(JSONObject jsonObject, int maxLength) {
        stepSeed = (stepCounter + 41) % 128;
        // A JSONException from a nested array ends the whole walk here and is only logged, leaving
        // earlier keys already shortened.
        try {
            JSONArray names = jsonObject.names();
            if (names != null) {
                stepSeed = (stepCounter + 125) % 128;
                int i = 0;
                while (true) {
                    if (i >= names.length()) {
                        return;
                    }
                    stepSeed = (stepCounter + 93) % 128;
                    String key = names.optString(i);
                    // truncateValue shortens nested objects and arrays in place and returns null
                    // for them, so only string values are written back.
                    String truncatedValue = truncateValue(jsonObject.opt(key), maxLength);
                    if (truncatedValue != null) {
                        jsonObject.put(key, truncatedValue.equals("") ? null : truncatedValue);
                        stepCounter = (stepSeed + 99) % 128;
                    }
                    i++;
                }
            }
        } catch (JSONException e) {
            TraceLog.errorWhenForced(unscrambleString("\0\0").intern(), unscrambleString("\0\0").intern(), e);
        }
    }

    /**
     * Shortened strings are written back at the same index; unlike in truncateStrings, an empty
     * string stays in the array as an empty string.
     */
    private static void truncateArray(JSONArray jsonArray, int maxLength) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            stepSeed = (stepCounter + 95) % 128;
            String truncatedValue = truncateValue(jsonArray.opt(i), maxLength);
            if (truncatedValue != null) {
                stepSeed = (stepCounter + 3) % 128;
                jsonArray.put(i, truncatedValue);
            }
        }
    }

    private static String truncateValue(Object value, int maxLength) throws JSONException {
        if (value instanceof JSONObject) {
            stepCounter = (stepSeed + 79) % 128;
            truncateStrings((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            truncateArray((JSONArray) value, maxLength);
        } else if (value instanceof String) {
            stepSeed = (stepCounter + 3) % 128;
            // With maxLength 3, "abcdef" becomes "abc" plus a fixed suffix, while "abc" is
            // returned unchanged; the caller writes either result back. A negative maxLength makes
            // substring throw.
            String src = ((String) value).length() > maxLength ? ((String) value).substring(0, maxLength) + unscrambleString("\0\0").intern() : (String) value;
            return src;
        }
        stepCounter = (stepSeed + 43) % 128;
        return null;
    }

    /**
     * optString gives each value's text form, so numbers and booleans become strings.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> stringMap = toMap(jsonObject, new ObjectValueReader<String>() {
            @Override
            public String readValue(JSONObject jsonObject, String key) {
                return jsonObject.optString(key, null);
            }
        });
        stepCounter = (stepSeed + 51) % 128;
        return stringMap;
    }

    /**
     * A null object returns null; otherwise every key appears in the map with whatever the reader
     * gives for it, null included.
     */
    public static <T> Map<String, T> toMap(JSONObject jsonObject, ObjectValueReader<T> reader) {
        stepSeed = (stepCounter + 71) % 128;
        if (jsonObject == null) {
            return null;
        }
        Map<String, T> resultMap = new HashMap<>();
        stepSeed = (stepCounter + 91) % 128;
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            stepSeed = (stepCounter + 117) % 128;
            String key = keys.next();
            resultMap.put(key, reader.readValue(jsonObject, key));
        }
        return resultMap;
    }

    /**
     * Any dayTimestamp of -1 or lower fills all four fields with -1 and ignores the other
     * arguments, e.g. buildRecord(4, 10, -1, 30) stores -1 four times.
     */
    public static JSONObject buildRecord(int offset, int length, long dayTimestamp, long timeInDaySeconds) {
        JSONObject item = new JSONObject();
        try {
            if (dayTimestamp > -1) {
                stepCounter = (stepSeed + 89) % 128;
                item.put(unscrambleString("\0\0").intern(), offset);
                item.put(unscrambleString("\0\0").intern(), length);
                item.put(unscrambleString("\0\0").intern(), dayTimestamp);
                item.put(unscrambleString("\0\0").intern(), timeInDaySeconds);
            } else {
                item.put(unscrambleString("\0\0").intern(), -1);
                item.put(unscrambleString("\0\0").intern(), -1);
                item.put(unscrambleString("\0\0").intern(), -1);
                item.put(unscrambleString("\0\0").intern(), -1);
            }
        } catch (JSONException e) {
            // On failure the record is still returned, holding only the fields put before the
            // exception.
            TraceLog.errorWhenForced(unscrambleString("\0\0").intern(), unscrambleString("\0\0").intern(), e);
        }
        stepCounter = (stepSeed + 63) % 128;
        return item;
    }

    /**
     * Each entry is a regex that must match the whole candidate, as String.matches requires:
     * "ab12" matches "ab\\d+" but not "b\\d+". The first match returns true; a null candidate or
     * array gives false, and an invalid pattern throws PatternSyntaxException.
     */
    public static boolean matchesAny(String candidate, JSONArray matchers) {
        if (candidate != null) {
            stepCounter = (stepSeed + 21) % 128;
            if (matchers != null) {
                for (int i = 0; i < matchers.length(); i++) {
                    if (candidate.matches(matchers.optString(i))) {
                        stepSeed = (stepCounter + 123) % 128;
                        return true;
                    }
                    stepCounter = (stepSeed + 73) % 128;
                }
            }
        }
        return false;
    }

    /**
     * Keys are tried in array order, so the first listed key present wins; null inputs or no hit
     * give null.
     */
    public static String firstPresentKey(JSONObject jsonObject, JSONArray possibleKeys) {
        stepCounter = (stepSeed + 57) % 128;
        if (jsonObject != null) {
            if (possibleKeys != null) {
                stepSeed = (stepCounter + 119) % 128;
                for (int i = 0; i < possibleKeys.length(); i++) {
                    stepCounter = (stepSeed + 23) % 128;
                    String key = possibleKeys.optString(i);
                    if (jsonObject.has(key)) {
                        return key;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Supplies the map value for one key in toMap.
     */
    public interface ObjectValueReader<T> {
        T readValue(JSONObject jsonObject, String key);
    }

    /**
     * Supplies the list item at one index in readList; returning null leaves that index out.
     */
    public interface ArrayItemReader<T> {
        T readItem(JSONArray jsonArray, int index);
    }
}
