/*
 * Describes two ad network setups for the Smaato SDK: one for banner ads and one for the core SDK.
 * Each reports the SDK class it needs, a name, a version and a key pair, and creates the matching
 * adapter. Every string is rebuilt at call time by a private decode routine in its own nested
 * class and then interned, so equal results share one String instance. Each nested class keeps two
 * static counters that almost every method advances by a fixed step modulo 128. Some branches
 * depend on those counters, so getName and getVersion can return different strings depending on
 * the calls made before them.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class AdapterConfigs {
    /**
     * Banner setup whose SDK class is the Values holder from the soma banner utilities and whose
     * strings come from the table-driven decode below.
     */
    public static final class BannerAdapterConfig implements AdNetwork {
        /**
         * flowToggle and flowState are written in turns: a method reads one, adds a constant and
         * stores the sum modulo 128 in the other, so both stay within 0..127.
         */
        private static int flowToggle = 1;
        private static int flowState;
        private static int charOffset = 124;
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;
        /**
         * Lookup table for decode: each input element, shifted by the offset argument, selects a
         * slot, and charOffset is then subtracted from that slot's char.
         */
        private static char[] alphabet = new char[255];

        @Override
        public final Class getSdkClass() {
            // Both steps come from the single read of flowState, so flowToggle ends as (flowState
            // + 37) % 128; for example, flowState 100 gives 137 % 128 = 9.
            int base = flowState;
            int step = base + 23;
            flowToggle = step % 128;
            int parity = step % 2;
            Class<Values> sdkClass = Values.class;
            int nextStep = base + 37;
            flowToggle = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int crash = 48 / 0;
                    return sdkClass;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return sdkClass;
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent settings) {
            // The adapter gets a decoded string plus the caller's settings, and flowState is then
            // advanced from flowToggle.
            Adapters.SmaatoBannerAdapter bannerAdapter = new Adapters.SmaatoBannerAdapter(decode(null, null, 127, "").intern(), settings);
            int step = flowToggle + 11;
            flowState = step % 128;
            int parity = step % 2;
            return bannerAdapter;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            // Both key parts come from identical decode calls, so they hold the same text.
            KeyParts.DefaultKey identity = new KeyParts.DefaultKey(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern());
            int step = flowState + 11;
            flowToggle = step % 128;
            int parity = step % 2;
            return identity;
        }

        @Override
        public final String getName() {
            int step = flowToggle + 83;
            flowState = step % 128;
            int parity = step % 2;
            String intern = decode(null, null, 127, "").intern();
            int nextStep = flowState + 53;
            flowToggle = nextStep % 128;
            if ((nextStep % 2 == 0 ? 56 : 78) != 56) {
                return intern;
            }
            try {
                int crash = 74 / 0;
                return intern;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public final String getVersion() {
            int step = flowToggle + 33;
            flowState = step % 128;
            // An odd step selects offset 47 and an even one selects 127; for example, flowToggle 1
            // gives step 34, which is even, so offset 127 is used.
            return decode(null, null, (step % 2 != 0 ? 1 : 0) != 0 ? 47 : 127, "").intern();
        }

        /**
         * Three paths are chosen by the flags. With decodeBytes set, the ISO-8859-1 bytes of
         * bytesStr are used. Otherwise, with decodeChars set, the chars of charsStr are used, and
         * failing that the keys array. Each path reads its input from last element to first, so
         * the output is reversed.
         */
        private static String decode(String charsStr, int[] keys, int offset, String bytesStr) {
            try {
                char[] chars = null;
                byte[] bytes = null;
                if (bytesStr != null) {
                    // ISO-8859-1 maps every char 0..255 to one byte, so count equals the string
                    // length. Java bytes are signed, so chars above 127 arrive negative before the
                    // offset is added.
                    bytes = bytesStr.getBytes("ISO-8859-1");
                }
                if (charsStr != null) {
                    chars = charsStr.toCharArray();
                }
                char[] table = alphabet;
                int shift = charOffset;
                int mode = decodeBytes ? 42 : 58;
                int index = 0;
                if (mode != 42) {
                    if ((decodeChars ? 0 : 1) != 1) {
                        int step = flowToggle + 29;
                        flowState = step % 128;
                        int count;
                        char[] result;
                        // On an odd step, index starts at 1, so result[0] stays the zero char and
                        // the input's last char is never read.
                        if (step % 2 != 0) {
                            count = chars.length;
                            result = new char[count];
                            index = 1;
                        } else {
                            count = chars.length;
                            result = new char[count];
                        }
                        for (; (index < count ? 77 : 73) == 77; index++) {
                            // The char and keys paths subtract the offset, while the byte path
                            // adds it; for example, with offset 127 a byte of -127 selects slot 0.
                            result[index] = (char) (table[chars[count - 1 - index] - offset] - shift);
                        }
                        return new String(result);
                    }
                    int count = keys.length;
                    char[] result = new char[count];
                    while (index < count) {
                        result[index] = (char) (table[keys[count - 1 - index] - offset] - shift);
                        index++;
                        int step = flowToggle + 111;
                        flowState = step % 128;
                        int parity = step % 2;
                    }
                    return new String(result);
                }
                int step = flowToggle + 29;
                flowState = step % 128;
                int parity = step % 2;
                int count = bytes.length;
                char[] result = new char[count];
                while (index < count) {
                    result[index] = (char) (table[bytes[count - 1 - index] + offset] - shift);
                    index++;
                    int nextStep = flowState + 121;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                return new String(result);
            } catch (Throwable th) {
                // Any failure, including the checked UnsupportedEncodingException, leaves this
                // method unwrapped through rethrow.
                throw rethrow(th);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Core SDK setup whose SDK class is SmaatoSdk and whose strings come from block decryption in
     * decode.
     */
    public static final class SmaatoAdapterConfig implements AdNetwork {
        private static int flowState;
        private static int flowToggle = 1;
        /**
         * decode clones this key before every use, so nothing crypt does to its key array can
         * change this field.
         */
        private static int[] cipherKey = new int[18];

        @Override
        public final Class getSdkClass() {
            int base = flowState;
            int step = base + 79;
            flowToggle = step % 128;
            int parity = step % 2;
            Class<SmaatoSdk> returnSmaatoSdk = SmaatoSdk.class;
            int nextStep = base + 115;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return returnSmaatoSdk;
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent settings) {
            // Four ints decrypt to eight chars, of which the first six are kept.
            Adapters.SmaatoAdapter smaatoAdapter = new Adapters.SmaatoAdapter(decode(new int[4], 6).intern(), settings);
            int step = flowToggle + 55;
            flowState = step % 128;
            int parity = step % 2;
            return smaatoAdapter;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            // Twelve ints give 24 chars cut to 21; two ints give 4 chars cut to 3.
            KeyParts.DefaultKey identity = new KeyParts.DefaultKey(decode(new int[12], 21).intern(), decode(new int[2], 3).intern());
            int step = flowState + 79;
            flowToggle = step % 128;
            int parity = step % 2;
            return identity;
        }

        @Override
        public final String getName() {
            int step = flowState + 113;
            flowToggle = step % 128;
            // An odd step takes 16 ints cut to 29 chars, and an even step takes 52 ints cut to
            // 101; for example, flowState 0 gives step 113, which is odd, so the 16-int form is
            // used.
            String intern = ((step % 2 == 0 ? 46 : 38) != 46
                    ? decode(new int[16], 29)
                    : decode(new int[52], 101)).intern();
            int nextStep = flowToggle + 123;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return intern;
            }
            try {
                // Called on a null receiver, so this always throws.
                ((SmaatoAdapterConfig) null).baseHashCode();
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final String getVersion() {
            int step = flowState + 101;
            flowToggle = step % 128;
            int parity = step % 2;
            String version = decode(new int[4], 6).intern();
            int nextStep = flowToggle + 95;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return version;
        }

        /**
         * Ints are taken two at a time; each pair becomes a four-char block that crypt decrypts in
         * place with the cloned key. codes needs an even length, or codes[next] runs past the end,
         * and length may be at most twice codes.length.
         */
        private static String decode(int[] codes, int length) {
            char[] block = new char[4];
            char[] output = new char[(codes.length << 1)];
            int[] key = cipherKey.clone();
            for (int index = 0; (index < codes.length ? 0 : 6) == 0; index += 2) {
                int step = flowToggle + 91;
                flowState = step % 128;
                int parity = step % 2;
                // Each int yields its high 16 bits first and then its low 16 bits, since the char
                // cast keeps only the low half.
                block[0] = (char) (codes[index] >> 16);
                block[1] = (char) codes[index];
                int next = index + 1;
                block[2] = (char) (codes[next] >> 16);
                block[3] = (char) codes[next];
                BlockCipher.crypt(block, key, false);
                // Each int yields two chars, so block output starts at twice the int index; for
                // example, index 2 writes chars 4 to 7.
                int position = index << 1;
                output[position] = block[0];
                output[position + 1] = block[1];
                output[position + 2] = block[2];
                output[position + 3] = block[3];
            }
            // Only the first length chars are kept, trimming the tail of the last block.
            String str = new String(output, 0, length);
            int step = flowToggle + 71;
            flowState = step % 128;
            int parity = step % 2;
            return str;
        }

        /**
         * Returns the identity hash inherited from Object, ignoring any override.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
