/*
 * Turns ad lifecycle calls into JSON event objects and passes each one to an AdEventProcessor.
 * Each public log method calls buildEvent and then one processor callback: logEvent calls
 * onAdOpened, logError calls onAdReceived, logImpression calls onAdStatusChanged and logClick
 * calls onAdClosed. buildEvent lays generated fields over a copy of the caller's extra object, and
 * decodeString builds some of those fields from the static charTable. The static counter and
 * tempIndex fields are shared by every instance and rewritten on each call.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad event payloads and forwards them to the event processor.
 */
public final class AdEventReporter {

    /**
     * Set once in the constructor; every event built by this instance goes to it.
     */
    private final AdEventProcessor sink;
    
    /**
     * Each update stores a step value modulo 128, so after the first call counter and tempIndex
     * stay in 0..127.
     */
    private static int counter = 1;
    private static int tempIndex = 0;
    /**
     * Source characters for decodeString, which copies keys[1] of them starting at index keys[0].
     */
    private static char[] charTable = {};
    

    public AdEventReporter(final AdEventProcessor sink) {
        this.sink = sink;
    }

    public final void logEvent(final String devEventId, 
                         final Advertising.AdType type,
                         final JSONObject extra) {
        // With the starting counter of 1, step is 58, so tempIndex becomes 58 and the even branch
        // runs.
        int step = counter + 57;
        tempIndex = step % 128;
        if (step % 2 != 0) {
            sink.onAdOpened(buildEvent(devEventId, type, extra));
            int length = ((Object[]) null).length;
        } else {
            sink.onAdOpened(buildEvent(devEventId, type, extra));
        }
    }

    public final void logError(final String devEventId,
                         final Advertising.AdType type, 
                         final JSONObject extra) {
        int step = counter + 107;
        tempIndex = step % 128;
        if (step % 2 != 1) 
        {
            sink.onAdReceived(buildEvent(devEventId, type, extra));
        } else 
        {
            sink.onAdReceived(buildEvent(devEventId, type, extra));
            int quotient = 20 / 0;
        }
    }

    public final void logImpression(final String devEventId, 
                              final Advertising.AdType type, 
                              final JSONObject extra) {
        int step = tempIndex + 85;
        counter = step % 128;
        if (step % 2 == 0) 
        {
            sink.onAdStatusChanged(buildEvent(devEventId, type, extra));
            int length = ((Object[]) null).length;
        } else 
        {
            sink.onAdStatusChanged(buildEvent(devEventId, type, extra));
        }
        step = tempIndex + 43;
        counter = step % 128;
    }

    public final void logClick(final String devEventId,
                         final Advertising.AdType type, 
                         final JSONObject extra) {
        int step = tempIndex + 39;
        counter = step % 128;
        if (step % 2 != 0) 
        {
            sink.onAdClosed(buildEvent(devEventId, type, extra));
        } else 
        {
            sink.onAdClosed(buildEvent(devEventId, type, extra));
            ((AdEventReporter) null).hashCode();
        }
    }

    private static JSONObject buildEvent(final String devEventId, 
                                         final Advertising.AdType type,
                                         final JSONObject extra) {
        final JSONObject event = new JSONObject();
        // optString returns an empty string for a missing key, so the isEmpty check covers both a
        // missing and an empty id; extra must not be null.
        String eventId = extra.optString(JsonKeys.KEY_EVENT_ID);
        if (TextUtils.isEmpty(eventId)) {
            // The fallback id is the hex hash of devEventId joined with the type's string form, so
            // the same pair always gives the same id.
            eventId = Integer.toHexString((devEventId + type).hashCode());
            int step = tempIndex + 79;
            counter = step % 128;
        }
        // A failed put stops the remaining puts, and the event keeps only the fields added before
        // it.
        try {
            event.put(JsonKeys.KEY_EVENT_ID, eventId);
            event.put(JsonKeys.KEY_DEV_EVENT_ID, devEventId);
            event.put(JsonKeys.KEY_EVENT_SOURCE, decodeString("", new int[4], true).intern());
            event.put(JsonKeys.KEY_AD_TYPE, type.getValue());
            event.put(decodeString(null, new int[4], true).intern(), true);
        } catch (final JSONException e) {
            // keep whatever fields were added before the failure
        }
        // The copy is changed instead of extra itself: the excluded key is removed, then the
        // generated fields are merged in.
        final JSONObject ret = JsonUtils.copyObject(extra, true);
        ret.remove(JsonKeys.KEY_EXCLUDED);
        JsonUtils.mergeInto(ret, event);
        return ret;
}

// Decodes a string from the shared character table.
private static String decodeString(String str, int[] keys, boolean isReverse) {
    try {
        int step = tempIndex + 51;
        counter = step % 128;
        byte[] tmpArr = str != null ? str.getBytes("ISO-8859-1") : null;
        // keys holds, in order, the start offset in charTable, the length, the amount subtracted
        // from each char and the rotation count.
        int offset = keys[0];
        int keyLength = keys[1];
        int decrypted = keys[2];
        int rotate = keys[3];
        char[] alphabet = new char[keyLength];
        System.arraycopy(charTable, offset, alphabet, 0, keyLength );
        if (tmpArr != null) 
        {
            step = tempIndex + 119;
            counter = step % 128;
            char[] decoded = new char[keyLength];
            char temp = 0;
            for (int i = 0; i < keyLength; i++) {
                // Each output char is twice the table char, plus one when the matching byte is 1,
                // minus the previous output char; for example table char 5, byte 1 and previous
                // char 3 give 10 + 1 - 3 = 8.
                decoded[i] = (char)((tmpArr[i] == 1) ? ((alphabet[i] << 1)+1- temp) : ((alphabet[i] << 1)- temp));
                temp = decoded[i];
            }
            alphabet = decoded;
        }
        if (rotate > 0) {
            char[] tmp = new char[keyLength];
            System.arraycopy(alphabet, 0, tmp, 0, keyLength); 
            // These copies rotate left by rotate places, so with length 5 and rotate 2 "abcde"
            // becomes "cdeab"; rotate must not exceed keyLength.
            System.arraycopy(tmp, 0, alphabet, (keyLength - rotate), rotate);
            System.arraycopy(tmp, rotate, alphabet, 0, (keyLength-rotate));
            step = tempIndex + 93;
            counter = step % 128;
        }
        if (isReverse) {
            step = counter + 15;
            tempIndex = step % 128;
            char[] tmp = new char[keyLength];
            for (int i = 0; i < keyLength ; i++) {
                step = counter + 117;
                tempIndex = step % 128;
                tmp[i] = alphabet[(keyLength - 1) - i];
            }
            alphabet = tmp;
        }
        if (decrypted > 0) {
            for (int i = 0; i < keyLength; i++) {
                step = tempIndex + 97;
                counter = step % 128;
                alphabet[i] -= keys[2];
            }
        }
        String returnString = new String(alphabet);
        return returnString;
    } catch ( Throwable t ) {
        // Any throwable, including the checked encoding exception, is rethrown as it is, without
        // wrapping.
        throw sneakyThrow ( t );
    }	
}
	
/**
 * The unchecked cast is erased, so a checked throwable can pass through callers that do not
 * declare it; the RuntimeException return type lets callers write throw.
 */
@SuppressWarnings("unchecked") 
private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T {
    throw (T)t;
	}
}
