/*
 * Holds one server reply: the raw JSON text, a Status with a numeric code and message, and a
 * timestamp, all set in the constructor and only read afterwards. toJson parses the stored text on
 * each call, so every caller gets a new JSONObject and changes to it leave the stored text
 * unchanged.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse {

    private String         json;

    private long           timestamp;

    private Status status;

    public static final class Status {

        private int    code;

        private String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public final String getJson() {
        return this.json;
    }

    /**
     * Null or empty text gives an empty object instead of a parse error, while malformed text
     * throws JSONException.
     */
    public final JSONObject toJson() throws JSONException {
        if (!TextUtils.isEmpty(this.json)) {
            return new JSONObject(this.json);
        }
        return new JSONObject();
    }

    public final Status getInfo() {
        return this.status;
    }

    public ServerResponse(String json, int code, String message, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.status = new Status(code, message);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
