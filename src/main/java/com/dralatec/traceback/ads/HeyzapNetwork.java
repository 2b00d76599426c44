package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

/** The Heyzap network descriptor (it stood nested in VersionInfo). */
public final class HeyzapNetwork implements AdNetwork {
    // Parity counters; some branches throw on purpose depending on their values.
    private static int counterA;
    private static long keyLong = -5325113089934339926L;
    private static int counterB = 1;

    @Override
    public final Class getSdkClass() {
        int next = counterB + 7;
        counterA = next % 128;
        Class<HeyzapAds> cls;
        if (next % 2 != 0) {
            cls = HeyzapAds.class;
            int failure = 34 / 0;
        } else {
            cls = HeyzapAds.class;
        }
        return cls;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        KeyParts.DefaultKey config = new KeyParts.DefaultKey(decodeString("\0").intern(), decodeString("\0").intern());
        int next = counterB + 33;
        counterA = next % 128;
        return config;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        AdBridgeBase adapter = new HeyzapAdapter.InneractiveAdapter(decodeString("\0").intern(), agent);
        int next = counterA + 31;
        counterB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adapter;
    }

    @Override
    public final String getName() {
        int next = counterB + 109;
        counterA = next % 128;
        String name;
        if (next % 2 == 0) {
            name = decodeString("\0").intern();
        } else {
            name = decodeString("\0").intern();
            int length = ((Object[]) null).length;
        }
        int after = counterB + 87;
        counterA = after % 128;
        if (after % 2 != 0) {
            ((HeyzapNetwork) null).hashCodeAccess();
        }
        return name;
    }

    @Override
    public final String getVersion() {
        int next = counterB + 85;
        counterA = next % 128;
        String version;
        if (next % 2 == 0) {
            version = decodeString("\0").intern();
        } else {
            version = decodeString("\0").intern();
            ((HeyzapNetwork) null).hashCodeAccess();
        }
        int after = counterA + 77;
        counterB = after % 128;
        return version;
    }

    private static String decodeString(String encoded) {
        int j = 1;
        char[] ar = encoded != null ? encoded.toCharArray() : null;
        char key = ar[0];
        char[] elem = new char[ar.length - 1];
        while (j < ar.length) {
            int step = counterA + 121;
            counterB = step % 128;
            if (step % 2 == 0) {
                elem[j >> 1] = (char) (int) ((ar[j] ^ j * key) * keyLong);
                j += 74;
                continue;
            }
            elem[j - 1] = (char) (int) (ar[j] ^ j * key ^ keyLong);
            j++;
        }
        String decoded = new String(elem);
        int after = counterA + 55;
        counterB = after % 128;
        if (after % 2 == 0) {
            int failure = 18 / 0;
        }
        return decoded;
    }

    private int hashCodeAccess() {
        return super.hashCode();
    }
}
