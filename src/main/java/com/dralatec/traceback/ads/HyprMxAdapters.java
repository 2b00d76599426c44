/*
 * Two AdNetwork implementations for the HyprMX SDK, one tied to PlacementType and one to Offer.
 * Each returns a name, a version and a key pair from its own private decode, plus a mediator
 * bridge built for a given IAgent. The placement adapter's decode runs its input through
 * CharPermuter.permute with a fixed long key, then mixes the chars from index 4 onward and drops
 * the first four. The offer adapter's decode XORs each char after the first with its index times
 * the first char and with the key. Each class keeps its own static flowSeed and flowCounter,
 * updated on every call and steering branches in later ones.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class HyprMxAdapters {
    public static final class HyprMxPlacementAdapter implements AdNetwork {
        // Branch state cycled on every call; its parity picks the path taken.
        private static int flowCounter;

        /**
         * This key is passed to CharPermuter.permute and mixed into each char from index 4 on; the
         * char cast keeps only the low 16 bits of each mixed value.
         */
        private static long cipherKey = -2016168558908270913L;

        private static int flowSeed = 1;

        @Override
        public final String getName() {
            int i = flowSeed + 51;
            flowCounter = i % 128;
            int parity = i % 2;
            String name = decode(new String(new char[4])).intern();
            int next = flowSeed + 121;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            // flowSeed is read once into seed, so both counter updates derive from the same value,
            // giving 118 and 104 when flowSeed is 1.
            int seed = flowSeed;
            int i = seed + 117;
            flowCounter = i % 128;
            int parity = i % 2;
            Class<PlacementType> sdkClass = PlacementType.class;
            int next = seed + 103;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return sdkClass;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            // Both key parts come from identical decode calls, and decode writes only flowSeed, so
            // flowCounter is the same at each entry and both calls take the same loop path.
            KeyParts.DefaultKey identity = new KeyParts.DefaultKey(decode(new String(new char[4])).intern(), decode(new String(new char[4])).intern());
            int i = flowCounter + 111;
            flowSeed = i % 128;
            int parity = i % 2;
            return identity;
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            // No availability probe runs here: this always builds HyprMXCoreMediator, and only its
            // first argument comes from decode.
            HyprMXMediator.HyprMXCoreMediator adapter = new HyprMXMediator.HyprMXCoreMediator(decode(new String(new char[4])).intern(), agent);
            int i = flowCounter + 7;
            flowSeed = i % 128;
            int parity = i % 2;
            return adapter;
        }

        @Override
        public final String getVersion() {
            int i = flowCounter + 75;
            flowSeed = i % 128;
            String version;
            if (i % 2 == 0) {
                version = decode(new String(new char[4])).intern();
                int length = ((Object[]) null).length;
            } else {
                version = decode(new String(new char[4])).intern();
            }
            int next = flowCounter + 77;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return version;
        }

        // Decodes an encoded string constant.
        private static String decode(String encoded) {
            char[] chars = null;
            if (encoded != null) {
                int i = flowCounter + 107;
                flowSeed = i % 128;
                if (i % 2 == 0) {
                    chars = encoded.toCharArray();
                    int fault = 39 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            }
            // The first four permuted chars are never returned. Each later char is XORed with
            // current[index % 4] and with (index - 4) times cipherKey, so index 5 mixes in
            // current[1] and one cipherKey.
            char[] current = CharPermuter.permute(cipherKey, chars);
            int index = 4;
            // flowCounter is not changed inside the loop, so its value at entry fixes the path for
            // the whole loop: when it is odd, step is even, the other mixing runs and index jumps
            // by 54.
            while (index < current.length) {
                int step = flowCounter + 89;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    current[index] = (char) ((current[index] ^ current[index << 2]) + ((index << 3) - cipherKey));
                    index += 54;
                    continue;
                }
                current[index] = (char) (current[index] ^ current[index % 4] ^ (index - 4) * cipherKey);
                index++;
            }
            // If permute returned fewer than four chars, the count here would be negative and the
            // String constructor throws IndexOutOfBoundsException.
            return new String(current, 4, current.length - 4);
        }
    }

    public static final class HyprMxOfferAdapter implements AdNetwork {
        /**
         * This key is XORed into every decoded char; only its low 16 bits survive the char cast.
         */
        private static long cipherKey = 8072137977505961881L;

        // Branch state cycled on every call; its parity picks the path taken.
        private static int flowCounter;

        private static int flowSeed = 1;

        @Override
        public final String getName() {
            int i = flowSeed + 83;
            flowCounter = i % 128;
            int parity = i % 2;
            String name = decode(new String(new char[1])).intern();
            int next = flowCounter + 17;
            flowSeed = next % 128;
            int nextParity = next % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int i = flowSeed + 119;
            flowCounter = i % 128;
            Class<Offer> sdkClass;
            if (i % 2 == 0) {
                sdkClass = Offer.class;
            } else {
                sdkClass = Offer.class;
                int fault = 61 / 0;
            }
            return sdkClass;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            KeyParts.DefaultKey identity = new KeyParts.DefaultKey(decode(new String(new char[1])).intern(), decode(new String(new char[1])).intern());
            int i = flowCounter + 11;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int fault = 83 / 0;
            }
            return identity;
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            // This always builds HyprMXHelperMediator, with its first argument from decode.
            HyprMXMediator.HyprMXHelperMediator offerAdapter = new HyprMXMediator.HyprMXHelperMediator(decode(new String(new char[1])).intern(), agent);
            int i = flowCounter + 19;
            flowSeed = i % 128;
            int parity = i % 2;
            return offerAdapter;
        }

        @Override
        public final String getVersion() {
            int i = flowCounter + 13;
            flowSeed = i % 128;
            int parity = i % 2;
            String version = decode(new String(new char[1])).intern();
            int next = flowCounter + 77;
            flowSeed = next % 128;
            int nextParity = next % 2;
            return version;
        }

        // Decodes an encoded string constant; its first char is the key.
        private static String decode(String encoded) {
            char[] chars = null;
            int i = flowSeed + 51;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                int fault = 99 / 0;
                if (encoded != null) {
                    chars = encoded.toCharArray();
                }
            } else if (encoded != null) {
                chars = encoded.toCharArray();
            }
            // chars[0] serves only as a multiplier and is dropped from the output, so an input of
            // n chars decodes to n - 1 chars; an empty input fails at this read.
            char first = chars[0];
            int length = chars.length;
            char[] decoded = new char[length - 1];
            int index = 1;
            while (index < chars.length) {
                // Multiplication binds before XOR, so with a first char of 3 the char at index 2
                // is XORed with 6 and then with cipherKey, whose low 16 bits are all the cast
                // keeps.
                decoded[index - 1] = (char) (chars[index] ^ index * first ^ cipherKey);
                index++;
                int step = flowSeed + 97;
                flowCounter = step % 128;
                int stepParity = step % 2;
            }
            String result = new String(decoded);
            int next = flowSeed + 91;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return result;
        }
    }
}
