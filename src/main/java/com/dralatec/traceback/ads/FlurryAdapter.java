/*
 * Supplies the network descriptor for the FlurryAgent SDK. Its strings come from decode, which
 * shifts each char, rotates the array and optionally reverses it, and the results are interned.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryAdapter implements com.dralatec.traceback.ads.AdNetwork {

    private static int xorKey = 0x45;

    /**
     * Adds (shift - xorKey) to every char, rotates the result left by
     * stringSplitpos places and reverses it when flag is set.
     */
    private static String decode(boolean flag, int shift, int stringSplitpos, int stringLength, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[stringLength];
        // stringLength must not exceed the encoded length, or chars[j] throws. A null encoded
        // string throws here as well.
        for (int j = 0; j < stringLength; j++) {
            result[j] = (char) (chars[j] + shift);
            // The net change per char is shift - 0x45, wrapping modulo 65536 like all char
            // arithmetic.
            result[j] -= xorKey;
        }
        if (stringSplitpos > 0) {
            char[] copy = new char[stringLength];
            System.arraycopy(result, 0, copy, 0, stringLength);
            // For example, with length 6 and split 4, rest is 2: "abcdef" becomes "efabcd". The
            // copy is needed because result is overwritten while being read.
            int rest = stringLength - stringSplitpos;
            System.arraycopy(copy, 0, result, rest, stringSplitpos);
            System.arraycopy(copy, stringSplitpos, result, 0, rest);
        }
        if (flag) {
            char[] reversed = new char[stringLength];
            for (int k = 0; k < stringLength; k++) {
                // Reversal runs after the rotation, so the two steps do not commute.
                reversed[k] = result[stringLength - k - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    @Override
    public String getName() {
        return decode(true, 169, 6, 30,new String(new char[30])).intern();
    }

    @Override
    public Class getSdkClass() {
        return FlurryAgent.class;
    }

    @Override
    public KeyParts.DefaultKey getConfig() {
        return new KeyParts.DefaultKey(decode(true, 175, 6, 17, new String(new char[17])).intern(), decode(true, 116, 1, 3, "\0\0\0").intern());
    }

    @Override
    public AdBridgeBase createAdapter(IAgent agent) {
        // The bridge receives the same arguments as getVersion, and decode is deterministic, so it
        // gets exactly the string getVersion returns.
        return new FlurryAdapterInstance(decode(false, 181, 4, 6, "\0\0\0\0\0\0").intern(), agent);
    }

    @Override
    public String getVersion() {
        return decode(false, 181, 4, 6, "\0\0\0\0\0\0").intern();
    }
}
