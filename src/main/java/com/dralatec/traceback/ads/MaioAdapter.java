/*
 * Provides the maio entry of the AdNetwork contract. getName, getConfig, createAdapter and
 * getVersion each decode stored 4-char arrays, and getSdkClass returns the MaioAds class. decode
 * first reorders the chars through CharPermuter keyed by keyLong. It then unmasks every char after
 * the four-char prefix using the prefix and keyLong, and returns only the part after the prefix.
 * The counters are static, so all instances share them.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapter implements AdNetwork {
    /**
     * keyLong serves both as the CharPermuter key and as the per-position multiplier in the unmask
     * loop, so changing it alters every decoded string.
     */
    private static final long keyLong = 8660192979756842688L;
    // opaque control-flow counters, updated on every call
    private static int flowState = 1;
    private static int flowStep;

    @Override
    public final String getName() {
        int step = flowStep + 69;
        flowState = step % 128;
        String name;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            name = decode(new String(new char[4]))
                    .intern();
            try {
                int unused = 51 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            name = decode(new String(new char[4]))
                    .intern();
        }
        int next = flowStep + 65;
        flowState = next % 128;
        int parity = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int state = flowState;
        int step = state + 53;
        flowStep = step % 128;
        int parity = step % 2;
        // The class literal ties this adapter to the maio SDK being present when getSdkClass runs.
        Class<MaioAds> sdkClass = MaioAds.class;
        int next = state + 91;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return sdkClass;
        }
        try {
            ((MaioAdapter) null).superHashCode();
            return sdkClass;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        // The two constructor arguments are decoded independently from their own arrays.
        KeyParts.DefaultKey key = new KeyParts.DefaultKey(decode(new String(new char[4]))
                .intern(), decode(new String(new char[4])).intern());
        int step = flowStep + 75;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 5) != 0) {
            return key;
        }
        try {
            ((MaioAdapter) null).superHashCode();
            return key;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        // MaioAdsBridge receives a decoded string and the caller's agent as given.
        MaioAdsBridge adapter = new MaioAdsBridge(decode(new String(new char[4])).intern(), agent);
        int step = flowStep + 107;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return adapter;
        }
        try {
            int unused = 15 / 0;
            return adapter;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String getVersion() {
        int step = flowState + 101;
        flowStep = step % 128;
        int parity = step % 2;
        String version = decode(new String(new char[4])).intern();
        int next = flowState + 15;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 12 : 92) != 12) {
            return version;
        }
        try {
            int unused = 97 / 0;
            return version;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static String decode(String encoded) {
        Object source = encoded;
        int step = flowStep + 75;
        flowState = step % 128;
        int parity = step % 2;
        // Only non-null input is turned into chars, and the counter update inside this block
        // happens only on that path.
        if ((encoded != null ? 0 : 1) != 1) {
            source = encoded.toCharArray();
            int next = flowState + 47;
            flowStep = next % 128;
            int nextParity = next % 2;
        }
        char[] input = (char[]) source;
        // permute gets keyLong and the whole array, and the unmask loop then works on its result
        // in place.
        char[] chars = CharPermuter.permute(keyLong, input);
        int next = flowStep + 65;
        flowState = next % 128;
        int nextParity = next % 2;
        // the first four chars act as the per-string key
        for (int index = 4; (index < chars.length ? 67 : 23) != 23; index++) {
            // Each char after the prefix is XORed with the prefix char chosen by index % 4 and
            // with (index - 4) * keyLong, and the char cast keeps the low 16 bits; for example,
            // index 5 uses chars[1] and 1 * keyLong.
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * keyLong);
        }
        // The result drops the four prefix chars, so input shorter than four chars gives a
        // negative count and throws, and exactly four chars gives an empty string.
        return new String(chars, 4, chars.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
