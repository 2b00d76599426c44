/*
 * Provides the MoPub entry of the AdNetwork contract. getName, getConfig, createAdapter and
 * getVersion return strings decoded from stored char arrays, and getSdkClass returns the MoPub
 * class. decode treats the first input char as a seed and rebuilds each later char from its
 * position, the seed and keyLong. createAdapter wraps a decoded string and the caller's agent in a
 * MoPubEventHandler. The counters are static and shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubAdapter implements AdNetwork {
    /**
     * Because decoded chars are cut to 16 bits after XOR, only the low 16 bits of keyLong affect
     * the output.
     */
    private static final long keyLong = 8149829258424198437L;

    // opaque control-flow counters, updated on every call
    private static int flowStep;
    private static int flowState = 1;

    @Override
    public final String getName() {
        int step = flowState + 15;
        flowStep = step % 128;
        String name;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            name = decode(new String(new char[1]))
                    .intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            name = decode(new String(new char[1]))
                    .intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int state = flowStep;
        int step = state + 67;
        flowState = step % 128;
        Class<MoPub> sdkClass;
        if ((step % 2 == 0 ? 18 : 26) != 18) {
            // Both branches assign the same class literal, which needs the MoPub SDK when the line
            // runs.
            sdkClass = MoPub.class;
        } else {
            sdkClass = MoPub.class;
            try {
                int unused = 28 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        state += 85;
        flowState = state % 128;
        int parity = state % 2;
        return sdkClass;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        // The key's two parts are decoded from separate arrays, in constructor argument order.
        KeyParts.DefaultKey key = new KeyParts.DefaultKey(decode(new String(new char[1]))
                .intern(), decode(new String(new char[1])).intern());
        int step = flowStep + 123;
        flowState = step % 128;
        if ((step % 2 == 0 ? 27 : 90) != 90) {
            try {
                int unused = 76 / 0;
                return key;
            } catch (Throwable t) {
                throw t;
            }
        }
        return key;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        // The handler receives a decoded string and the agent unchanged.
        MoPubEventHandler adapter = new MoPubEventHandler(decode(new String(new char[1])).intern(), agent);
        int step = flowState + 27;
        flowStep = step % 128;
        int parity = step % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int step = flowState + 121;
        flowStep = step % 128;
        String version;
        if ((step % 2 != 0 ? 88 : 98) != 88) {
            version = decode(new String(new char[1])).intern();
        } else {
            version = decode(new String(new char[1])).intern();
            try {
                ((MoPubAdapter) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return version;
    }

    private static String decode(String encoded) {
        Object source = encoded;
        // Only non-null input is converted to chars; both inner branches convert it the same way.
        if ((encoded != null ? 3 : 78) == 3) {
            int step = flowStep + 41;
            flowState = step % 128;
            if (step % 2 == 0) {
                source = encoded.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                source = encoded.toCharArray();
            }
        }
        char[] input = (char[]) source;
        // the first char seeds the per-position key
        char seed = input[0];
        // The output is one char shorter than the input, since the seed is not copied; for
        // example, a 5-char input yields a 4-char string, and an empty input makes input[0] throw.
        char[] output = new char[input.length - 1];
        int index = 1;
        while (index < input.length) {
            // step is derived from flowState, which the loop does not change, so every iteration
            // takes the same branch.
            int step = flowState + 95;
            flowStep = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                // Output position index - 1 gets input[index] XOR index * seed XOR keyLong, cut to
                // 16 bits; for example, index 1 uses 1 * seed.
                output[index - 1] = (char) (int) (input[index] ^ index * seed ^ keyLong);
                index++;
                continue;
            }
            output[index + 0] = (char) (int) ((input[index] | index >> seed) ^ keyLong);
            index += 17;
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
