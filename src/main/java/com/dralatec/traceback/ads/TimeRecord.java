/*
 * Keeps two clock offsets taken from the remote config and uses them to shift the time fields of
 * JSON records before they move on. A listener registered with ConfigRegistry in the constructor
 * fills baseTime, lastTime, remoteTime, localTime and sent on each check, and mergeRecord reads
 * those fields. Until the listener has run once, sent stays null and mergeRecord returns false
 * without changing the record. mergeRecord picks one offset per record, adds it to each time field
 * it handles, writes the chosen offset back into the record and may refresh an ExpiringStore
 * entry.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeRecord {
    /**
     * decodeString reads indexes start to start+size-1 here, and the highest one used is 79, so
     * the length of 80 must cover every offset passed in.
     */
    private static char[] sXorKey = new char[80];

    private static long sXorSeed = -590081985974754884L;

    final private ExpiringStore store;
    final private int limit;
    long localTime, remoteTime;
    long baseTime, lastTime;
    /**
     * Stays null until the first check; after that it is true when the config start time is
     * non-zero.
     */
    Boolean sent = null;

    TimeRecord(final Context context, final int limit) {
        this.store = new ExpiringStore(context);
        this.limit = limit;

        final CheckListener onCheckListener = new CheckListener() {
            private static final char KEY_0 = '\uf264';
            private static final char KEY_1 = '\uc76f';
            private static final char KEY_2 = '\ud14c';
            private static final char KEY_3 = '\u16b8';

            @Override
            public void onCheck() {
                final RemoteConfig remoteConfig = ConfigRegistry.getInstance().getConfig();
                // A zero start time falls back to the last-updated time, so localTime becomes 0 in
                // that case. For example, currentTime 1000, expiry 400 and last-updated 900 give
                // remoteTime 600 and localTime 100.
                long currentTime = remoteConfig.getStartTime();
                if (currentTime != 0) {
                    sent = true;
                } else {
                    sent = false;
                    currentTime = remoteConfig.getLastUpdated();

                    final String service = decodeText("\0\0").intern();
                    final String message = decodeText("\0\0").intern();
                    ErrorReporter.logException(service, message, null);
                }

                baseTime = remoteConfig.getExpiry();
                lastTime = remoteConfig.getLastUpdated();

                remoteTime = currentTime - baseTime;
                localTime = currentTime - lastTime;
            }

            // Input length must be even, or the read of i + 1 runs past the end of the array.
            private String decodeText(final String text) {
                final char[] encoded = text.toCharArray();
                final char[] decoded = new char[encoded.length];
                final char[] pair = new char[2];
                // The text is deciphered two chars at a time.
                for (int i = 0; i < encoded.length; i += 2) {
                    pair[0] = encoded[i];
                    pair[1] = encoded[i + 1];
                    PairCipher.crypt(pair, KEY_0, KEY_1, KEY_2, KEY_3);
                    decoded[i] = pair[0];
                    decoded[i + 1] = pair[1];
                }

                // The first deciphered char holds the length of the text.
                return new String(decoded, 1, decoded[0]);
            }
        };

        ConfigRegistry.getInstance().addListener(onCheckListener);
    }

    final boolean mergeRecord(final JSONObject json) {
        // These are the same keys written below as the applied offset, so a record that was
        // already merged is rejected and never shifted twice.
        if (hasPendingTime(json)) return false;

        if (sent == null) return false;

        long updatedResponseTime;

        try {
            // An absent field defaults to 1. When this is true, every shift below adds remoteTime;
            // otherwise every shift adds localTime.
            final boolean canSkipStateCheck = json.optInt(decodeString(46, '\u692c', 3).intern(), 1) == limit
                    || isOutOfSync(json);

            if (canSkipStateCheck) {
                updatedResponseTime = json.optLong(decodeString(49, '\0', 2).intern()) + remoteTime;
                json.put(decodeString(51, '\0', 3).intern(), remoteTime);
            } else {
                updatedResponseTime = json.optLong(decodeString(54, '\udb59', 3).intern()) + localTime;
                json.put(decodeString(57, '\0', 3).intern(), localTime);
            }

            json.put(JsonKeys.adjustedTime, updatedResponseTime);

            if (!sent) {
                json.put(decodeString(60, '\u1aec', 3).intern(), false);
            }

            if (json.has(decodeString(63, '\0', 3).intern())) {
                long updatedTimestamp;
                if (canSkipStateCheck) {
                    updatedTimestamp = json.optLong(decodeString(66, '\uc55e', 3).intern()) + remoteTime;
                } else {
                    updatedTimestamp = json.optLong(decodeString(63, '\0', 3).intern()) + localTime;
                }

                try {
                    json.put(decodeString(63, '\0', 3).intern(), updatedTimestamp);
                } catch (JSONException ex) {
                    // the timestamp is left as it was
                }
            }

            try {
                // Only a positive progress value is shifted; zero, negative or absent values leave
                // the nested object unchanged.
                final JSONObject prescription = json.optJSONObject(decodeString(69, '\0', 9).intern());

                if (prescription != null) {
                    Long originalProgress = null;

                    if (canSkipStateCheck) {
                        final long progressMs = prescription.optLong(decodeString(78, '\0', 1).intern());
                        if (progressMs > 0) originalProgress = progressMs + remoteTime;
                    } else {
                        final long progressMs = prescription.optLong(decodeString(79, '\u99b5', 1).intern());
                        if (progressMs > 0) originalProgress = progressMs + localTime;
                    }

                    if (originalProgress != null) {
                        prescription.put(decodeString(79, '\u99b5', 1).intern(), originalProgress);
                    }
                }
            } catch (JSONException ex) {
                // the nested object is left as it was
            }

            // The store entry is refreshed only when the marker key is present, and the marker is
            // then removed so the refresh is not repeated.
            if (!json.has(JsonKeys.decodedText72)) return true;

            final String identifier = json.optString(JsonKeys.decodedText29);
            store.refreshEntry(identifier, updatedResponseTime);

            json.remove(JsonKeys.decodedText72);
        } catch (JSONException ex) {
            return true;
        } catch (Exception ex) {
            final String reason = decodeString(0, '\0', 21).intern();
            final String remarks = decodeString(21, '\ud89b', 25).intern();
            ErrorReporter.logException(reason, remarks, ex);
            return false;
        }

        return true;
    }

    private static boolean hasPendingTime(final JSONObject json) {
        return json.has(decodeString(51, '\0', 3).intern()) || json.has(decodeString(57, '\0', 3).intern());
    }

    /**
     * Compares the config gap with the gap between two record fields and allows up to 10 ms of
     * difference. For example, lastTime - baseTime = 500 and record values 1500 and 1005 give 495,
     * a difference of 5, so the result is true.
     */
    private boolean isOutOfSync(final JSONObject json) {
        final long msSinceLastPlay = lastTime - baseTime;
        final long originalMsSinceLastPlay = json.optLong(decodeString(54, '\udb59', 3).intern()) -
                json.optLong(decodeString(49, '\0', 2).intern());

        return Math.abs(msSinceLastPlay - originalMsSinceLastPlay) <= 10L;
    }

    /**
     * Each output char is the table entry at start + i, XORed with i times the seed (truncated to
     * a char) and with key, so start + size must not exceed 80.
     */
    private static String decodeString(final int start, final char key, final int size) {
        final char[] decodedText = new char[size];

        for (int i = 0; i < size; i++) {
            decodedText[i] = (char) (sXorKey[start + i] ^ i * sXorSeed ^ key);
        }

        return new String(decodedText);
    }
}
