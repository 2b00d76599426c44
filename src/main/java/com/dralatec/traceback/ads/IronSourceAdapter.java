/*
 * Provides the IronSource entry of the AdNetwork contract. getName, getConfig, createAdapter and
 * getVersion build their strings by passing stored char arrays through decode, while getSdkClass
 * returns the IronSource class object directly. decode splits its input into char pairs and runs
 * each pair through PairCipher.crypt with the four static key chars. It then reads a length prefix
 * from the first output char to cut out the result. The static counters are shared by every
 * instance and feed only the branch conditions.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceAdapter implements AdNetwork {
    // opaque control-flow counters, updated on every call
    private static int flowState = 1;
    /**
     * These four chars are the key passed to PairCipher.crypt on each decode, in first, second,
     * third, fourth order, so changing any of them or the argument order changes every decoded
     * string.
     */
    private static char secondKey = '\ufe99';
    private static int flowStep;
    private static char fourthKey = '\u7bdb';
    private static char thirdKey = '\ue29b';
    private static char firstKey = '\uc856';

    @Override
    public final String getName() {
        // Adding a constant and reducing modulo 128 keeps each counter in 0..127; for example
        // flowStep 0 gives step 67 and flowState 67.
        int step = flowStep + 67;
        flowState = step % 128;
        int parity = step % 2;
        // The result is interned, so repeated calls hand back the same String instance.
        String name = decode(new String(new char[2]))
                .intern();
        int next = flowState + 39;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 26 : 39) != 26) {
            try {
                ((IronSourceAdapter) null).superHashCode();
                return name;
            } catch (Throwable t) {
                throw t;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 123;
        int state = flowStep = step % 128;
        int parity = step % 2;
        int next = state + 71;
        flowState = next % 128;
        int nextParity = next % 2;
        // The class literal is resolved when this line runs, so the IronSource SDK must be on the
        // classpath by then.
        return IronSource.class;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        // The config key takes two separately decoded strings, as its first and second constructor
        // arguments.
        KeyParts.DefaultKey key = new KeyParts.DefaultKey(decode(new String(new char[2]))
                .intern(), decode(new String(new char[2])).intern());
        int step = flowStep + 23;
        flowState = step % 128;
        if ((step % 2 == 0 ? 79 : 35) != 79) {
            return key;
        }
        try {
            int length = ((Object[]) null).length;
            return key;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        // The bridge gets a decoded string plus the caller's agent, which is passed on unchanged.
        IronSourceBridge adapter = new IronSourceBridge(decode(new String(new char[2])).intern(), agent);
        int step = flowState + 79;
        flowStep = step % 128;
        int parity = step % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int step = flowStep + 83;
        flowState = step % 128;
        int parity = step % 2;
        String version = decode(new String(new char[2])).intern();
        int next = flowStep + 63;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return version;
        }
        try {
            int unused = 46 / 0;
            return version;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static String decode(String encoded) {
        int step = flowStep + 49;
        flowState = step % 128;
        int parity = step % 2;
        char[] input = (char[]) ((encoded != null ? 59 : 2) != 2 ? encoded.toCharArray() : encoded);
        // The loop reads input[index + 1] at each step of two, so the input length must be even or
        // the array access throws; a 2-char input is handled as one pair at index 0.
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int next = flowState + 25;
        flowStep = next % 128;
        int nextParity = next % 2;
        for (int index = 0; (index < input.length ? 0 : 1) != 1; index += 2) {
            pair[0] = input[index];
            int second = index + 1;
            pair[1] = input[second];
            // crypt works on the pair in place, and both chars are written back to the positions
            // they were read from.
            PairCipher.crypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[index] = pair[0];
            output[second] = pair[1];
        }
        // the first decoded char holds the length of the text that follows
        char length = output[0];
        // The text starts after the prefix char, so the prefix value must be at most output.length
        // - 1 or the String constructor throws.
        return new String(output, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
