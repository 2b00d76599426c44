/*
 * Reads remote settings from JSON loaded out of a SettingsStore, each with a fixed default when
 * its key is missing. Every key and default string comes from a slice of one shared 43-char table.
 * The two host lists start with entries from the store and then add a JSON array. The version and
 * source are read from a nested object and fall back to decoded defaults.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteConfig extends JsonModel {
    /**
     * 120 seconds gives 120000 ms.
     */
    private final int defaultTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);

    public RemoteConfig(SettingsStore store) {
        // Slices 0 to 6 and 7 to 15 are the version and source defaults that getVersion and
        // getSource use below.
        decode(0, (char) 3985, 7).intern();
        decode(7, (char) 0, 9).intern();
        load(store);
    }

    public final int getTimeoutMillis() {
        // optInt returns the default when the key is absent or its value cannot be read as a
        // number.
        return getJson().optInt(decode(16, (char) 0, 3).intern(), defaultTimeoutMillis);
    }

    public final int getRetryCount() {
        return getJson().optInt(decode(19, (char) 35112, 3).intern(), 40);
    }

    public final int getRefreshInterval() {
        return getJson().optInt(decode(22, (char) 0, 3).intern(), 9850);
    }

    public final List<String> getAllowedHosts() {
        List<String> hosts = getStore().getNames();
        // The JSON array is appended after the store's names, so store entries come first in the
        // list.
        hosts.addAll(JsonUtils.getStringList(getJson(), decode(25, (char) 0, 3).intern(), new ArrayList<String>()));
        return hosts;
    }

    public final List<String> getBlockedHosts() {
        List<String> hosts = getStore().getItems();
        hosts.addAll(JsonUtils.getStringList(getJson(), decode(28, (char) 0, 3).intern(), new ArrayList<String>()));
        return hosts;
    }

    public final String getVersion() {
        // getVersion and getSource read the same nested object, from slice 31 to 33.
        JSONObject metadata = getJson().optJSONObject(decode(31, (char) 0, 3).intern());
        // The same default applies whether the nested object or the field inside it is missing.
        return metadata != null ? metadata.optString(decode(34, (char) 0, 1).intern(), decode(0, (char) 3985, 7).intern()) : decode(0, (char) 3985, 7).intern();
    }

    public final String getSource() {
        JSONObject metadata = getJson().optJSONObject(decode(31, (char) 0, 3).intern());
        return metadata != null ? metadata.optString(decode(35, (char) 0, 1).intern(), decode(7, (char) 0, 9).intern()) : decode(7, (char) 0, 9).intern();
    }

    public final long getStartTime() {
        // Returns 0 when the key is absent, as do getExpiry and getLastUpdated.
        return getJson().optLong(decode(36, (char) 0, 3).intern(), 0L);
    }

    public final long getExpiry() {
        return getJson().optLong(decode(39, (char) 20826, 2).intern(), 0L);
    }

    public final long getLastUpdated() {
        return getJson().optLong(decode(41, (char) 0, 2).intern(), 0L);
    }

    // Reads a slice of the shared encoded table and xors it with the key and offset.
    private static String decode(int start, char offset, int length) {
        final long xorKey = 635942507349710024L;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            // For example, decode(16, 0, 3) reads table chars 16 to 18 and xors each with the low
            // 16 bits of its index times the key, and with the offset. Index 0 therefore gets only
            // the offset.
            decoded[index] = (char) (encodedData[start + index] ^ index * xorKey ^ offset);
            index++;
        }
        return new String(decoded);
    }

    /**
     * Slices are laid out end to end, from the 7-char slice at 0 to the 2-char slice at 41, which
     * fills all 43 slots.
     */
    private static char[] encodedData = new char[43];
}
