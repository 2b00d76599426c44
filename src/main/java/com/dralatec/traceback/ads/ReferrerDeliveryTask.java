/*
 * Delivers a stored install referrer to an AttributionCallback. When run with a non-null referrer,
 * it builds a map with the raw referrer under a decoded key plus the parameters
 * ReferrerProvider.referrerParams parses from it. It passes that map to the listener with a null
 * device id and then clears the stored referrer, so a referrer is reported once. A null referrer
 * makes the run do nothing.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

final class ReferrerDeliveryTask extends SafeRunnable {
    private static char keyA = '\u787d';
    private static char keyB = '\u09ed';
    private static int counterA;
    private static int counterB = 1;
    private static char keyC = '\u17c8';
    private static char keyD = '\uf496';
    private String referrer;
    private AttributionCallback listener;
    private Context context;

    ReferrerDeliveryTask(String referrer, AttributionCallback listener, Context context) {
        super();
        this.referrer = referrer;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void safeRun() {
        int i = counterA + 103;
        counterB = i % 128;
        if (referrer != null) {
            Map<String, String> result = new HashMap<>();
            result.put(decodeString("\0\0").intern(), referrer);
            // putAll runs after the raw entry, so a parsed parameter using the same key replaces
            // the raw referrer string.
            result.putAll(ReferrerProvider.referrerParams(referrer));
            listener.onAttribution(decodeString("\0\0").intern(), result, null);
            // Cleared only after onAttribution returns; if the listener throws, the referrer stays
            // stored.
            ReferrerProvider.clearReferrer(context);
            int i2 = counterA + 9;
            counterB = i2 % 128;
        }
        int i3 = counterB + 101;
        counterA = i3 % 128;
    }

    // Decodes an encrypted string constant; the first decoded char holds the length.
    private static String decodeString(String s) {
        // Input is decrypted two chars at a time with PairCipher, so its length must be even. The
        // first decrypted char holds the count of chars that follow, so a leading value of 3
        // returns chars 1 to 3.
        char[] rv = null;
        if (s != null) {
            int i = counterA + 111;
            counterB = i % 128;
            rv = s.toCharArray();
        }
        char[] chars = new char[rv.length];
        char[] tmp = new char[2];
        int step = counterB + 69;
        counterA = step % 128;
        for (int i = 0; i < rv.length; i += 2) {
            tmp[0] = rv[i];
            tmp[1] = rv[i + 1];

            PairCipher.crypt(tmp, keyD, keyC, keyB, keyA);

            chars[i] = tmp[0];
            chars[i + 1] = tmp[1];
        }

        int length = chars[0];
        return new String(chars, 1, length);
    }
}
