/*
 * Describes the InMobi network through AdNetwork: a name, the SDK class, a two-part configuration
 * key, a bridge factory and a version. Every string comes from decodeString, which permutes a
 * literal with keyLong through CharPermuter and then mixes the characters after the first four.
 * createAdapter asks isSdkAvailable whether to build InMobiAdapter.InMobiExtendedAdapter or a
 * plain InMobiAdapter. All methods share counterA and counterB, so each call changes the parity
 * that the next call sees.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiNetwork implements AdNetwork {
    // Parity counters; some branches throw on purpose depending on their values.
    private static int counterA = 1;
    /**
     * Key passed to CharPermuter.permute and mixed into each character by decodeString.
     */
    private static long keyLong = -7016924012631158586L;
    private static int counterB = 0;

    @Override
    public final String getName() {
        int next = counterB + 51;
        counterA = next % 128;
        String name;
        if (next % 2 != 0) {
            name = decodeString("\0\0\0\0").intern();
        } else {
            name = decodeString("\0\0\0\0").intern();
            ((InMobiNetwork) null).hashCodeAccess();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int base = counterB;
        int next = base + 109;
        counterA = next % 128;
        Class<InMobiSdk> sdkClass;
        if (next % 2 != 0) {
            sdkClass = InMobiSdk.class;
        } else {
            sdkClass = InMobiSdk.class;
            int length = ((Object[]) null).length;
        }
        // base still holds the counterB read at entry, so counterA is written twice from the same
        // start: with counterB at 0 it becomes 109 and then 121.
        base += 121;
        counterA = base % 128;
        return sdkClass;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        KeyParts.DefaultKey config = new KeyParts.DefaultKey(decodeString("\0\0\0\0").intern(), decodeString("\0\0\0\0").intern());
        int next = counterA + 85;
        counterB = next % 128;
        if (next % 2 != 0) {
            int failure = 42 / 0;
        }
        return config;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        int next = counterB + 103;
        counterA = next % 128;
        // The extended adapter is built only when isSdkAvailable reports true; otherwise the basic
        // adapter gets the same decoded argument and agent.
        if (isSdkAvailable()) {
            AdBridgeBase adapter = new InMobiAdapter.InMobiExtendedAdapter(decodeString("\0\0\0\0").intern(), agent);
            int after = counterB + 79;
            counterA = after % 128;
            if (after % 2 == 0) {
                ((InMobiNetwork) null).hashCodeAccess();
            }
            return adapter;
        }
        return new InMobiAdapter(decodeString("\0\0\0\0").intern(), agent);
    }

    @Override
    public final String getVersion() {
        int next = counterB + 75;
        counterA = next % 128;
        String version = decodeString("\0\0\0\0").intern();
        int after = counterB + 71;
        counterA = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return version;
    }

    /**
     * When Prode.isActive() is false, the answer rests only on loading a class by its decoded
     * name, and any Throwable, including ClassNotFoundException, gives false. When it is true, the
     * answer also depends on resolving the listener type and on the parity of counterB.
     */
    private static boolean isSdkAvailable() {
        boolean available;
        try {
            boolean enabled = Prode.isActive();
            available = true;
            if (!enabled) {
                Class.forName(decodeString("\0\0\0\0").intern());
                return true;
            }
        } catch (Throwable th) {
            return false;
        }
        int base = counterB;
        int next = base + 79;
        counterA = next % 128;
        try {
            // Referencing the listener class fails if that SDK version is missing.
            if (next % 2 != 0) {
                Class<?> listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            } else {
                Class<?> listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
                // An even next reports false even when the listener class resolves.
                available = false;
            }
        } catch (Throwable th) {
            return false;
        }
        base += 35;
        counterA = base % 128;
        if (base % 2 == 0) {
            int failure = 53 / 0;
        }
        return available;
    }

    /**
     * The first four permuted characters act as a rotating key through c[i % 4]. Each later
     * character is XORed with its key character and with (i - 4) * keyLong, and the char cast
     * keeps the low 16 bits.
     */
    private static String decodeString(String encoded) {
        int next = counterA + 39;
        counterB = next % 128;
        char[] ar = encoded != null ? encoded.toCharArray() : null;
        char[] c = CharPermuter.permute(keyLong, ar);
        int i = 4;
        while (i < c.length) {
            int step = counterB + 9;
            counterA = step % 128;
            if (step % 2 == 0) {
                c[i] = (char) (int) ((c[i] & c[i * 3]) % ((i + 4) / keyLong));
                i += 55;
                continue;
            }
            c[i] = (char) (int) (c[i] ^ c[i % 4] ^ (i - 4) * keyLong);
            i++;
        }
        // The result has c.length - 4 characters and begins after the key characters.
        String decoded = new String(c, 4, c.length - 4);
        int after = counterA + 111;
        counterB = after % 128;
        if (after % 2 != 0) {
            int failure = 9 / 0;
        }
        return decoded;
    }

    private int hashCodeAccess() {
        return super.hashCode();
    }
}
