/*
 * Describes one ad SDK integration through the AdNetwork interface: the name, version and key pair
 * all come from decode, the SDK class is InneractiveAdManager, and createAdapter builds a bridge
 * for a given IAgent. createAdapter picks the bridge by probing which listener type loads: the
 * full video view first, then the core video view, and otherwise a general ad bridge. Every method
 * advances the shared static counters flowSeed and flowCounter. Their values pick branches in
 * later calls, so the path taken depends on what ran before, and so does the decode offset in
 * getName and getVersion.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;

public final class FyberAdapters {

    /**
     * Every field is static, so all instances share the counters and decode settings, and a call
     * on any instance steers the branches of the others.
     */
    public static final class FyberAdapter implements AdNetwork {

        /**
         * The modulo at each update keeps this in 0 to 127; starting at 1 fixes which branch the
         * first call takes.
         */
        private static int flowSeed = 1;

        /**
         * While this is true, decode reads only its byteText argument and ignores text and codes.
         */
        private static boolean useBytes = true;

        private static boolean useChars = true;

        // Branch state cycled on every call; its parity picks the path taken.
        private static int flowCounter;

        private static int charShift = 232;

        /**
         * decode indexes this table with each input unit shifted by offset, so every shifted unit
         * must land in 0 to 254.
         */
        private static char[] table = new char[255];

        @Override
        public final String getName() {
            // With flowSeed at 1, i is 56, which is even, so the first call decodes with offset
            // 127; an odd sum gives 126.
            int i = flowSeed + 55;
            flowCounter = i % 128;
            String name = decode(null, null, i % 2 != 0 ? 126 : 127, "").intern();
            int next = flowCounter + 67;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int i = flowSeed + 61;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                ((FyberAdapter) null).hashCode();
            }
            return InneractiveAdManager.class;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            // Both key parts come from decode with identical arguments, and decode's output never
            // depends on the counters, so the two parts are equal.
            KeyParts.DefaultKey identity = new KeyParts.DefaultKey(decode(null, null, 127, "").intern(),
                    decode(null, null, 127, "").intern());
            int i = flowCounter + 19;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int fault = 59 / 0;
            }
            return identity;
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            // The probes run richest first: the core probe runs only when the full video view
            // listener is unavailable, and InneractiveAdBridge is the fallback when neither loads.
            int i = flowSeed + 53;
            flowCounter = i % 128;
            boolean available;
            if (i % 2 != 0) {
                available = isClassAvailable();
                int length = ((Object[]) null).length;
            } else {
                available = isClassAvailable();
            }

            if (available) {
                InneractiveSdkBridge.RichMediaVideoViewBridge videoAdapter =
                        new InneractiveSdkBridge.RichMediaVideoViewBridge(decode(null, null, 127, "").intern(), agent);
                int next = flowCounter + 97;
                flowSeed = next % 128;
                int nextParity = next % 2;
                return videoAdapter;
            }

            if (isCoreClassAvailable()) {
                return new InneractiveSdkBridge.RichMediaVideoViewCoreBridge(decode(null, null, 127, "").intern(), agent);
            }

            return new InneractiveSdkBridge.InneractiveAdBridge(decode(null, null, 127, "").intern(), agent);
        }

        @Override
        public final String getVersion() {
            // If flowCounter is still 0, i is 31, which is odd, and the offset is 127; an even sum
            // decodes with 119 instead.
            int i = flowCounter + 31;
            flowSeed = i % 128;
            return decode(null, null, i % 2 != 0 ? 127 : 119, "").intern();
        }

        /**
         * When Prode.isActive() is false, the probe is Class.forName on a decoded name; otherwise
         * it touches the listener class literal, which makes the VM load that type. Any Throwable
         * in either probe, such as a missing class, yields false.
         */
        private static boolean isClassAvailable() {
            boolean directReferences;
            try {
                directReferences = Prode.isActive();
                if (!directReferences) {
                    Class.forName(decode(null, null, 127, "").intern());
                }
            } catch (Throwable e) {
                return false;
            }
            if (!directReferences) {
                int i = flowCounter + 65;
                flowSeed = i % 128;
                if (i % 2 == 0) {
                    int fault = 67 / 0;
                }
                return true;
            }
            int i = flowCounter + 87;
            flowSeed = i % 128;
            int parity = i % 2;
            try {
                Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                return true;
            } catch (Throwable e) {
                return false;
            }
        }

        /**
         * Uses the same two-way probe as isClassAvailable, aimed at the core video view listener;
         * the counter updates after the try run only on the class-literal path.
         */
        private static boolean isCoreClassAvailable() {
            int i = flowSeed + 103;
            flowCounter = i % 128;
            int parity = i % 2;
            try {
                if (!Prode.isActive()) {
                    Class.forName(decode(null, null, 127, "").intern());
                    return true;
                }
                Class listenerClass = IArichMediaVideoViewCore.BaseVideoViewListener.class;
            } catch (Throwable e) {
                return false;
            }
            int next = flowSeed + 73;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return true;
        }

        // Decodes an encoded string constant through the lookup table.
        private static String decode(String text, int[] codes, int offset, String byteText) {
            try {
                int step = flowCounter + 31;
                flowSeed = step % 128;
                int stepParity = step % 2;
                // ISO-8859-1 maps each char up to 255 to one byte, so bytes holds one entry per
                // char of byteText.
                byte[] bytes = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                char[] lookup = table;
                int shift = charShift;
                // Each path fills the output back to front, so output index 0 takes the last input
                // unit; bytes add offset before the lookup, while chars and codes subtract it.
                if (!useBytes) {
                    if (useChars) {
                        int length = chars.length;
                        char[] outcome = new char[length];
                        int next = flowCounter + 123;
                        flowSeed = next % 128;
                        int nextParity = next % 2;
                        for (int index = 0; index < length; index++) {
                            int loopStep = flowSeed + 51;
                            flowCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                            outcome[index] = (char) (lookup[chars[length - 1 - index] - offset] - shift);
                        }
                        return new String(outcome);
                    }
                    int length = codes.length;
                    char[] outcome = new char[length];
                    for (int index = 0; index < length; index++) {
                        outcome[index] = (char) (lookup[codes[length - 1 - index] - offset] - shift);
                    }
                    return new String(outcome);
                }
                int length = bytes.length;
                char[] outcome = new char[length];
                for (int index = 0; index < length; index++) {
                    outcome[index] = (char) (lookup[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(outcome);
            } catch (Throwable thrown) {
                // sneakyThrow lets checked exceptions such as UnsupportedEncodingException leave
                // decode without being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable propagates
            // unchanged; the RuntimeException return type only lets callers write throw
            // sneakyThrow(...) to end a path.
            throw (T) thrown;
        }
    }
}
