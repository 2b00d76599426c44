/*
 * An AdNetwork implementation tied to the YouAPPi class that decodes its name from a 23-char
 * static table. getVersion and createAdapter return null unless a parity check on the static
 * counters makes them throw first, and getConfig always returns null. Every method updates the
 * counters, so outcomes depend on call order.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiProvider implements AdNetwork {
    // Control-flow counters; some branches deliberately throw.
    private static int flowSeed = 1;
    private static int flowIndex;
    private static char[] charTable = new char[23];

    private static long xorKey = 2961229979732321067L;

    @Override
    public final String getName() {
        flowSeed = (flowIndex + 105) % 128;
        // Offset 0 and size 23 cover the whole of charTable.
        String name = decodeChars('\u4ad1', 0, 23).intern();
        flowSeed = (flowIndex + 37) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // Throws NullPointerException when seed is even, which happens when flowIndex is odd; from
        // flowIndex 0, seed is 37 and step 44, so the class is returned.
        int seed = (flowIndex + 37) % 128;
        flowSeed = seed;
        int step = seed + 7;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return YouAPPi.class;
    }

    @Override
    public final String getVersion() {
        int step = flowIndex + 27;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Decodes size chars from charTable, starting at offset; offset + size must not exceed 23.
     */
    private static String decodeChars(char addend, int offset, int size) {
        char[] decoded = new char[size];
        flowIndex = (flowSeed + 85) % 128;
        int i = 0;
        // flowIndex is not changed inside this loop, so step is the same on each pass and every
        // iteration takes the same branch.
        while (i < size) {
            int step = flowIndex + 99;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                // Each char is the table entry XORed with i * xorKey and with addend, cut to 16
                // bits.
                decoded[i] =
                    (char) (charTable[offset + i] ^ i * xorKey ^ addend);
                i++;
            } else {
                decoded[i] =
                    (char) (charTable[offset - i] & i - xorKey ^ addend);
                // This branch writes one element and moves i by 53, past any size up to 53, so
                // only decoded[0] is set.
                i += 53;
            }
        }
        return new String(decoded);
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        int base = flowSeed;
        flowIndex = (base + 33) % 128;
        // The first write is overwritten at once, so only (flowSeed + 103) % 128 remains; no
        // branch here throws.
        flowIndex = (base + 103) % 128;
        return null;
    }
    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        int step = flowSeed + 95;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            ((YouAppiProvider) null).superHashCode();
        }
        // nextStep has the same parity as step, since 95 and 91 are both odd, so this check passes
        // whenever the first one did and null is returned.
        int nextStep = flowSeed + 91;
        flowIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
