/*
 * Reports one Adjust attribution to an AttributionCallback on a later run of this task. safeRun
 * passes three values to the listener: a provider label decoded from a constant, the attribution's
 * non-null String fields as a map from AdjustProvider.attributionFields, and the Adjust device id
 * from AdjustProvider.loadAdid, which may be null.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AdjustAttributionTask extends SafeRunnable {
    private static int counterA;
    private static int counterB = 1;
    private static long decodeKey = -1222234129273681756L;
    private AttributionCallback listener;
    private AdjustAttribution attribution;

    AdjustAttributionTask(AttributionCallback listener, AdjustAttribution attribution) {
        super();
        this.listener = listener;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {
        int i = counterA + 59;
        counterB = i % 128;
        // The arguments are evaluated in order, so the field map is built before Adjust is asked
        // for the device id.
        listener.onAttribution(decodeString("\0\0\0\0").intern(), AdjustProvider.attributionFields(attribution), AdjustProvider.loadAdid());
        int i2 = counterB + 119;
        counterA = i2 % 128;
    }

    // Decodes an encrypted string constant.
    private static String decodeString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] permute = CharPermuter.permute(decodeKey, chars);
        // Index starts at 4 because the first four permuted chars act only as key material for the
        // XOR branch and are dropped from the result. counterA does not change inside the loop, so
        // one call takes the same branch for every index; with counterA at 0, step is 3 (odd) and
        // every char is XORed.
        for (int i = 4; i < permute.length; i++) {
            int step = counterA + 3;
            counterB = step % 128;
            if (step % 2 != 0) {
                permute[i] = (char) (int) (permute[i] ^ permute[i % 4] ^ (i - 4) * decodeKey);
            } else {
                permute[i] = (char) (int) ((permute[i] & permute[i >>> 4]) - (i + 2 + decodeKey));
            }
        }
        String str = new String(permute, 4, permute.length - 4);
        int i5 = counterA + 115;
        counterB = i5 % 128;
        return str;
    }
}
