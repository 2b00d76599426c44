/*
 * Describes the Lifestreet ad network, whose SDK entry class is SlotController, through AdNetwork.
 * Strings come from decodeChars, which takes a slice of keyChars at a given offset and length and
 * XORs each entry with keyLong scaled by position and with a key char. getConfig reads the ranges
 * 44–64 and 65–67, while createAdapter and getVersion both read 68–77, so the bridge receives the
 * same string as the version. Every call advances the static counters.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class SlotControllerAdapter implements AdNetwork {
    // Parity counters; some branches throw on purpose depending on their values.
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] keyChars = new char[124];
    private static long keyLong = 182157543525117928L;

    @Override
    public final String getName() {
        int next = counterB + 3;
        counterA = next % 128;
        // counterB starts at 1, so the first sum is 4, which is even, and 44 characters are read
        // from the start of the table; an odd sum would read all 124 entries.
        String name = decodeChars('\udea5', 0, next % 2 != 0 ? 124 : 44).intern();
        int after = counterB + 33;
        counterA = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = counterA + 41;
        counterB = next % 128;
        Class<SlotController> cls = SlotController.class;
        int after = counterB + 63;
        counterA = after % 128;
        return cls;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        KeyParts.DefaultKey config = new KeyParts.DefaultKey(decodeChars('\0', 44, 21).intern(), decodeChars('\0', 65, 3).intern());
        int next = counterB + 55;
        counterA = next % 128;
        return config;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        AdBridgeBase bridge = new LifestreetAdBridge(decodeChars('\0', 68, 10).intern(), agent);
        int next = counterA + 41;
        counterB = next % 128;
        return bridge;
    }

    @Override
    public final String getVersion() {
        int next = counterB + 101;
        counterA = next % 128;
        String version = decodeChars('\0', 68, 10).intern();
        int after = counterB + 93;
        counterA = after % 128;
        if (after % 2 != 0) {
            ((SlotControllerAdapter) null).hashCodeAccess();
        }
        return version;
    }

    /**
     * base carries the counterA value read at entry, so counterB is set twice from it before the
     * loop rewrites it on each pass.
     */
    private static String decodeChars(char k, int offset, int size) {
        int base = counterA;
        int next = base + 9;
        counterB = next % 128;
        char[] ar = new char[size];
        int i = 0;
        base += 107;
        counterB = base % 128;
        while (i < size) {
            int step = counterA + 41;
            counterB = step % 128;
            if (step % 2 == 0) {
                ar[i] = (char) (int) ((keyChars[offset % i] | i & keyLong) / k);
                i += 49;
                continue;
            }
            // offset + i must stay below 124, the table size. The product i * keyLong is a long,
            // and the char cast keeps the low 16 bits of the XOR.
            ar[i] = (char) (int) (keyChars[offset + i] ^ i * keyLong ^ k);
            i++;
        }
        return new String(ar);
    }

    private int hashCodeAccess() {
        return super.hashCode();
    }
}
