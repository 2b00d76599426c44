/*
 * Runs after the package reader reports a list of cached names. For each name it reads the raw
 * record, rewrites one time field relative to the install time (or the current clock when none is
 * known), and adds the install time. It puts the record into the result map under the bare name
 * and schedules removal of the cached entry. It then schedules removal of every entry whose expiry
 * has passed and hands the result map to the caller's callback.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Updates the cached records of the reported names, removes them and the expired records
 * from the store, and hands the updated records to the caller.
 */
final class RefreshCallback implements InstalledPackageReader.PackageNamesCallback {
    private static int phase = 1;

    private static long xorKey = 1626279643375933196L;

    private static int phaseC;

    private CacheLoadListener cacheLoader;

    /**
     * Raw JSON strings keyed by their prefixed keys. The asynchronous removals below do not change
     * this in-memory map, so filterExpired still scans every loaded entry, including those already
     * handled in the first loop.
     */
    private HashMap entries;

    private Map results;

    RefreshCallback(CacheLoadListener cacheLoadListener, HashMap map, Map map2) {
        this.cacheLoader = cacheLoadListener;
        this.entries = map;
        this.results = map2;
    }

    @Override
    public final void onResult(List<String> cachedKeys) {
        int i = phaseC + 123;
        phase = i % 128;
        boolean z = i % 2 != 0;
        Iterator<String> it = cachedKeys.iterator();
        if (!z) {
            int length = ((Object[]) null).length;
        }
        while (it.hasNext()) {
            String packageName = it.next();
            // The entries are keyed by the prefixed form, so the bare name reported by the reader
            // has to be prefixed again to find its record.
            String str = (String) this.entries.get(ExpiringStore.prefixedKey(packageName));
            long firstInstallTime = this.cacheLoader.store.localStore.getFirstInstallTime(packageName);
            try {
                JSONObject _xfObj = new JSONObject(str);
                // Only a positive install time is used as the reference. A value of zero or less
                // falls back to System.currentTimeMillis().
                if (firstInstallTime > 0L) {
                    // The stored field minus expiryMillis (30 days, 2,592,000,000 ms) is
                    // subtracted from the reference. For example, a stored 2,592,001,000 with an
                    // install time of 5,000 gives 5,000 - 1,000 = 4,000.
                    _xfObj.put(decipherString("\0").intern(), firstInstallTime - (_xfObj.getLong(decipherString("\0").intern()) - ExpiringStore.expiryMillis));
                } else {
                    _xfObj.put(decipherString("\0").intern(), System.currentTimeMillis() - (_xfObj.getLong(decipherString("\0").intern()) - ExpiringStore.expiryMillis));
                }
                // The install time is read again through getLocalStore rather than reusing
                // firstInstallTime from above.
                _xfObj.put(decipherString("\0").intern(), this.cacheLoader.store.getLocalStore().getFirstInstallTime(packageName));
                this.results.put(packageName, _xfObj);
            } catch (JSONException ex) {
                TraceLog.info(decipherString("\0").intern(), new StringBuilder().append(decipherString("\0").intern()).append(ex.getLocalizedMessage()).toString());
            }
            this.cacheLoader.store.storage.removeAsync(ExpiringStore.prefixedKey(packageName));
            int i2 = phase + 1;
            phaseC = i2 % 128;
        }
        // Keys count as expired when the current time is past the expiry field that storeEntry
        // stamped on the record.
        Iterator<String> expIt = ExpiringStore.filterExpired(this.entries).iterator();
        int i3 = phase + 119;
        phaseC = i3 % 128;
        while (expIt.hasNext()) {
            int i4 = phase + 99;
            phaseC = i4 % 128;
            String expiredKey = expIt.next();
            this.cacheLoader.store.storage.removeAsync(expiredKey);
            if (i4 % 2 != 0) {
                int unreachable = 10 / 0;
            }
        }
        // Called once, after both loops, even when no name was reported and the map is empty.
        this.cacheLoader.callback.onEntriesLoaded(this.results);
    }

    /**
     * Decodes an obfuscated string whose first char is the mask.
     *
     * @param _encoded encoded string
     * @return decoded string
     */
    private static String decipherString(String _encoded) {
        int i = phaseC + 81;
        phase = i % 128;
        // The first char is the mask k. Each later char at position i3 is XORed with i3*k and with
        // the low 16 bits of xorKey, so the result is one char shorter than the input.
        char[] b = _encoded != null ? _encoded.toCharArray() : null;
        char k = b[0];
        char[] ret = new char[b.length - 1];
        for (int i3 = 1; i3 < b.length; i3++) {
            int i4 = phase + 105;
            phaseC = i4 % 128;
            ret[i3 - 1] = (char) (int) (b[i3] ^ i3 * k ^ xorKey);
        }
        return new String(ret);
    }
}
