/*
 * Provides the MobFox entry of the AdNetwork contract. getName decodes a fixed string literal and
 * getSdkClass returns the MobFoxReport class. getConfig, createAdapter and getVersion end in
 * return null, so callers must handle a missing key, bridge and version. decode takes the first
 * input char as a seed and XORs each later char with its position times the seed and with keyLong.
 * The static counters are shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxAdapter implements AdNetwork {
    // opaque control-flow counters, updated on every call
    private static int flowStep;
    private static int flowState = 1;
    /**
     * keyLong is never reassigned in this file, and only its low 16 bits reach the decoded chars.
     */
    private static long keyLong = 9048955812501421456L;

    @Override
    public final String getName() {
        int step = flowStep + 45;
        flowState = step % 128;
        String name;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // The name is decoded from a literal instead of a stored array, and then interned.
            name = decode("\0")
                    .intern();
        } else {
            name = decode("\0")
                    .intern();
            try {
                int unused = 9 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowStep + 125;
        flowState = step % 128;
        Class<MobFoxReport> sdkClass;
        if ((step % 2 == 0 ? 3 : 56) != 3) {
            // Both branches return the MobFoxReport class, so the MobFox SDK must be loadable when
            // getSdkClass runs.
            sdkClass = MobFoxReport.class;
        } else {
            sdkClass = MobFoxReport.class;
            try {
                ((MobFoxAdapter) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = flowState + 89;
        flowStep = next % 128;
        int parity = next % 2;
        return sdkClass;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        int step = flowStep + 3;
        int state = flowState = step % 128;
        int parity = step % 2;
        int next = state + 87;
        flowStep = next % 128;
        int nextParity = next % 2;
        // No config key is provided for this network.
        return null;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        int step = flowStep + 59;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        // The agent is unused, and no bridge is returned for this network.
        return null;
    }

    @Override
    public final String getVersion() {
        // This network supplies no version string.
        int step = flowStep + 29;
        int state = flowState = step % 128;
        int parity = step % 2;
        int next = state + 17;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static String decode(String encoded) {
        int step = flowStep + 19;
        flowState = step % 128;
        int parity = step % 2;
        // A non-null string is converted to its chars before decoding.
        char[] input = (char[]) ((encoded != null ? 79 : 81) != 81 ? encoded.toCharArray() : encoded);
        // the first char seeds the per-position key
        char seed = input[0];
        int length = input.length;
        int index = 1;
        // The output skips the seed position, so it is one char shorter than the input; an empty
        // input already fails at input[0].
        char[] output = new char[length - 1];
        int next = flowStep + 23;
        flowState = next % 128;
        int nextParity = next % 2;
        for (; (index < input.length ? 93 : 92) != 92; index++) {
            // For index 2 the output char is input[2] XOR 2 * seed XOR keyLong, where the
            // multiplication happens before the XORs and the casts keep the low 16 bits.
            output[index - 1] = (char) (int) (input[index] ^ index * seed ^ keyLong);
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
