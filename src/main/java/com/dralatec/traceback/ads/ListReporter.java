/*
 * Sends lists of strings to an EventManager as a JSON array wrapped in a JSONObject under a
 * decoded key. reportList logs and drops every item longer than 50 characters and sends the rest
 * only if at least one remains. reportNonEmptyList sends the list unfiltered, provided it is
 * non-null and non-empty. Both reporters catch any exception and log it through ErrorReporter with
 * the list appended to the message. buildJsonArray returns an empty object for null or empty
 * input.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListReporter {
    private static int counterA = 1;
    private static int counterB = 0;
    private static long decodeKey = -389861886159391275L;

    public static void reportList(List<String> items, EventManager eventManager) {
        try {
            ArrayList<String> validItems = new ArrayList<>();
            // A null element throws at item.length(). The outer catch then logs the whole list,
            // and nothing is sent.
            for (String item : items) {
                int i = counterA + 47;
                counterB = i % 128;
                // items longer than 50 characters are skipped
                if (item.length() > 50) {
                    // An item of exactly 50 characters is kept, while one of 51 is logged with its
                    // text and skipped.
                    TraceLog.error(decodeString("\0").intern(), new StringBuilder().append(decodeString("\0").intern()).append(item).append(decodeString("\0").intern()).toString());
                    continue;
                }
                validItems.add(item);
            }
            String key = decodeString("\0").intern();
            // Nothing is sent when the list is empty or every item was too long.
            if (validItems.size() <= 0) {
                return;
            }
            int i2 = counterB + 83;
            counterA = i2 % 128;
            if (i2 % 2 != 0) {
                eventManager.sendEvent(key, buildJsonArray(validItems));
                return;
            }
            eventManager.sendEvent(key, buildJsonArray(validItems));
            int i3 = 28 / 0;
        } catch (Exception e) {
            Exception e2 = e;
            ErrorReporter.logWithStack(decodeString("\0").intern(), new StringBuilder().append(decodeString("\0").intern()).append(items).toString(), e2, true, false, true);
        }
    }

    public static void reportNonEmptyList(List<String> items, EventManager eventManager) {
        String key;
        try {
            key = decodeString("\0").intern();
            // A null list returns quietly here. In reportList, a null list throws at the loop and
            // is logged instead.
            if (items == null) {
                return;
            }
            int i = counterA + 35;
            counterB = i % 128;
            if (i % 2 == 0) {
                if (items.size() <= 0) {
                    return;
                }
            } else {
                int size = items.size();
                int length = ((Object[]) null).length;
                if (size <= 0) {
                    return;
                }
            }
            eventManager.sendEvent(key, buildJsonArray(items));
            int i2 = counterB + 105;
            counterA = i2 % 128;
        } catch (Exception e) {
            Exception e2 = e;
            ErrorReporter.logWithStack(decodeString("\0").intern(), new StringBuilder().append(decodeString("\0").intern()).append(items).toString(), e2, true, false, true);
        }
    }

    /**
     * Items keep their list order in the array. If the put fails, the error is logged and the
     * object is returned without the array.
     */
    private static JSONObject buildJsonArray(List<String> items) {
        JSONObject data = new JSONObject();
        if (items == null) {
            return data;
        }
        int i = counterA + 11;
        counterB = i % 128;
        if (items.size() == 0) {
            return data;
        }
        JSONArray array = new JSONArray();
        for (String item : items) {
            int i2 = counterA + 45;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                array.put(item);
                int length = ((Object[]) null).length;
            } else {
                array.put(item);
            }
        }
        try {
            data.put(decodeString("\0").intern(), array);
        } catch (JSONException e) {
            JSONException e2 = e;
            TraceLog.error(decodeString("\0").intern(), new StringBuilder().append(decodeString("\0").intern()).append(e2.getLocalizedMessage()).toString());
        }
        return data;
    }

    /**
     * The first character is the key, so the output is one character shorter than the input.
     */
    private static String decodeString(String input) {
        int i = counterA;
        int i1 = i + 37;
        counterB = i1 % 128;
        char[] data = null;
        if (input != null) {
            i += 65;
            counterB = i % 128;
            data = input.toCharArray();
        }
        // the first character is the per-string key
        char firstChar = data[0];
        char[] decoded = new char[data.length - 1];
        for (int i3 = 1; i3 < data.length; i3++) {
            int i4 = counterA + 95;
            counterB = i4 % 128;
            // For i3 = 1 the character is XORed with firstChar and with decodeKey. At i3 = 2 it is
            // XORed with twice firstChar. The long result is cut to its low 16 bits by the char
            // cast.
            decoded[i3 - 1] = (char) (data[i3] ^ i3 * firstChar ^ decodeKey);
        }
        return new String(decoded);
    }
}
