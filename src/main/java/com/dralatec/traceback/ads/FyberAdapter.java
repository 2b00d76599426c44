/*
 * Supplies the network descriptor for the Fyber SDK. Its strings come from decode: a uniform char
 * shift, then a left rotation, then an optional reversal, with each result interned.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberAdapter implements com.dralatec.traceback.ads.AdNetwork {
    @Override
    public final String getName() {
        String obj = decode(true, 111, 12, 15, new String(new char[15])).intern();
        return obj;
    }

    @Override
    public final Class getSdkClass() {
        return Fyber.class;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        KeyParts.DefaultKey identity;
        // The two key parts are decoded independently, with different shifts and lengths.
        identity = new KeyParts.DefaultKey(decode(true, 119, 2, 16, new String(new char[16])).intern(), decode(true, 62, 1, 3, "\0\0\0").intern());
        return identity;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agentVar) {
        AdBridgeBase adapter;
        // The bridge gets the same decoded string that getVersion returns, because both pass
        // identical arguments to a pure decode.
        adapter = new FyberAdapterInstance(decode(false, 122, 2, 5, "\0\0\0\0\0").intern(), agentVar);
        return adapter;
    }

    @Override
    public final String getVersion() {
        return decode(false, 122, 2, 5, "\0\0\0\0\0").intern();
    }

    private static int xorKey = 0xf;

    /**
     * Adds (shift - xorKey) to every char, rotates the result left by
     * stringSplitpos places and reverses it when flag is set.
     */
    private static String decode(boolean flag, int shift, int stringSplitpos, int stringLength, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[stringLength];
        // Reading chars[j] requires encoded to be at least stringLength long; a shorter or null
        // input throws.
        for (int j = 0; j < stringLength; j++) {
            result[j] = (char) (chars[j] + shift);
            // The net shift is shift - 0xf, so a shift of 122 adds 107 to each char, modulo 65536.
            result[j] -= xorKey;
        }
        if (stringSplitpos > 0) {
            char[] copy = new char[stringLength];
            System.arraycopy(result, 0, copy, 0, stringLength);
            // Moves the first stringSplitpos chars to the end, reading from the copy so no source
            // char is overwritten first.
            int rest = stringLength - stringSplitpos;
            System.arraycopy(copy, 0, result, rest, stringSplitpos);
            System.arraycopy(copy, stringSplitpos, result, 0, rest);
        }
        if (flag) {
            char[] reversed = new char[stringLength];
            for (int k = 0; k < stringLength; k++) {
                // With flag set, length 5 and split 2, "abcde" rotates to "cdeab" and then
                // reverses to "baedc".
                reversed[k] = result[stringLength - k - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
