/*
 * Answers a lookup of the value last stored for an event. When that value is empty or differs from
 * lastId, the callback stores lastId under a key made of a decoded prefix and the event name. It
 * then sends, through the analytics listener, the event JSON that AnalyticsBase.buildEventJson
 * builds.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class EventDedupCallback
        implements GestureHub.StringCallback {
    /**
     * Subtracted from every char that decodeString produces, after the call's own shift is added.
     */
    private static int charShift = 25;
    private AnalyticsBase analytics;
    private String lastId;
    private String eventName;
    private Map eventData;
    private String userId;
    private String sessionId;

    EventDedupCallback(AnalyticsBase instance, String lastId, String eventName, Map eventData, String userId, String eventId) {
        this.analytics = instance;
        this.lastId = lastId;
        this.eventName = eventName;
        this.eventData = eventData;
        this.userId = userId;
        this.sessionId = eventId;
    }

    @Override
    public final void onResult(String lastEventId) {
        // nothing to send when the stored value already matches
        if (!TextUtils.isEmpty(lastEventId) && lastEventId.equals(this.lastId))
            return;

        this.analytics.preferences.putAsync(decodeString(false, 121, 8, 14, new String(new char[14])).intern() + this.eventName, this.lastId);

        this.analytics.listener.sendEvent(decodeString(false, 132, 7, 9, "\0\0\0\0\0\0\0\0\0").intern(),
                AnalyticsBase.buildEventJson(this.eventName, this.eventData, this.userId, this.sessionId));
    }

    /**
     * Adds shift to each char of encoded and takes away charShift, then rotates left by rotation
     * and, when asked, reverses the result. It reads only the first length chars.
     */
    private static String decodeString(boolean reverse, int shift, int rotation, int length, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[length];

        for (int i = 0; i < length; ++i) {
            decoded[i] = (char) (source[i] + shift);
            decoded[i] = (char) (decoded[i] - charShift);
        }
        // Example: a length of 4 and a rotation of 1 turn abcd into bcda.
        if (rotation > 0) {
            char[] rotated = new char[length];
            System.arraycopy(decoded, 0, rotated, 0, length);
            System.arraycopy(rotated, 0, decoded, length - rotation, rotation);
            System.arraycopy(rotated, rotation, decoded, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; ++i) {
                reversed[i] = decoded[length - i - 1];
            }
            decoded = reversed;
        }
        return new String(decoded);
    }
}
