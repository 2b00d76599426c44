/*
 * Serves as the AdNetwork entry for the RFM SDK. getName returns a string built by decodeString,
 * getSdkClass returns AdManager.class, and getConfig, createAdapter and getVersion return null.
 * Every method also writes the static counter or lastIndex fields, each as a sum taken modulo 128.
 * Those values feed the next call, so they depend on the order of calls across all methods.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class RfmAdapterSource implements AdNetwork {

    /**
     * Shared with lastIndex as a pair that the methods keep reassigning; both always stay in
     * 0..127 after each update.
     */
    private static int counter = 1;
    /**
     * One of the four static keys passed to PairCipher.crypt for every pair; changing any of them
     * changes every decoded string.
     */
    private static char thirdKey = '\uf08f';
    private static int lastIndex;
    private static char secondKey = '\u496f';
    private static char firstKey = '\u8387';
    private static char fourthKey = '\u5aff';

    public RfmAdapterSource() {
    }

    @Override
    public final String getName()
    {
        // Starting from counter 1, seed is 78, lastIndex becomes 78, and the even seed selects the
        // else branch.
        int seed = counter + 77;
        lastIndex = seed % 128;
        String decodeString;
        if ((seed % 2 != 0 ? 5 : 84) != 84) {
            decodeString = decodeString("\0\0").intern();
            try {
                ((RfmAdapterSource) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            decodeString = decodeString("\0\0").intern();
        }
        return decodeString;
    }

    @Override
    public final Class getSdkClass()
    {
        int index = lastIndex;
        int seed = index + 89;
        counter = seed % 128;
        Class<AdManager> cls;
        if ((seed % 2 == 0 ? 41 : 12) != 12) {
            cls = AdManager.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            cls = AdManager.class;
        }
        index += 93;
        counter = index % 128;
        if ((index % 2 == 0 ? 0 : 1) != 0) {
            return cls;
        }
        try {
            int length = ((Object[]) null).length;
            return cls;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final KeyParts.DefaultKey getConfig()
    {
        int seed = lastIndex + 13;
        counter = seed % 128;
        if ((seed % 2 == 0 ? 80 : 91) != 91) {
            try {
                int quotient = 36 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        // No configuration key is supplied for this network; callers receive null.
        return null;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent)
    {
        int index = counter;
        int seed = index + 41;
        lastIndex = seed % 128;
        if ((seed % 2 != 0 ? 0 : 1) == 0) {
            try {
                int quotient = 60 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        index += 9;
        lastIndex = index % 128;
        int parity = index % 2;
        // The agent argument is not used and no adapter is built; callers receive null.
        return null;
    }

    @Override
    public final String getVersion()
    {
        int seed = counter + 79;
        int index = lastIndex = seed % 128;
        int parity = seed % 2;
        int nextSeed = index + 97;
        counter = nextSeed % 128;
        if ((nextSeed % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((RfmAdapterSource) null).superHashCode();
                return null;
            } catch (Throwable error) {
                throw error;
            }
        }
        // No version string is supplied; callers receive null.
        return null;
    }

    // Decodes an obfuscated string pair by pair; the first decoded char holds the length.
    private static String decodeString(String str)
    {
        Object source = str;
        if ((str != null ? 0 : 1) == 0) {
            int seed = lastIndex + 67;
            counter = seed % 128;
            int parity = seed % 2;
            source = str.toCharArray();
            int nextSeed = counter + 31;
            lastIndex = nextSeed % 128;
            int nextParity = nextSeed % 2;
        }
        // When str is null, source stays null, so chars is null and chars.length below throws
        // NullPointerException.
        char[] chars = (char[]) source;
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        // The loop reads chars[pos + 1], so the input length must be even; an odd length throws
        // ArrayIndexOutOfBoundsException on the last pair. The single two-char buffer is reused
        // for each pair.
        for (int pos = 0; (pos < chars.length ? 18 : 0) != 0; pos += 2) {
            pair[0] = chars[pos];
            int next = pos + 1;
            pair[1] = chars[next];
            // Both chars of the pair go through PairCipher.crypt with the four keys, and what it
            // leaves in the buffer is copied into result at the same positions.
            PairCipher.crypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[pos] = pair[0];
            result[next] = pair[1];
        }
        // The first output char is read as a count of the chars that follow it. new String(result,
        // 1, length) needs 1 + length <= chars.length; for a two-char input such as "\0\0", the
        // count may only be 0 or 1.
        char length = result[0];
        return new String(result, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
