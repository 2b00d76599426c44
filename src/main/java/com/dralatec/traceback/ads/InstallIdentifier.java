/*
 * Holds an installation identifier read from JSON loaded out of a SettingsStore, falling back to a
 * random value made once per instance when the stored JSON lacks the key.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

public final class InstallIdentifier extends JsonModel {
    /**
     * A new UUID is generated on each construction, and nothing here writes it back to the store.
     */
    private final String instanceId = decode("\0").intern() + UUID.randomUUID().toString().replace(decode("\0").intern(), "");

    public InstallIdentifier(SettingsStore store) {
        load(store);
    }

    public final String getInstanceId() {
        return getJson().optString(decode("\0").intern(), instanceId);
    }

    // The first char of the encoded value is the per-string seed.
    private static String decode(String value) {
        final long xorKey = -3085505918704790732L;
        char[] encoded = value != null ? value.toCharArray() : null;
        char length = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            // Each remaining char is xored with its position times the seed and with the low 16
            // bits of the key, so the result is one char shorter than the input.
            decoded[i - 1] = (char) (encoded[i] ^ (i * length) ^ xorKey);
        }
        return new String(decoded);
    }
}
