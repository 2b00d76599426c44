/*
 * Three AdNetwork implementations, each tied to a different SDK class, report a name, that SDK
 * class, a version string, a KeyParts.DefaultKey config and a BaseVungleAdapter subclass built
 * around a given IAgent. Each string is produced at call time by a private static decoder in its
 * class and then interned. Each class keeps two static int counters that its methods update mod
 * 128. Several methods check the parity of one counter before returning, so whether a call returns
 * or throws depends on which methods of that class ran before it. The three classes share no state
 * with each other.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class AdProviders {

    /**
     * Provider whose strings come from a one-key XOR decoder and whose adapter is the legacy
     * variant.
     */
    public static final class VunglePubProvider implements AdNetwork {
        /**
         * Only the low 16 bits of this key affect the output, because each XOR result is cast to
         * char.
         */
        private static long xorKey = 8039235834106871370L;
        // Control-flow counters; some branches deliberately throw.
        private static int flowIndex;
        private static int flowSeed = 1;

        @Override
        public final String getName() {
            // The decode call that follows rewrites both counters, so the value stored here is
            // overwritten before the method ends.
            flowIndex = (flowSeed + 87) % 128;
            String name = decodeString(
                "\0"
                ).intern();
            flowIndex = (flowSeed + 69) % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            // Throws ArithmeticException when flowIndex + 13 is even, that is when flowIndex is
            // odd; on a first call with flowIndex still 0 the step is 13 and the class is
            // returned.
            int step = flowIndex + 13;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                int trap = 84 / 0;
            }
            return VunglePub.class;
        }

        @Override
        public final String getVersion() {
            int step = flowIndex + 67;
            flowSeed = step % 128;
            // Decoding runs before the parity check, so its counter updates take effect even when
            // the call then throws; the check fires when flowIndex at entry is odd.
            String version = decodeString(
                "\0"
                ).intern();
            if (step % 2 == 0) {
                int trap = 81 / 0;
            }
            return version;
        }

        /**
         * Treats the first char as a key: each later char at index i is XORed with key * i and
         * with xorKey, giving a string one char shorter than the input.
         */
        private static String decodeString(String input) {
            int state = (flowSeed + 59) % 128;
            flowIndex = state;
            char[] chars = null;
            if (input != null) {
                flowSeed = (state + 67) % 128;
                chars = input.toCharArray();
            }
            final char first = chars[0];
            char[] decoded = new char[chars.length - 1];
            flowSeed = (flowIndex + 111) % 128;
            for (int i = 1; i < chars.length; i++) {
                // Java binds * tighter than ^, so this is chars[i] ^ (first * i) ^ xorKey,
                // computed as a long and cut to 16 bits; with key 2, the char at index 3 is XORed
                // with 6.
                decoded[i-1] =
                    (char) (chars[i] ^ first * i ^ xorKey);
            }
            return new String(decoded);
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            // Both strings are decoded and the key built before the check, which throws
            // ArithmeticException when flowSeed + 83 is odd, i.e. when flowSeed is even.
            KeyParts.DefaultKey key = new KeyParts.DefaultKey(
                decodeString(
                    "\0"
                    ).intern(),
                decodeString(
                    "\0"
                    ).intern()
                );
            int step = flowSeed + 83;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                int trap = 49 / 0;
            }
            return key;
        }
        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            // The adapter gets one decoded string plus the caller's agent; this method has no
            // throwing branch and only advances flowSeed.
            BaseVungleAdapter.VungleLegacyAdapter adapter = new BaseVungleAdapter.VungleLegacyAdapter(
                decodeString(
                    "\0"
                    ).intern(),
                agent);
            flowSeed = (flowIndex + 11) % 128;
            return adapter;
        }
    }


    /**
     * Provider whose strings come from a shift, rotate and reverse decoder and whose adapter is
     * the V5 variant.
     */
    public static final class VungleClientProvider implements AdNetwork {
        // Control-flow counters; some branches deliberately throw.
        private static int flowIndex;
        private static int flowSeed = 1;

        @Override
        public final String getName() {
            flowSeed = (flowIndex + 31) % 128;
            String name = decodeString(
                false, 205, 2, 33,
                new String(new char[33])
                ).intern();
            flowSeed = (flowIndex + 27) % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            // flowSeed + 97 is odd when flowSeed is even, and then an instance method is called on
            // a null reference, which throws NullPointerException.
            int step = flowSeed + 97;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                ((VungleClientProvider) null).superHashCode();
            }
            return VungleApiClient.class;
        }

        @Override
        public final String getVersion() {
            flowSeed = (flowIndex + 17) % 128;
            String version = decodeString(
                false, 215, 4, 6,
                "\0\0\0\0\0\0"
                ).intern();
            flowIndex = (flowSeed + 19) % 128;
            return version;
        }

        /**
         * Subtracted from each char in the stepping branch; in the other branch it is a shift
         * count, and Java masks int shift counts to five bits, so 106 shifts right by 10.
         */
        private static int decodeShift = 106;

        /**
         * Shifts each char, rotates the result left by {@code hack}
         * places and reverses it when {@code hash_b} is set.
         */
        private static String decodeString(
                final boolean hash_b,
                final int anomaly,
                final int hack,
                final int rot,
                final String data) {

            // rot sets the output length, and data must hold at least rot chars for the stepping
            // branch to read.
            char[] buf =
                (char[]) (data != null ? data.toCharArray() : data);
            char[] out = new char[rot];
            flowIndex = (flowSeed + 95) % 128;

            int i = 0;
            // flowSeed is not changed inside this loop, so step has one value per call and every
            // iteration takes the same branch.
            while (i < rot) {
                int step = flowSeed + 73;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    out[i] = (char) ((buf[i] + anomaly) - decodeShift);
                    i++;
                } else {
                    // This branch writes one element and advances i by 51, so for rot up to 51, as
                    // in every call here, only out[0] is set and the rest stay zero.
                    out[i] = (char) (anomaly << buf[i]);
                    out[i] >>= decodeShift;
                    i += 51;
                }
            }

            // Rotates left by hack: with rot 4 and hack 1, "abcd" becomes "bcda", since temp[0]
            // lands at index 3 and temp[1..3] land at 0..2; hack must not exceed rot.
            if (hack > 0) {
                flowIndex = (flowSeed + 11) % 128;
                char[] temp = new char[rot];
                System.arraycopy(out, 0, temp, 0, rot);
                System.arraycopy(
                    temp, 0, out,
                    (rot - hack),
                    hack);
                System.arraycopy(
                    temp, hack, out,
                    0,
                    (rot - hack));
            }

            // The expression is 0, and so differs from 1, only when hash_b is true.
            if ((hash_b ? 0 : 1) != 1) {
                char[] flip = new char[rot];
                for (int j = 0; j < rot; j++) {
                    flowSeed = (flowIndex + 109) % 128;
                    flip[j] =
                        out[(rot - j) - 1];
                }
                out = flip;
            }

            return new String(out);
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            // The first string is reversed after a 19-place rotation; the second is rotated by one
            // place and not reversed.
            KeyParts.DefaultKey key = new KeyParts.DefaultKey(
                decodeString(
                    true, 201, 19, 22,
                    new String(new char[22])
                    ).intern(),
                decodeString(
                    false, 153, 1, 3,
                    "\0\0\0"
                    ).intern());
            flowSeed = (flowIndex + 95) % 128;
            return key;
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            BaseVungleAdapter.VungleV5Adapter adapter = new BaseVungleAdapter.VungleV5Adapter(
                decodeString(
                    true, 199, 1, 11,
                    new String(new char[11])
                    ).intern(),
                agent);
            // Throws NullPointerException, by reading the length of a null array, when flowIndex
            // is odd; by then the adapter is already built.
            int step = flowIndex + 89;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return adapter;
        }

        /**
         * Calls Object.hashCode through super; its one caller in this class invokes it on a null
         * reference, so the exception occurs before this body runs.
         */
        private int superHashCode() {
            return super.hashCode();
        }

    }


    /**
     * Provider whose strings come from a block decoder over int arrays and whose adapter is the V4
     * variant.
     */
    public static final class VungleNetworkProvider implements AdNetwork {
        // Control-flow counters; some branches deliberately throw.
        private static int flowSeed = 1;
        private static int flowIndex;

        @Override
        public final String getName() {
            flowIndex = (flowSeed + 5) % 128;
            String name = decodeInts(
                new int[22], 41
                ).intern();
            flowIndex = (flowSeed + 37) % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            // Throws when flowIndex is odd, since 81 is odd and step is then even.
            int step = flowIndex + 81;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                ((VungleNetworkProvider) null).superHashCode();
            }
            flowIndex = (flowSeed + 7) % 128;
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        public final String getVersion() {
            flowSeed = (flowIndex + 45) % 128;
            String version = decodeInts(
                new int[4], 6
                ).intern();
            flowSeed = (flowIndex + 41) % 128;
            return version;
        }

        /**
         * Key array for BlockCipher.crypt; decodeInts works on a clone, so nothing crypt writes
         * into its key array reaches this shared table.
         */
        private static int[] keyTable = new int[18];

        /**
         * Deciphers pairs of ints as blocks of four chars and keeps the
         * first {@code size} chars.
         */
        private static String decodeInts(int[] buf, int size) {
            flowSeed = (flowIndex + 113) % 128;
            final char[] prosim = new char[4];
            final char[] guruind = new char[buf.length << 1];
            final int[] staff = keyTable.clone();

            int row = 0;

            // Each pass consumes two ints, so buf.length must be even, or buf[col] runs past the
            // end on the last pass.
            for (int col = 0; col < buf.length;) {
                flowIndex = (flowSeed + 57) % 128;
                // Each int yields two chars, high 16 bits first and then low 16 bits, so two ints
                // fill one four-char block.
                prosim[0] = (char) (buf[col] >> 16);
                prosim[1] = (char) buf[col];
                col++;

                prosim[2] = (char) (buf[col] >> 16);
                prosim[3] = (char) buf[col];
                col++;

                // The four chars copied out next are whatever prosim holds after crypt returns,
                // with staff as the key and false as the mode flag.
                BlockCipher.crypt(prosim, staff, false);
                guruind[row++] = prosim[0];
                guruind[row++] = prosim[1];
                guruind[row++] = prosim[2];
                guruind[row++] = prosim[3];
                flowSeed = (flowIndex + 93) % 128;
            }

            // size may be at most twice buf.length; getName passes 22 ints, which give 44 chars,
            // and the first 41 are kept.
            return new String(guruind, 0, size);
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            // Ten ints give 20 chars, all of them kept; two ints give 4 chars, of which 3 are
            // kept.
            KeyParts.DefaultKey key = new KeyParts.DefaultKey(
                decodeInts(
                    new int[10], 20
                    ).intern(),
                decodeInts(
                    new int[2], 3
                    ).intern());
            flowSeed = (flowIndex + 113) % 128;
            return key;
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            BaseVungleAdapter.VungleV4Adapter adapter = new BaseVungleAdapter.VungleV4Adapter(
                decodeInts(
                    new int[6], 9
                    ).intern(),
                agent);
            // Throws ArithmeticException when flowSeed is even, which makes flowSeed + 65 odd.
            int step = flowSeed + 65;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                int trap = 47 / 0;
            }
            return adapter;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
