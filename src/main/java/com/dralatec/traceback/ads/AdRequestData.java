/*
 * Collects ad-request targeting values into seven string lists and an optional creative type, and
 * serializes them to a JSON object. Callers drive it through dispatch, which turns a method-name
 * string into an action number and then adds one value or a whole list to one list, sets the
 * creative type, or returns toJson's result. The single-value cases and appendUnique keep each
 * list free of empty strings and duplicates. Most methods also advance the shared static counters
 * guardIndex and tickCounter modulo 128. The static initializer has to fill decodeTable and
 * decodeKey before the first decode call, because decode reads both to rebuild the method names
 * and logTag.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestData extends FunctionBase implements EventTarget {
    /**
     * Each list keeps insertion order, and every path that adds to it first rejects empty strings
     * and values already present. In toJson, ids are written whole as the CORRELATOR array.
     */
    private List<String> ids;
    /**
     * toJson writes the first name on its own and the full list only when there are at least two.
     */
    private List<String> names;
    /**
     * toJson serializes this list the same way as names: the first tag alone, and the array only
     * when there are two or more.
     */
    private List<String> tags;
    private List<String> urls;
    private List<String> labels;
    private List<String> keywords;
    private List<String> sources;
    /**
     * Stays null until dispatch action 14 receives a non-null type. While null, toJson leaves the
     * CREATIVE_TYPE key out.
     */
    private Advertising.CreativeType creativeType;
    /**
     * decodeKey and decodeTable are assigned only in initDecodeTable, which the static initializer
     * calls before any decode call.
     */
    private static long decodeKey;
    private static char[] decodeTable;
    private static String logTag;
    // Opaque-predicate counters; the branches that divide by zero or dereference null throw when taken.
    private static int guardIndex = 1;
    /**
     * Starts at 0. Both counters stay in 0..127 because every assignment reduces its value modulo
     * 128.
     */
    private static int tickCounter;

    public AdRequestData() {
        this.ids = new ArrayList<String>();
        this.names = new ArrayList<String>();
        this.tags = new ArrayList<String>();
        this.urls = new ArrayList<String>();
        this.labels = new ArrayList<String>();
        this.keywords = new ArrayList<String>();
        this.sources = new ArrayList<String>();
    }

    /**
     * Appends each non-empty string from items that target does not yet hold, keeping items'
     * order. For example, items [a, "", b, a] with target [b] leave target as [b, a]. A null items
     * list returns at once, and a null target makes the loop skip every element.
     */
    private static void appendUnique(final List<String> items, final List<String> target) {
        final int counter = AdRequestData.tickCounter;
        final int entryStep = counter + 83;
        AdRequestData.guardIndex = entryStep % 128;
        if (entryStep % 2 == 0) {
            final int trap = 16 / 0;
            if (items == null) {
                return;
            }
        }
        else if (items == null) {
            return;
        }
        // Updates the counter before the loop, so the per-element steps below begin from (counter
        // + 31) % 128.
        AdRequestData.guardIndex = (counter + 31) % 128;
        for (final String s : items) {
            if (target == null) {
                continue;
            }
            final int step = AdRequestData.guardIndex + 101;
            AdRequestData.tickCounter = step % 128;
            if (step % 2 != 0) {
                final boolean empty = TextUtils.isEmpty(s);
                final int trap = 54 / 0;
                if (empty) {
                    continue;
                }
            }
            else if (TextUtils.isEmpty(s)) {
                continue;
            }
            // contains is a linear scan, so merging m items into a list of n costs about n·m
            // comparisons.
            if (!target.contains(s)) {
                final int addStep = AdRequestData.tickCounter + 9;
                AdRequestData.guardIndex = addStep % 128;
                target.add(s);
                if (addStep % 2 == 0) {
                    final int trap = ((Object[]) null).length;
                }
                AdRequestData.tickCounter = (AdRequestData.guardIndex + 35) % 128;
            }
        }
    }

    /**
     * Builds a new JSONObject and adds a key only for data that is present, so a freshly
     * constructed instance yields an empty object.
     */
    private JSONObject toJson() {
        final JSONObject obj = new JSONObject();
        try {
            if (this.creativeType != null) {
                obj.put(EventFieldNames.CREATIVE_TYPE, this.creativeType.getValue());
            }
            if (this.ids.size() > 0) {
                obj.put(EventFieldNames.CORRELATOR, new JSONArray(this.ids));
            }
            if (this.names.size() > 0) {
                // With names [x, y], this writes CREATOR = x and then CREATOR_ARRAY = [x, y]. With
                // only [x], it writes just CREATOR.
                obj.put(EventFieldNames.CREATOR, this.names.get(0));
                if (this.names.size() > 1) {
                    obj.put(EventFieldNames.CREATOR_ARRAY, new JSONArray(this.names));
                }
            }
            if (this.tags.size() > 0) {
                AdRequestData.tickCounter = (AdRequestData.guardIndex + 9) % 128;
                obj.put(EventFieldNames.TAXONOMY, this.tags.get(0));
                if (this.tags.size() > 1) {
                    obj.put(EventFieldNames.TAXONOMY_ARRAY, new JSONArray(this.tags));
                }
            }
            if (this.urls.size() > 0) {
                obj.put(EventFieldNames.URLS, new JSONArray(this.urls));
            }
            if (this.labels.size() > 0) {
                obj.put(EventFieldNames.LABELS, new JSONArray(this.labels));
            }
            if (this.keywords.size() > 0) {
                obj.put(EventFieldNames.KEYWORDS, new JSONArray(this.keywords));
                AdRequestData.tickCounter = (AdRequestData.guardIndex + 77) % 128;
            }
            if (this.sources.size() > 0) {
                obj.put(EventFieldNames.SOURCE_NAME, new JSONArray(this.sources));
            }
        }
        catch (JSONException ex) {
            // A JSONException is logged instead of rethrown, so callers get the object with
            // whatever keys were put before the failure.
            TraceLog.errorWhenForced(AdRequestData.logTag, decode('\u5952', 0, 32).intern(), ex);
        }
        return obj;
    }

    @Override
    public final Object dispatch(final String method, final List<Object> args, final EventSink callContext, final JsonStore jsonStore) {
        int action;
        // Switching on hashCode narrows the name to one candidate. The equals check then rejects a
        // different string that shares the hash, giving action -1.
        switch (method.hashCode()) {
            case -1836320845:
                action = method.equals(decode('\0', 32, 12).intern()) ? 0 : -1;
                break;
            case -1833890347:
                action = method.equals(decode('\ufe8b', 110, 11).intern()) ? 6 : -1;
                break;
            case -1790951405:
                action = method.equals(decode('\0', 121, 15).intern()) ? 7 : -1;
                break;
            case -1655555110:
                if (method.equals(decode('\ucaa3', 84, 11).intern())) {
                    AdRequestData.guardIndex = (AdRequestData.tickCounter + 39) % 128;
                    action = 4;
                } else {
                    action = -1;
                }
                break;
            case -1255404982:
                action = method.equals(decode('\u7f68', 70, 14).intern()) ? 3 : -1;
                break;
            case -1071125348:
                action = method.equals(decode('\0', 154, 22).intern()) ? 9 : -1;
                break;
            case -829387892:
                action = method.equals(decode('\0', 60, 10).intern()) ? 2 : -1;
                break;
            case -747967915:
                if (method.equals(decode('\0', 176, 10).intern())) {
                    final int step = AdRequestData.tickCounter + 53;
                    AdRequestData.guardIndex = step % 128;
                    // The parity of the step picks the action. tickCounter 26 gives step 79, which
                    // is odd, so the action is 10. tickCounter 27 gives 80, which is even, so the
                    // action is 79; no case handles 79, so nothing is added.
                    action = step % 2 == 0 ? 79 : 10;
                } else {
                    action = -1;
                }
                break;
            case -270474344:
                if (method.equals(decode('\0', 95, 15).intern())) {
                    AdRequestData.guardIndex = (AdRequestData.tickCounter + 11) % 128;
                    action = 5;
                } else {
                    action = -1;
                }
                break;
            case -189277037:
                action = method.equals(decode('\0', 186, 14).intern()) ? 11 : -1;
                break;
            case -138999055:
                action = method.equals(decode('\0', 44, 16).intern()) ? 1 : -1;
                break;
            case 20418827:
                action = method.equals(decode('\0', 226, 15).intern()) ? 14 : -1;
                break;
            case 177098421:
                action = method.equals(decode('\0', 200, 11).intern()) ? 12 : -1;
                break;
            case 1758597363:
                action = method.equals(decode('\u73f8', 211, 15).intern()) ? 13 : -1;
                break;
            case 1947965186:
                action = method.equals(decode('\0', 241, 12).intern()) ? 15 : -1;
                break;
            case 2104387294:
                action = method.equals(decode('\u061c', 136, 18).intern()) ? 8 : -1;
                break;
            default:
                action = -1;
                break;
        }
        // Even actions 0 through 12 add one String argument to a single list. Odd actions 1
        // through 13 merge a List argument into the same list through appendUnique.
        switch (action) {
            case 0: {
                // requireArg fetches argument 0 typed as String. The add below happens only when
                // the list exists, the value is non-empty and the value is not yet present.
                final String value = this.requireArg(args, 0, String.class);
                final List<String> ids = this.ids;
                if (ids != null && !TextUtils.isEmpty(value) && !ids.contains(value)) {
                    ids.add(value);
                }
                break;
            }
            case 1:
                // The argument is a raw List. appendUnique assigns its elements to String, so a
                // list holding other element types fails with ClassCastException during the loop.
                appendUnique(this.requireArg(args, 0, List.class), this.ids);
                break;
            case 2: {
                final String value = this.requireArg(args, 0, String.class);
                final List<String> names = this.names;
                if (names != null) {
                    final int step = AdRequestData.tickCounter + 47;
                    AdRequestData.guardIndex = step % 128;
                    if (step % 2 == 0) {
                        final boolean empty = TextUtils.isEmpty(value);
                        final int trap = 59 / 0;
                        if (empty) {
                            break;
                        }
                    }
                    else if (TextUtils.isEmpty(value)) {
                        break;
                    }
                    // Duplicates are skipped here, so a name repeated across calls keeps only its
                    // first position. This matters because toJson writes the first name on its
                    // own.
                    if (!names.contains(value)) {
                        names.add(value);
                    }
                }
                break;
            }
            case 3:
                appendUnique(this.requireArg(args, 0, List.class), this.names);
                break;
            case 4: {
                final String value = this.requireArg(args, 0, String.class);
                final List<String> tags = this.tags;
                if (tags != null && !TextUtils.isEmpty(value)) {
                    final int step = AdRequestData.guardIndex + 81;
                    AdRequestData.tickCounter = step % 128;
                    if (step % 2 != 0) {
                        final boolean contains = tags.contains(value);
                        final int trap = 6 / 0;
                        if (contains) {
                            break;
                        }
                    }
                    else if (tags.contains(value)) {
                        break;
                    }
                    tags.add(value);
                }
                break;
            }
            case 5:
                appendUnique(this.requireArg(args, 0, List.class), this.tags);
                break;
            case 6: {
                final String value = this.requireArg(args, 0, String.class);
                final List<String> urls = this.urls;
                if (urls != null) {
                    final int step = AdRequestData.tickCounter + 101;
                    AdRequestData.guardIndex = step % 128;
                    if (step % 2 == 0) {
                        final boolean empty = TextUtils.isEmpty(value);
                        final int trap = 46 / 0;
                        if (empty) {
                            break;
                        }
                    }
                    else if (TextUtils.isEmpty(value)) {
                        break;
                    }
                    // This counter update runs only when the value passed the emptiness check,
                    // before the duplicate test.
                    AdRequestData.tickCounter = (AdRequestData.guardIndex + 103) % 128;
                    if (!urls.contains(value)) {
                        urls.add(value);
                    }
                }
                break;
            }
            case 7:
                appendUnique(this.requireArg(args, 0, List.class), this.urls);
                break;
            case 8: {
                final String value = this.requireArg(args, 0, String.class);
                final List<String> labels = this.labels;
                if (labels != null && !TextUtils.isEmpty(value) && !labels.contains(value)) {
                    labels.add(value);
                }
                break;
            }
            case 9:
                appendUnique(this.requireArg(args, 0, List.class), this.labels);
                break;
            case 10: {
                final String value = this.requireArg(args, 0, String.class);
                final List<String> keywords = this.keywords;
                if (keywords != null && !TextUtils.isEmpty(value) && !keywords.contains(value)) {
                    keywords.add(value);
                }
                break;
            }
            case 11:
                appendUnique(this.requireArg(args, 0, List.class), this.keywords);
                break;
            case 12: {
                final String value = this.requireArg(args, 0, String.class);
                final List<String> sources = this.sources;
                if (sources != null) {
                    final int step = AdRequestData.tickCounter + 75;
                    AdRequestData.guardIndex = step % 128;
                    if (step % 2 == 0) {
                        final boolean empty = TextUtils.isEmpty(value);
                        final int trap = 27 / 0;
                        if (empty) {
                            break;
                        }
                    }
                    else if (TextUtils.isEmpty(value)) {
                        break;
                    }
                    if (!sources.contains(value)) {
                        final int addStep = AdRequestData.tickCounter + 77;
                        AdRequestData.guardIndex = addStep % 128;
                        sources.add(value);
                        if (addStep % 2 == 0) {
                            final int trap = ((Object[]) null).length;
                        }
                    }
                }
                break;
            }
            case 13:
                appendUnique(this.requireArg(args, 0, List.class), this.sources);
                break;
            case 14: {
                // A null type leaves any previously set creative type in place.
                final Advertising.CreativeType type = this.requireArg(args, 0, Advertising.CreativeType.class);
                if (type != null) {
                    this.creativeType = type;
                    AdRequestData.tickCounter = (AdRequestData.guardIndex + 107) % 128;
                }
                break;
            }
            case 15:
                // Serializes the lists as they stand at this call; later additions do not reach an
                // object already returned.
                return this.toJson();
            default:
                break;
        }
        // Every mutating action and the default case end here with null.
        return null;
    }

    private static String decode(final char key, final int offset, final int length) {
        final int step = AdRequestData.tickCounter + 91;
        AdRequestData.guardIndex = step % 128;
        final char[] value;
        int index;
        if (step % 2 == 0) {
            value = new char[length];
            index = 1;
        }
        else {
            value = new char[length];
            index = 0;
        }
        for (; index < length; index++) {
            // Reads tickCounter on every iteration but writes only guardIndex, so it has no effect
            // on the characters being built.
            AdRequestData.guardIndex = (AdRequestData.tickCounter + 107) % 128;
            value[index] = (char) (AdRequestData.decodeTable[offset + index] ^ index * AdRequestData.decodeKey ^ key);
        }
        return new String(value);
    }

    static {
        // Has to run first: decode, including the call for logTag below, reads decodeTable and
        // decodeKey.
        initDecodeTable();
        // logTag is computed once per class load and interned. toJson passes it to TraceLog when
        // serialization fails.
        AdRequestData.logTag = decode('\ud832', 253, 20).intern();
        final int step = AdRequestData.guardIndex + 41;
        AdRequestData.tickCounter = step % 128;
        if (step % 2 != 0) {
            ((AdRequestData) null).superHashCode();
        }
    }

    static void initDecodeTable() {
        // 273 entries cover every range that decode is called with. The highest one, offset 253
        // with length 20 for logTag, ends at index 272.
        AdRequestData.decodeTable = new char[273];
        AdRequestData.decodeKey = -3647646278992829089L;
    }

    /**
     * Returns the superclass hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
