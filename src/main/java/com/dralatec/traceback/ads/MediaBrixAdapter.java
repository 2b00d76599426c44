/*
 * Provides the MediaBrix entry of the AdNetwork contract, but only getName and getSdkClass produce
 * values. getConfig, createAdapter and getVersion end in return null, so callers must handle a
 * null key, bridge and version. getName picks one of two int arrays and target lengths by counter
 * parity and decodes it. decode unpacks each int into two chars and runs them through
 * BlockCipher.crypt four at a time, using a fresh copy of keySchedule. It then trims the result to
 * the requested length.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixAdapter implements AdNetwork {
    // opaque control-flow counters, updated on every call
    private static int flowState = 1;
    private static int flowStep;
    /**
     * This 18-int schedule is handed to BlockCipher.crypt only as a clone, so whatever crypt does
     * to its key array never reaches this field.
     */
    private static int[] keySchedule = new int[18];

    @Override
    public final String getName() {
        int step = flowStep + 51;
        flowState = step % 128;
        // An odd step selects 24 ints with length 46, and an even step selects 36 ints with length
        // 71. For example, flowStep 0 gives step 51, which is odd, so 24 ints decode to 48 chars
        // trimmed to 46.
        return ((step % 2 == 0 ? 0 : 1) != 0
                ? decode(new int[24], 46)
                : decode(new int[36], 71)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 59;
        int state = flowStep = step % 128;
        int parity = step % 2;
        // The class literal requires the MediaBrix SDK when this line runs.
        Class<MediaBrixService> sdkClass = MediaBrixService.class;
        int next = state + 9;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable t) {
                throw t;
            }
        }
        return sdkClass;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        int state = flowStep;
        int step = state + 19;
        flowState = step % 128;
        int parity = step % 2;
        int next = state + 63;
        flowState = next % 128;
        int nextParity = next % 2;
        // No config key is provided for this network.
        return null;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        int step = flowStep + 21;
        int state = flowState = step % 128;
        int parity = step % 2;
        int next = state + 5;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((MediaBrixAdapter) null).superHashCode();
                return null;
            } catch (Throwable t) {
                throw t;
            }
        }
        // The agent is ignored, and no bridge object is created for this network.
        return null;
    }

    @Override
    public final String getVersion() {
        int step = flowStep + 103;
        int state = flowState = step % 128;
        int parity = step % 2;
        int next = state + 71;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable t) {
                throw t;
            }
        }
        // This network reports no version string.
        return null;
    }

    private static String decode(int[] encoded, int length) {
        int step = flowState + 123;
        flowStep = step % 128;
        char[] block;
        char[] output;
        Object schedule;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            block = new char[4];
            // The output holds two chars per int; both branches build identical buffers and key
            // copies.
            output = new char[encoded.length << 1];
            schedule = keySchedule.clone();
        } else {
            block = new char[4];
            output = new char[encoded.length << 1];
            schedule = keySchedule.clone();
        }
        int[] key = (int[]) schedule;
        // each pair of ints carries four chars
        for (int index = 0; (index < encoded.length ? 55 : 62) != 62; index += 2) {
            // Each int gives its high 16 bits and then its low 16 bits as two chars. The char cast
            // keeps only the low 16 bits of the shifted value, so sign extension from >> has no
            // effect.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int second = index + 1;
            block[2] = (char) (encoded[second] >> 16);
            block[3] = (char) encoded[second];
            // crypt transforms the four-char block in place before it is copied out.
            BlockCipher.crypt(block, key, false);
            // The int pair at index i lands at chars 2i to 2i+3; for example, index 2 fills chars
            // 4..7.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // length must not exceed output.length, or the String constructor throws; the lengths 46
        // and 71 fit within 48 and 72.
        String decoded = new String(output, 0, length);
        int next = flowStep + 51;
        flowState = next % 128;
        if ((next % 2 == 0 ? 5 : 34) != 5) {
            return decoded;
        }
        try {
            int unused = 38 / 0;
            return decoded;
        } catch (Throwable t) {
            throw t;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
