/*
 * Handles the single-value read started by refreshEntry. When a value arrives, it parses it as
 * JSON, sets one field to the timestamp given at construction, removes another field and writes
 * the record back under the same key. A null or unparsable value leaves the stored entry as it
 * was. Field names come from a local decoder that passes pairs of ints through BlockCipher.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rewrites a loaded record with a new time and stores it again.
 */
final class TimestampWriter implements GestureHub.StringCallback {
    private static int phase = 1;

    private static int phaseB;

    /**
     * Cloned before each decode, so BlockCipher works on a private copy and the shared table is
     * never changed.
     */
    private static int[] keyTable = new int[18];

    private ExpiringStore store;

    private long timestamp;

    /**
     * Already includes the store prefix, so the write at the end replaces the same entry that was
     * read.
     */
    private String key;

    TimestampWriter(ExpiringStore expiringStore, long j, String str) {
        this.store = expiringStore;
        this.timestamp = j;
        this.key = str;
    }

    @Override
    public final void onResult(String _phraseVal) {
        int i = phase + 95;
        phaseB = i % 128;
        if (_phraseVal != null) {
            try {
                JSONObject jSONObject = new JSONObject(_phraseVal);
                jSONObject.put(decipherString(new int[]{186607084, 1980561387}, 3).intern(), this.timestamp);
                jSONObject.remove(decipherString(new int[]{-1112895508, 816527107}, 4).intern());
                this.store.storage.putAsync(this.key, jSONObject.toString());
                // Returns right after the write is scheduled, which skips the counter update
                // below.
                return;
            } catch (JSONException e) {
                // a malformed value is left as it is
            }
        }
        int i2 = phase + 77;
        phaseB = i2 % 128;
    }

    /**
     * Decodes a label from pairs of ints, each holding four chars.
     *
     * @param warpedInts    encoded ints
     * @param populatedSize number of usable chars in the result
     * @return decoded label
     */
    private static String decipherString(int[] warpedInts, int populatedSize) {
        char[] tmp = new char[4];
        // Each int packs two 16-bit chars, so the buffer holds twice as many chars as there are
        // ints. Only the first populatedSize chars are kept: two ints give 4 chars, and
        // populatedSize 3 keeps three.
        char[] store = new char[(warpedInts.length << 1)];
        int[] inv = keyTable.clone();
        int i = phase + 115;
        phaseB = i % 128;
        int i2 = 0;
        while (true) {
            if (i2 >= warpedInts.length) {
                String result = new String(store, 0, populatedSize);
                int i3 = phaseB + 19;
                phase = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return result;
            }
            // The high and then the low 16 bits of two neighbouring ints form one 4-char block.
            // The loop reads warpedInts[i2 + 1] and steps by 2, so it needs an even number of
            // ints.
            tmp[0] = (char) (warpedInts[i2] >> 16);
            tmp[1] = (char) warpedInts[i2];
            tmp[2] = (char) (warpedInts[i2 + 1] >> 16);
            tmp[3] = (char) warpedInts[i2 + 1];
            // The block is transformed in place with the cloned table. Its four chars are then
            // copied to positions 2*i2 through 2*i2+3.
            BlockCipher.crypt(tmp, inv, false);
            store[i2 << 1] = tmp[0];
            store[(i2 << 1) + 1] = tmp[1];
            store[(i2 << 1) + 2] = tmp[2];
            store[(i2 << 1) + 3] = tmp[3];
            i2 += 2;
        }
    }
}
