/*
 * Connects the Chartboost SDK to AdNetwork. The accessors return the Chartboost class, a name, a
 * version and a DefaultKey pair, or a ChartboostAdapter built for the given agent. Each string is
 * produced by decodeString, which passes two-character blocks through PairCipher.crypt with four
 * static keys and then takes a length-prefixed slice. The static offset and index counters are
 * updated by every method and by the decoder, so they form state shared across calls.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

/**
 * An implementation of the Chartboost ad network
 */
public final class ChartboostNetwork implements AdNetwork {

    /**
     * Two of the keys are declared here and the other two further down; decodeString always passes
     * them in first, second, third, fourth order.
     */
    private static char secondKey = '\u80d1';
    private static char fourthKey = '\u086b';

    @Override
    public final String getName() {
        int n = offset + 57;
        index = n % 128;
        String intern;
        if (n % 2 == 0) {
            intern = decodeString( "\0\0").intern();
        } else {
            intern = decodeString( "\0\0").intern();
            int i = 50 / 0;
        }
        int n2 = offset + 11;
        index = n2 % 128;
        int i = n2 % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int n = offset + 59;
        int n2 = index = n % 128;
        int i = n % 2;
        // The class literal needs the Chartboost SDK at run time, or resolving it throws
        // NoClassDefFoundError.
        Class<Chartboost> chartboostClass = Chartboost.class;
        int n3 = n2 + 107;
        int i2 = n3 % 128;
        offset = i2;
        int i3 = n3 % 2;
        return chartboostClass;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        // The two key parts are decoded separately, and each is interned so equal strings share
        // one instance.
        KeyParts.DefaultKey keys = new KeyParts.DefaultKey(decodeString( "\0\0").intern(), decodeString( "\0\0").intern());
        int n = index + 11;
        offset = n % 128;
        int i2 = n % 2;
        return keys;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        // The adapter receives a decoded string and the caller's agent; a new adapter is built per
        // call.
        ChartboostAdapter chartboostAdapter = new ChartboostAdapter(decodeString( "\0\0").intern(), agent);
        int n = offset + 115;
        index = n % 128;
        int i = n % 2;
        return chartboostAdapter;
    }

    @Override
    public final String getVersion() {
        int n = index + 9;
        offset = n % 128;
        String intern;
        if (n % 2 != 0) {
            intern = decodeString( "\0\0").intern();
        } else {
            intern = decodeString( "\0\0").intern();
            ((ChartboostNetwork) null).hashCode();
        }
        int n2 = index + 67;
        offset = n2 % 128;
        int i2 = n2 % 2;
        return intern;
    }

    private static char thirdKey = '\ua5b5';
    private static int offset = 1;
    private static int index;
    private static char firstKey = '\u6bbd';

    // Decodes the string two characters at a time; the first decoded character holds the length
    private static String decodeString(String str) {
        Object charArray;
        int n = index + 9;
        int n2 = n % 128;
        offset = n2;
        if (n % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Non-null input is turned into a char array. A null input leaves charArray null, and the
        // length read below then throws NullPointerException.
        if (str != null) {
            n2 += 71;
            index = n2 % 128;
            if (n2 % 2 == 0) {
                charArray = str.toCharArray();
            } else {
                charArray = str.toCharArray();
                int length = ((Object[]) null).length;
            }
        } else {
            charArray = null;
        }
        char[] output = new char[((char[]) charArray).length];
        char[] pair = new char[2];
        // Each pass decodes one two-char block in place in pair and copies it out, so an
        // odd-length input overruns at i2+1.
        for (int i2 = 0; i2 < ((char[]) charArray).length; i2 += 2) {
            pair[0] = ((char[]) charArray)[i2];
            pair[1] = ((char[]) charArray)[i2 + 1];
            PairCipher.crypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[i2] = pair[0];
            output[i2 + 1] = pair[1];
        }
        // output[0] is taken as the length: with output[0] equal to 2, the result is output[1] and
        // output[2].
        return new String(output, 1, output[0]);
    }
}
