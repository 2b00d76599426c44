/*
 * Turns ad lifecycle callbacks into JSON payloads for an AdEventProcessor. reportAdShown sends an
 * opened event and then a completed event; reportAdClicked goes to onAdReceived; reportAdClosed
 * goes to onAdClosed. Event payloads are built by buildEventJson, which extends the base payload
 * from buildBaseJson with the network name and an advertiser id type. The static counters and
 * decodeKey are shared by every instance, and each report, build and decode rewrites the counters.
 * A JSONException is logged and the partly filled object is still returned, so the caller always
 * gets a payload.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossPromotionReporter {
    /**
     * Each update adds a small constant to one counter and stores the result modulo 128 in the
     * other, so after the first call both stay within 0..127.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    private final AdEventProcessor reporter;
    private static long decodeKey = -5124690560578399286L;

    public CrossPromotionReporter(AdEventProcessor reporter) {
        this.reporter = reporter;
    }

    /**
     * The opened event carries only the base fields, while the completed event also carries the
     * network name. With counterA at 1, i is 36, which is even, so the first branch runs.
     */
    public final void reportAdShown(Object ad, Advertising.AdType adType, String networkName) {
        int i = counterA + 35;
        counterB = i % 128;
        if ((i % 2 == 0 ? '.' : '<') == '.') {
            this.reporter.onAdOpened(buildBaseJson(ad, adType));
            this.reporter.onAdCompleted(buildEventJson(ad, adType, networkName));
        } else {
            this.reporter.onAdOpened(buildBaseJson(ad, adType));
            this.reporter.onAdCompleted(buildEventJson(ad, adType, networkName));
            int i2 = 79 / 0;
        }
    }

    public final void reportAdClicked(Object ad, Advertising.AdType adType, String networkName) {
        int i = counterB + 83;
        counterA = i % 128;
        if ((i % 2 != 0 ? '0' : '<') != '<') {
            this.reporter.onAdReceived(buildEventJson(ad, adType, networkName));
        } else {
            this.reporter.onAdReceived(buildEventJson(ad, adType, networkName));
            int i2 = 79 / 0;
        }
    }

    public final void reportAdClosed(Object ad, Advertising.AdType adType, String networkName) {
        int i = counterB + 41;
        counterA = i % 128;
        this.reporter.onAdClosed(buildEventJson(ad, adType, networkName));
        int i2 = counterA + 61;
        counterB = i2 % 128;
        if ((i2 % 2 != 0 ? 't' : '<') != '<') {
            int length = ((Object[]) null).length;
        }
    }

    private static JSONObject buildBaseJson(Object ad, Advertising.AdType adType) {
        JSONObject data = new JSONObject();
        try {
            // The event id is the ad's hashCode in hex, so 255 becomes "ff". Two ads with equal
            // hash codes therefore share an id.
            data.put(JsonKeys.KEY_EVENT_ID, Integer.toHexString(ad.hashCode()));
            String typeKey = JsonKeys.KEY_AD_TYPE;
            // A null adType leaves typeValue null, and org.json's put with a null value leaves the
            // key absent.
            Integer typeValue = null;
            if (adType != null) {
                int i = counterA + 111;
                counterB = i % 128;
                typeValue = adType.getValue();
                int i2 = counterB + 43;
                counterA = i2 % 128;
            }
            data.put(typeKey, typeValue);
            data.put(JsonKeys.tagKey, decodeString("\0\0\0\0").intern());
        } catch (JSONException e) {
            TraceLog.error(decodeString("\0\0\0\0").intern(), decodeString("\0\0\0\0").intern(), e);
        }
        return data;
    }

    /**
     * The result is the base payload plus the network name under the developer event id key and
     * the package-name advertiser id type.
     */
    private static JSONObject buildEventJson(Object ad, Advertising.AdType adType, String networkName) {
        int i = counterA + 87;
        counterB = i % 128;
        if ((i % 2 != 0 ? 'c' : 'M') == 'M') {
            JSONObject data = buildBaseJson(ad, adType);
            try {
                data.put(JsonKeys.KEY_DEV_EVENT_ID, networkName);
                return data.put(JsonKeys.idTypeKey, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
            } catch (JSONException e) {
                JSONException e2 = e;
                TraceLog.error(decodeString("\0\0\0\0").intern(), decodeString("\0\0\0\0").intern(), e2);
                return data;
            }
        } else {
            JSONObject data = buildBaseJson(ad, adType);
            try {
                data.put(JsonKeys.KEY_DEV_EVENT_ID, networkName);
                data.put(JsonKeys.idTypeKey, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
            } catch (JSONException e3) {
                TraceLog.error(decodeString("\0\0\0\0").intern(), decodeString("\0\0\0\0").intern(), e3);
                return data;
            }
            int length = ((Object[]) null).length;
            return data;
        }
    }

    /**
     * The input is permuted with decodeKey. Each character from index 4 on is then XORed with one
     * of the first four characters and with its offset times the key. The result is the text after
     * those four characters.
     */
    private static String decodeString(String input) {
        int i = counterA;
        int i1 = i + 35;
        counterB = i1 % 128;
        char[] array = null;
        if (input != null) {
            i += 101;
            counterB = i % 128;
            array = input.toCharArray();
        }
        char[] decoded = CharPermuter.permute(decodeKey, array);
        int i2 = counterA + 57;
        counterB = i2 % 128;
        // the first four characters are the key prefix for the rest
        for (int i3 = 4; i3 < decoded.length; i3++) {
            // At index 4 the offset is 0, so the product is zero and only decoded[0] is mixed in.
            // At index 5 the key itself is used, at index 6 twice the key, and the cast keeps the
            // low 16 bits.
            decoded[i3] = (char) (decoded[i3] ^ decoded[i3 % 4] ^ (((long) (i3 - 4)) * decodeKey));
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
