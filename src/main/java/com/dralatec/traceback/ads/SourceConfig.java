/*
 * Reads a source's settings from a JSON parameter object once, in the constructor, and exposes
 * them through getters that return the held objects themselves. The constructor first loads an
 * optional label and tag list. It then reads a type string to choose REMOTE or LOCAL and loads the
 * names list only for REMOTE. Finally it takes up to three nested maps from one sub-object,
 * keeping empty JSONObjects for any that are absent. Every key name comes from decryptChars, which
 * XORs entries of a static char table with a mask that depends on position.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SourceConfig {
    private static char[] alphabet = new char[60];
    private static long decryptKey = -5129755036259288615L;
    private String label;
    private boolean tagged;
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<String> tags = new ArrayList<>();
    private JSONObject metadata = new JSONObject();
    private JSONObject options = new JSONObject();
    private JSONObject extras = new JSONObject();
    private SourceType type;

    public SourceConfig(JSONObject params) {
        loadTags(params);
        String typeString = params.optString(decryptChars('\000', 15, 4).intern());
        // Only the first encoded type name selects REMOTE; the second one and any other value select LOCAL
        int typeIndex = -1;
        // The hashCode test only rules out strings that cannot match; equals makes the final
        // choice. A missing type key gives an empty string, which ends as LOCAL.
        int hashCode = typeString.hashCode();
        if (hashCode != 96673) {
            if (hashCode == 3529469 && typeString.equals(decryptChars('\ua007', 19, 4).intern())) {
                typeIndex = 0;
            }
        } else if (typeString.equals(decryptChars('\000', 23, 3).intern())) {
            typeIndex = 1;
        }
        if (typeIndex != 0) {
            type = SourceType.LOCAL;
        } else {
            type = SourceType.REMOTE;
            // LOCAL configs keep an empty names list; JsonEntryParser reads the names only for
            // REMOTE.
            loadNames(params);
        }
        // Each map is replaced only when the sub-object exists and holds a non-null entry under
        // that map's key. Otherwise the empty JSONObject set at construction stays.
        if (!params.isNull(decryptChars('\uf806', 32, 7).intern()) &&
                !params.optJSONObject(decryptChars('\uf806', 32, 7).intern())
                        .isNull(decryptChars('\000', 39, 10).intern())) {
            metadata = params.optJSONObject(decryptChars('\uf806', 32, 7).intern()).optJSONObject(decryptChars('\000', 39, 10).intern());
        }
        if (!params.isNull(decryptChars('\uf806', 32, 7).intern()) &&
                !params.optJSONObject(decryptChars('\uf806', 32, 7).intern())
                        .isNull(decryptChars('\000', 49, 5).intern())) {
            options = params.optJSONObject(decryptChars('\uf806', 32, 7).intern()).optJSONObject(decryptChars('\000', 49, 5).intern());
        }
        if (!params.isNull(decryptChars('\uf806', 32, 7).intern()) &&
                !params.optJSONObject(decryptChars('\uf806', 32, 7).intern())
                        .isNull(decryptChars('\u300e', 54, 6).intern())) {
            extras = params.optJSONObject(decryptChars('\uf806', 32, 7).intern()).optJSONObject(decryptChars('\u300e', 54, 6).intern());
        }
    }

    /**
     * tagged becomes true only when both keys are present, the label is non-empty and the array
     * has at least one item. In every other case, tags stays the empty list it was created with.
     */
    private void loadTags(JSONObject params) {
        if (params.isNull(decryptChars('\000', 0, 6).intern())) {
            tagged = false;
            return;
        }
        if (params.isNull(decryptChars('\u84c7', 6, 9).intern())) {
            tagged = false;
            return;
        }
        label = params.optString(decryptChars('\u84c7', 6, 9).intern());
        JSONArray tagsArray = params.optJSONArray(decryptChars('\000', 0, 6).intern());
        if (TextUtils.isEmpty(label) || tagsArray.length() == 0) {
            tagged = false;
            return;
        }
        tagged = true;
        tags = new ArrayList<>(tagsArray.length());
        int i = 0;
        while (i < tagsArray.length()) {
            // Items are kept in array order, and unlike loadNames, empty items are kept too.
            tags.add(tagsArray.optString(i));
            i++;
        }
    }

    private void loadNames(JSONObject params) {
        // Empty names are skipped, so the list can be shorter than the array. Its order sets the
        // key order that JsonEntryParser.copyKeys uses.
        JSONArray namesArray = params.optJSONArray(decryptChars('\ubb8c', 26, 6).intern());
        int i = 0;
        while (i < namesArray.length()) {
            String name = namesArray.optString(i);
            if (!TextUtils.isEmpty(name)) {
                names.add(name);
            }
            i++;
        }
    }

    public final ArrayList<String> getNames() {
        return names;
    }

    public final SourceType getType() {
        return type;
    }

    public final ArrayList<String> getTags() {
        return tags;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isTagged() {
        return tagged;
    }

    /**
     * JsonEntryParser uses this map to rename flattened entry keys.
     */
    public final JSONObject getMetadata() {
        return metadata;
    }

    public final JSONObject getOptions() {
        return options;
    }

    public final JSONObject getExtras() {
        return extras;
    }

    /**
     * Char i is table[start + i] XOR (i * decryptKey) XOR key, cast to char so only the low 16
     * bits remain. For i = 0 the product is 0, so the first char is table[start] XOR key. The
     * start and length pairs used by the calls cover the 60-entry table from 0 to 60 without
     * overlap.
     */
    private static String decryptChars(char key, int start, int length) {
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            result[i] = (char) (alphabet[start + i] ^ i * decryptKey ^ key);
            i++;
        }
        return new String(result);
    }
}
