/*
 * An AdNetwork implementation tied to the CTService class that reports a decoded name. getVersion,
 * getConfig and createAdapter either return null or throw, depending on the parity of two static
 * counters. Every method updates those counters, so the outcome of a call depends on the calls
 * made before it.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CTServiceProvider implements AdNetwork {
    // Control-flow counters; some branches deliberately throw.
    private static int flowSeed = 1;
    private static long xorKey = 2148660307226854057L;
    private static int flowIndex;

    @Override
    public final String getName() {
        int step = flowIndex + 31;
        flowSeed = step % 128;
        String name = decodeString(
            "\0\0\0\0"
            ).intern();
        // Throws ArithmeticException when flowIndex is odd; the name has already been decoded and
        // interned by then.
        if (step % 2 == 0) {
            int trap = 91 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // base + 91 and base + 81 have the same parity, so the first write to flowSeed is
        // overwritten before the check, which throws when flowIndex is odd.
        int base = flowIndex;
        flowSeed = (base + 91) % 128;
        int step = base + 81;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return CTService.class;
    }

    @Override
    public final String getVersion() {
        int step = flowIndex + 3;
        int state = step % 128;
        flowSeed = state;
        if (step % 2 == 0) {
            int trap = 29 / 0;
        }
        // Reaching this line means step, and so state, is odd, because % 128 keeps parity; state +
        // 59 is therefore even, and null is returned.
        state += 59;
        flowIndex = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Runs the chars through CharPermuter with xorKey, then uses the first four results as a key
     * block: each later char i is XORed with chars[i % 4] and with (i - 4) * xorKey cut to 16
     * bits.
     */
    private static String decodeString(String input) {
        char[] protectedChars = null;
        if (input != null) {
            int step = flowSeed + 13;
            flowIndex = step % 128;
            protectedChars = input.toCharArray();
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        final char[] chars = CharPermuter
            .permute(xorKey, protectedChars);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char)
                (chars[i] ^ chars[i % 4] ^ (i - 4) * xorKey);
            flowIndex = (flowSeed + 37) % 128;
        }
        // The key block is dropped, so the result is four chars shorter than the input, and the
        // input needs at least four chars.
        return new String(chars, 4, chars.length - 4);
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        // Throws when flowSeed is even; otherwise flowIndex ends as (flowSeed + 55) % 128 and null
        // is returned.
        int base = flowSeed;
        int step = base + 63;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 33 / 0;
        }
        base += 55;
        flowIndex = base % 128;
        return null;
    }
    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        // Throws when flowSeed is even; otherwise flowSeed becomes (flowSeed + 68) % 128 and null
        // is returned.
        int step = flowSeed + 63;
        int state = step % 128;
        flowIndex = state;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        state += 5;
        flowSeed = state % 128;
        return null;
    }
}
