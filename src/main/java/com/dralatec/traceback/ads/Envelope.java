/*
 * Pairs a JSONObject payload with a string id, using a random UUID when no id is given, and
 * serializes both into a new JSON object under two keys that decrypt rebuilds from keyChars on
 * each call.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a JSON payload together with a unique id.
 */
public final class Envelope {
    private static char[] keyChars = new char[12];
    private static long cipherKey = -8619254173746881734L;

    private JSONObject data;
    private String id;

    Envelope(JSONObject data) {
        // A fresh UUID string per call, so two envelopes wrapping the same data still get distinct
        // ids.
        this(data, UUID.randomUUID().toString());
    }

    Envelope(JSONObject data, String id) {
        this.data = data;
        this.id = id;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The data key comes from keyChars 0 to 7 and the id key from 8 to 11; together the two
        // slices span all 12 entries.
        json.put(decrypt((char) 0, 0, 8).intern(), data);
        json.put(decrypt((char) 0, 8, 4).intern(), id);
        return json;
    }

    public final JSONObject getData() {
        return data;
    }

    public final String getId() {
        return id;
    }

    /**
     * Each output char is keyChars[offset + index] XORed with index times cipherKey and with key,
     * cut to 16 bits; offset plus length past keyChars throws ArrayIndexOutOfBoundsException.
     */
    private static String decrypt(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (keyChars[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }
}
