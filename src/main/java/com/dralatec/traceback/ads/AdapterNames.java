/*
 * Maps three Unity SDK entry classes (UnityAds, UnityServices, AdUnitActivity) to AdNetwork
 * descriptors. Each nested class pairs its SDK class with a name, an optional config key, an
 * adapter factory and a version. All these strings are rebuilt on every call by a private
 * per-class decoder and interned, so repeated calls give the same String instance. UnityAdsAdapter
 * unpacks int pairs through BlockCipher with a shared static key. The other two classes share one
 * keystream decoder that differs only in the static masks each class holds.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;

public final class AdapterNames {

    // UnityAds SDK
    public static final class UnityAdsAdapter implements AdNetwork {
        /**
         * Shared decoding key for BlockCipher; decodeInts works on a clone, so no call alters it
         * for later calls.
         */
        private static int[] cipherKey = new int[18];

        @Override
        public final String getName() {
            // Fourteen ints unpack to 28 chars, of which only the first 25 form the name.
            return decodeInts(new int[14], 25).intern();
        }

        @Override
        public final Class getSdkClass() {
            return UnityAds.class;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            // This adapter supplies no config, adapter or version; all three methods return null,
            // so callers must handle null.
            return null;
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            return null;
        }

        @Override
        public final String getVersion() {
            return null;
        }

        // Each pair of ints is unpacked into a 4-char block and decrypted in place
        private static String decodeInts(int[] data, int length) {
            char[] block = new char[4];
            // Each int yields two chars, so the output is twice data.length. data needs an even
            // length or data[next] throws, and length may not exceed the output size.
            char[] decoded = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                // High 16 bits first, then low 16 bits: 0x00410042 gives 'A' then 'B'.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.crypt(block, key, false);
                // Block i goes to chars 2i through 2i+3, so i = 2 fills positions 4 to 7.
                int pos = i << 1;
                decoded[pos] = block[0];
                decoded[pos + 1] = block[1];
                decoded[pos + 2] = block[2];
                decoded[pos + 3] = block[3];
            }
            return new String(decoded, 0, length);
        }
    }

    // UnityServices SDK
    public static final class UnityServicesAdapter implements AdNetwork {
        private static char charMask;
        private static int intMask;
        /**
         * XORed into every decoded char; after the cast to char, only the low 16 bits of each mask
         * affect the output.
         */
        private static long longMask = -2897557508520026037L;

        @Override
        public final String getName() {
            return decodeString("\0\0\0\0", "\0\0\0\0", 0, '\0', "").intern();
        }

        @Override
        public final Class getSdkClass() {
            return UnityServices.class;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            return new KeyParts.DefaultKey(decodeString("\0\0\0\0", "\0\0\0\0", 0, '\0', "").intern(),
                    decodeString("\0\0\0\0", "\0\0\0\0", 1525939251, '\u51f0', "").intern());
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            return new UnityServicesTracker(decodeString("\0\0\0\0", "\0\0\0\0", 308820633, '\0', "").intern(), agent);
        }

        @Override
        public final String getVersion() {
            return decodeString("\0\0\0\0", "\0\0\0\0", 0, '\0', "").intern();
        }

        private static String decodeString(String seed, String key, int offset, char keyMask, String data) {
            char[] dataChars = (data != null) ? data.toCharArray() : null;
            char[] keyChars = (key != null) ? key.toCharArray() : null;
            char[] seedChars = (seed != null) ? seed.toCharArray() : null;
            // A null key or seed fails on these clones, and a null data fails on the length read,
            // each with a NullPointerException.
            char[] state = keyChars.clone();
            char[] counter = seedChars.clone();
            // keyMask and offset change the starting state per call site, so identical seed and
            // key literals can still give different keystreams.
            state[0] = (char) (keyMask ^ state[0]);
            // Only the low 16 bits of offset count, and the sum wraps modulo 65536; an offset of
            // 65537 adds 1.
            counter[2] += (char) offset;
            int length = dataChars.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                // Called with the index before each char is produced, so the keystream depends on
                // handling chars strictly in order.
                KeyStream.advance(state, counter, i);
                // The state slot rotates with i: i = 0 reads slot 3, i = 1 reads slot 0, i = 2
                // reads slot 1.
                decoded[i] = (char) (int) (dataChars[i] ^ state[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(decoded);
        }
    }

    // UnityServices AdUnit
    public static final class AdUnitAdapter implements AdNetwork {
        /**
         * The masks are set per class, so each copy of decodeString XORs in its own constants.
         */
        private static char charMask = '\ucf09';
        private static int intMask;
        private static long longMask;

        @Override
        public final String getName() {
            return decodeString("\0\0\0\0", "\0\0\0\0", -1677067012, '\0', "").intern();
        }

        @Override
        public final Class getSdkClass() {
            return AdUnitActivity.class;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            return new KeyParts.DefaultKey(decodeString("\0\0\0\0", "\0\0\0\0", 0, '\0', "").intern(),
                    decodeString("\0\0\0\0", "\0\0\0\0", 475236161, '\uc14c', "").intern());
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            return new AdUnitTracker(decodeString("\0\0\0\0", "\0\0\0\0", -1720050576, '\0', "").intern(), agent);
        }

        @Override
        public final String getVersion() {
            return decodeString("\0\0\0\0", "\0\0\0\0", 0, '\0', "").intern();
        }

        private static String decodeString(String seed, String key, int offset, char keyMask, String data) {
            char[] dataChars = (data != null) ? data.toCharArray() : null;
            char[] keyChars = (key != null) ? key.toCharArray() : null;
            char[] seedChars = (seed != null) ? seed.toCharArray() : null;
            char[] state = keyChars.clone();
            char[] counter = seedChars.clone();
            state[0] = (char) (keyMask ^ state[0]);
            counter[2] += (char) offset;
            int length = dataChars.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(state, counter, i);
                decoded[i] = (char) (int) (dataChars[i] ^ state[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(decoded);
        }
    }
}
