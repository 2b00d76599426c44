/*
 * Wraps ad listener callbacks so that each one is first reported through the enclosing
 * AdListenerBridge's dispatch method, with the wrapper itself, its CallContext and the callback's
 * arguments, and only then passed on to the wrapped listener if there is one. Each wrapper keeps
 * its delegate, a CallContext and the bridge that owns it, and getDelegate hands back the wrapped
 * listener. Event names are rebuilt at call time by a static decodeString in each wrapper class,
 * which reads static tables. Static counters are shared by every instance of a wrapper class. Each
 * call moves them forward modulo 128, and their parity picks which of two paths runs.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

/**
 * Abstract base of AdListenerBridge; the dispatch calls made on the bridge resolve through this
 * class or AdAdapter2, since AdListenerBridge declares no dispatch of its own.
 */
public abstract class AbstractAdBridge extends AdAdapter2 {

    /**
     * Holds listener wrappers that report each ad callback through dispatch before
     * forwarding it to the wrapped listener.
     */
    public static class AdListenerBridge extends AbstractAdBridge {

        /**
         * Wraps an InterstitialListener and reports each of its callbacks.
         */
        class AdClickHandler implements InterstitialListener, CallbackWrapper {
            /**
             * Pair with clickCounter: each callback adds a constant to one of them and stores the
             * result modulo 128 in the other, so the two feed each other in turn.
             */
            private static int clickParity;
            /**
             * Starts at 1, so the first onInterstitialLoadSuccess computes 1 + 105 = 106.
             */
            private static int clickCounter = 1;
            private static short[] shortTable;
            /**
             * Added to decodeString's lengthOffset; for example, -85 + 84 = -1 is the value that
             * makes the length come from the table.
             */
            private static int lengthBias = 84;
            /**
             * decodeString reads this table backwards from a start index; when it is null,
             * shortTable is read instead.
             */
            private static byte[] byteTable = {-38, -73, -71, -75, -73, 89, -107, 88, -76, 69, -108, 87, -68, 79, 66, -68, 66,
                    -74, -74, -70, 70, -79, -110, 108, 72, -10, 11, -70, 64, -66, 70, -74, -67, -86, 87, -68, 79, 66,
                    -68, 66, -74, -74, -70, 70, -79, -110, -41, 37, 46, 61, -60, 37, -44, 5, -58, 45, -34, -45, 45, -45,
                    39, 39, 43, -41, 32, 3, -3, -39, 103, -102, 43, -47, 47, -41, 39, 44, 59, -58, 45, -34, -45, 45,
                    -45, 39, 39, 43, -41, 32, 3, -38, -90, -88, -92, -90, 72, -124, 122, -82, -95, -77, 65, -83, 94, 83,
                    -83, 83, -89, -89, -85, 87, -96, -125, 125, 89, -25, 26, -85, 81, -81, 87, -89, -84, -69, 70, -83,
                    94, 83, -83, 83, -89, -89, -85, 87, -96, -125, -41, 19, 24, 11, -33, 24, 23, 5, -9, 27, -24, -27,
                    27, -27, 17, 17, 29, -31, 22, 53, -53, -17, 81, -84, 29, -25, 25, -31, 17, 26, 13, -16, 27, -24,
                    -27, 27, -27, 17, 17, 29, -31, 22, 53, -43, 92, 81, -89, -96, -118, 116, -88, 91, 86, -88, 86, -94,
                    -94, -82, 82, -91, -122, 120, 92, -30, 31, -82, 84, -86, 82, -94, -87, -66, 67, -88, 91, 86, -88,
                    86, -94, -94, -82, 82, -91, -122, -42, 6, -12, -13, 39, -47, 45, -37, 5, -10, -5, 5, -5, 15, 15, 3,
                    -1, 8, 43, -43, -15, 79, -78, 3, -7, 7, -1, 15, 4, 19, -18, 5, -10, -5, 5, -5, 15, 15, 3, -1, 8, 43};
            /**
             * Added to every offset passed to decodeString, so an offset of -1698517367 maps to
             * index 0 and -1698517321 maps to index 46.
             */
            private static int indexBase = 1698517367;
            /**
             * Added to decodeString's charSeed to form the first character, without reading any
             * table.
             */
            private static int charBase = 1068959893;
            /**
             * May be null; every callback still dispatches and checks this before forwarding.
             */
            private InterstitialListener delegate;
            private CallContext adUnit;
            private AdListenerBridge owner;

            /**
             * owner is the enclosing AdListenerBridge instance, so events go to the bridge that
             * created this wrapper.
             */
            AdClickHandler(InterstitialListener listener, CallContext callContext) {
                this.owner = AdListenerBridge.this;
                this.delegate = listener;
                this.adUnit = callContext;
            }

            @Override
            public void onInterstitialLoadSuccess() {
                // With clickCounter at 1, tick is 106, clickParity becomes 106 and branch is 5, so
                // the else path runs.
                int tick = clickCounter + 105;
                clickParity = tick % 128;
                int branch = tick % 2 != 0 ? 62 : 5;
                int zero = 0;
                if (branch != 5) {
                    // Both paths report the event before the null check, so the dispatcher sees
                    // the callback even when there is no delegate and the method returns early.
                    owner.dispatch(this, adUnit, decodeString(-1068959820, 36, (byte) 22, (short) 0, -1698517367).intern());
                    if ((delegate == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    owner.dispatch(this, adUnit, decodeString(-1068959820, -85, (byte) -73, (short) 0, -1698517367).intern());
                    if ((delegate == null ? 1 : zero) == 1) {
                        return;
                    }
                }
                // Forwarding happens only after dispatch. Afterwards clickCounter becomes
                // (clickParity + 29) % 128; for example, 106 + 29 = 135 gives 7.
                delegate.onInterstitialLoadSuccess();
                int next = clickParity + 29;
                clickCounter = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onInterstitialLoadFail(String errorMessage) {
                // With clickCounter at 1, tick is 64, which is even, so the first branch runs and
                // passes errorMessage to dispatch as an extra argument.
                int tick = clickCounter + 63;
                clickParity = tick % 128;
                if ((tick % 2 != 0 ? 1 : 0) != 1) {
                    owner.dispatch(this, this.adUnit, decodeString(-1068959820, -85, (byte) 38, (short) 0, -1698517321).intern(), errorMessage);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    AdListenerBridge bridge = owner;
                    CallContext context = this.adUnit;
                    String event = decodeString(-1068959820, 106, (byte) 18, (short) 1, -1698517321).intern();
                    Object[] args = new Object[0];
                    args[0] = errorMessage;
                    bridge.dispatch(this, context, event, args);
                    if ((delegate != null ? 22 : 72) == 72) {
                        return;
                    }
                }
                // The message is forwarded unchanged, after the dispatch.
                delegate.onInterstitialLoadFail(errorMessage);
                int next = clickCounter + 43;
                clickParity = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onInterstitialShowSuccess() {
                // Unlike the load callbacks, the dispatch here does not depend on parity and
                // always runs before the delegate check.
                int tick = clickCounter + 49;
                clickParity = tick % 128;
                int parity = tick % 2;
                AdListenerBridge bridge = owner;
                CallContext context = this.adUnit;
                int zero = 0;
                bridge.dispatch(this, context, decodeString(-1068959820, -85, (byte) -90, (short) 0, -1698517278).intern());
                InterstitialListener listener = delegate;
                // 6 means a delegate is present; when there is none, the callback is only
                // dispatched.
                if ((listener != null ? 6 : 28) == 6) {
                    int next = clickCounter + 39;
                    clickParity = next % 128;
                    int branch = next % 2 != 0 ? 1 : zero;
                    listener.onInterstitialShowSuccess();
                    if (branch != 0) {
                        try {
                            ((AdClickHandler) null).superHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
            }

            @Override
            public void onInterstitialShowFail(String errorMessage) {
                int tick = clickCounter + 63;
                clickParity = tick % 128;
                int parity = tick % 2;
                // errorMessage goes to dispatch as an argument and then, unchanged, to the
                // delegate.
                owner.dispatch(this, adUnit, decodeString(-1068959820, -85, (byte) 16, (short) 0, -1698517232).intern(), errorMessage);
                InterstitialListener listener = delegate;
                if ((listener != null ? 99 : 68) == 99) {
                    int next = clickCounter + 121;
                    clickParity = next % 128;
                    int nextParity = next % 2;
                    listener.onInterstitialShowFail(errorMessage);
                }
            }

            @Override
            public void onInterstitialClosed() {
                // Reads clickParity and writes clickCounter, the reverse of the load callbacks.
                int tick = clickParity + 93;
                clickCounter = tick % 128;
                int parity = tick % 2;
                owner.dispatch(this, adUnit, decodeString(-1068959820, -85, (byte) -93, (short) 0, -1698517189).intern());
                InterstitialListener listener = delegate;
                // The value is 49 only for a non-null delegate, so forwarding and the later
                // counter step are skipped when there is none.
                if ((listener != null ? 49 : 1) != 1) {
                    listener.onInterstitialClosed();
                    int next = clickParity + 49;
                    clickCounter = next % 128;
                    int nextParity = next % 2;
                }
            }

            @Override
            public void onInterstitialAdClick() {
                // With clickParity at 106, tick is 195, which is odd; branch becomes 91 and the
                // first dispatch path runs.
                int tick = clickParity + 89;
                clickCounter = tick % 128;
                int branch = tick % 2 == 0 ? 80 : 91;
                int zero = 0;
                if (branch != 80) {
                    owner.dispatch(this, adUnit, decodeString(-1068959820, -85, (byte) 14, (short) 0, -1698517148).intern());
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, adUnit, decodeString(-1068959820, 87, (byte) 45, (short) 1, -1698517148).intern());
                    if ((delegate != null ? 1 : zero) != 1) {
                        return;
                    }
                }
                delegate.onInterstitialAdClick();
                int next = clickParity + 63;
                clickCounter = next % 128;
                int parity = next % 2;
            }

            @Override
            public final Object getDelegate() {
                // Returns the wrapped listener, possibly null, as an Object. Both counters still
                // move forward, as in every callback.
                int tick = clickCounter + 3;
                int counter = clickParity = tick % 128;
                int parity = tick % 2;
                InterstitialListener listener = delegate;
                int next = counter + 121;
                clickCounter = next % 128;
                int nextParity = next % 2;
                return listener;
            }

            // Decodes a string from the byte (or short) table.
            private static String decodeString(int charSeed, int lengthOffset, byte mask, short shift, int offset) {
                // Characters are appended one at a time; a length of zero or less leaves the
                // result empty.
                StringBuilder builder = new StringBuilder();
                int bias = lengthBias;
                // For example, 36 + 84 = 120 uses the argument as the length, while -85 + 84 = -1
                // marks that the length comes from the table.
                int length = lengthOffset + bias;
                int extra = 0;
                int index = 1;
                int fromTable;
                // Only the value -1 can select a length from the table, and only when the counter
                // tick is even.
                if (length == -1) {
                    int tick = clickCounter + 81;
                    clickParity = tick % 128;
                    if (tick % 2 == 0) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } else {
                    int tick = clickParity + 63;
                    clickCounter = tick % 128;
                    int parity = tick % 2;
                    fromTable = 0;
                }
                if ((fromTable != 0 ? 19 : 60) == 19) {
                    int tick = clickParity + 123;
                    clickCounter = tick % 128;
                    if (tick % 2 == 0) {
                        byte[] bytes = byteTable;
                        try {
                            int trap = 6 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                        if (bytes == null) {
                            length = (short) (shortTable[indexBase + offset] + bias);
                        } else {
                            length = (byte) (byteTable[indexBase + offset] + bias);
                        }
                    } else if ((byteTable != null ? 0 : 1) == 1) {
                        length = (short) (shortTable[indexBase + offset] + bias);
                    } else {
                        length = (byte) (byteTable[indexBase + offset] + bias);
                    }
                }
                // When the length is zero or less, the loop is skipped and an empty string is
                // returned.
                if (length > 0) {
                    int counter = clickParity;
                    int tick = counter + 37;
                    clickCounter = tick % 128;
                    int parity = tick % 2;
                    // The walk starts at offset + indexBase + length - 2. With a length read from
                    // the table, one more is added, so reading stops just above the entry that
                    // held the length.
                    int start = offset + length - 2 + indexBase;
                    if (fromTable != 0) {
                        counter += 35;
                        clickCounter = counter % 128;
                        int counterParity = counter % 2;
                        extra = 1;
                    }
                    int position = start + extra;
                    // The first character comes from charSeed + charBase alone; each later
                    // character builds on it.
                    char current = (char) (charSeed + charBase);
                    builder.append(current);
                    int next = clickCounter + 55;
                    clickParity = next % 128;
                    int nextParity = next % 2;
                    // Each step adds (table value + shift) XOR mask to the previous character,
                    // with wraparound at 16 bits, and moves one index down, so length - 1 table
                    // entries are read.
                    for (; index < length; index++) {
                        byte[] bytes = byteTable;
                        int nextPosition;
                        short delta;
                        if (bytes != null) {
                            nextPosition = position - 1;
                            delta = (byte) (bytes[position] + shift);
                        } else {
                            short[] shorts = shortTable;
                            nextPosition = position - 1;
                            delta = (short) (shorts[position] + shift);
                        }
                        current += delta ^ mask;
                        position = nextPosition;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }

            /**
             * Returns Object's hashCode for this instance.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps an InterVideoOutListener and reports each of its callbacks.
         */
        class ForwardingListener implements InterVideoOutListener, CallbackWrapper {
            /**
             * Same counter pair as the other wrappers, but held in separate static fields for this
             * class.
             */
            private static int forwardCounter = 1;
            private static int forwardParity;
            private static char[] forwardChars;
            private static long forwardKey;
            /**
             * The wrapped video listener; owner below is bound to the enclosing bridge by its
             * field initializer.
             */
            private InterVideoOutListener delegate;
            private CallContext adUnit;
            private AdListenerBridge owner = AdListenerBridge.this;
        }

        /**
         * Wraps an InterstitialVideoListener and reports each of its callbacks.
         */
        class InterstitialVideoCallback implements InterstitialVideoListener, CallbackWrapper {
            private static int videoCounter = 1;
            private static int videoParity;
            private static char[] charTable;
            private static long charKey;
            /**
             * Passed to every dispatch so the bridge can tell which ad unit raised the event.
             */
            private CallContext adUnit;
            /**
             * Bound when the wrapper is created, because inner classes capture their enclosing
             * instance.
             */
            private AdListenerBridge owner = AdListenerBridge.this;
            private InterstitialVideoListener delegate;

            @Override
            public final Object getDelegate() {
                // Reads videoCounter once, and both steps write videoParity, so the second
                // overwrites the first: with videoCounter at 1, videoParity ends at 116.
                int counter = videoCounter;
                int tick = counter + 21;
                videoParity = tick % 128;
                int parity = tick % 2;
                InterstitialVideoListener listener = this.delegate;
                int next = counter + 115;
                videoParity = next % 128;
                int nextParity = next % 2;
                return listener;
            }

            @Override
            public void onVideoAdClicked(String first, String second) {
                // With videoCounter at 1, tick is 28, which is even, so the else path runs and
                // passes first and second to dispatch as separate arguments.
                int tick = videoCounter + 27;
                videoParity = tick % 128;
                if (tick % 2 != 0) {
                    AdListenerBridge bridge = owner;
                    CallContext context = adUnit;
                    String event = decodeString('\0', 8963, 10).intern();
                    Object[] args = new Object[2];
                    args[1] = first;
                    args[1] = second;
                    bridge.dispatch(this, context, event, args);
                    if ((delegate != null ? 64 : 74) == 74) {
                        return;
                    }
                } else {
                    // Dispatch runs before the null check, so clicks are reported even when there
                    // is no delegate.
                    owner.dispatch(this, adUnit, decodeString('\0', 380, 55).intern(), first, second);
                    if (delegate == null) {
                        return;
                    }
                }
                // Both strings are forwarded unchanged once a delegate is known to exist.
                int next = videoCounter + 9;
                videoParity = next % 128;
                if ((next % 2 != 0 ? 69 : 26) != 69) {
                    delegate.onVideoAdClicked(first, second);
                } else {
                    delegate.onVideoAdClicked(first, second);
                    try {
                        ((InterstitialVideoCallback) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public void onVideoComplete(String id) {
                // Reads videoParity and writes videoCounter, the reverse of onVideoAdClicked.
                int tick = videoParity + 19;
                videoCounter = tick % 128;
                int branch = tick % 2 == 0 ? 62 : 38;
                int zero = 0;
                // break forward skips only the forwarding; the counter update after the block
                // still runs when the delegate is null.
                forward: {
                    if (branch != 38) {
                        owner.dispatch(this, adUnit, decodeString('\uaedc', 7491, 37).intern(), id);
                        if ((delegate != null ? 1 : zero) != 1) {
                            break forward;
                        }
                    } else {
                        // The id goes to dispatch before the delegate check, on either path.
                        owner.dispatch(this, adUnit, decodeString('\uaedc', 435, 41).intern(), id);
                        if (delegate == null) {
                            break forward;
                        }
                    }
                    int step = videoCounter + 57;
                    videoParity = step % 128;
                    if (step % 2 != 0) {
                        delegate.onVideoComplete(id);
                        try {
                            ((InterstitialVideoCallback) null).superHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        // The delegate gets the same id that was dispatched.
                        delegate.onVideoComplete(id);
                    }
                }
                int next = videoParity + 101;
                videoCounter = next % 128;
                if ((next % 2 == 0 ? 76 : 18) != 18) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public void onVideoComplete(String first, String second) {
                // Dispatch comes first, whatever the parity; parity is only computed here.
                int tick = videoParity + 47;
                videoCounter = tick % 128;
                int parity = tick % 2;
                owner.dispatch(this, adUnit, decodeString('\uad0b', 476, 54).intern(), first, second);
                InterstitialVideoListener listener = this.delegate;
                // Forwarding and the next counter step happen only when a delegate is present.
                if ((listener != null ? 1 : 0) == 1) {
                    int next = videoParity + 107;
                    videoCounter = next % 128;
                    int nextParity = next % 2;
                    listener.onVideoComplete(first, second);
                }
            }

            @Override
            public void onEndcardShow(String id) {
                // An odd tick gives 37, so the first dispatch path runs; an even tick gives 90 and
                // the second.
                int tick = videoParity + 95;
                videoCounter = tick % 128;
                if ((tick % 2 == 0 ? 90 : 37) != 90) {
                    owner.dispatch(this, adUnit, decodeString('\0', 530, 39).intern(), id);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, adUnit, decodeString('\0', 19948, 117).intern(), id);
                    if ((delegate != null ? 51 : 65) == 65) {
                        return;
                    }
                }
                // Reached only when a delegate exists, after one of the two dispatches.
                delegate.onEndcardShow(id);
                int next = videoCounter + 1;
                videoParity = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onEndcardShow(String first, String second) {
                // This overload dispatches before moving any counter forward.
                owner.dispatch(this, adUnit, decodeString('\0', 569, 52).intern(), first, second);
                InterstitialVideoListener listener = this.delegate;
                if ((listener != null ? 30 : 66) != 66) {
                    int tick = videoParity + 53;
                    videoCounter = tick % 128;
                    int parity = tick % 2;
                    listener.onEndcardShow(first, second);
                }
                // This counter step runs whether or not a delegate was present.
                int next = videoCounter + 89;
                videoParity = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onAdCloseWithIVReward(boolean flag, int value) {
                int tick = videoParity + 87;
                videoCounter = tick % 128;
                int parity = tick % 2;
                // flag and value are boxed because dispatch takes its extra arguments as Objects.
                owner.dispatch(this, adUnit, decodeString('\0', 621, 47).intern(), Boolean.valueOf(flag), Integer.valueOf(value));
                InterstitialVideoListener listener = this.delegate;
                if ((listener != null ? 1 : 0) != 0) {
                    int next = videoCounter + 29;
                    videoParity = next % 128;
                    int branch = next % 2 != 0 ? 30 : 14;
                    // Receives the original primitives, not the boxed values.
                    listener.onAdCloseWithIVReward(flag, value);
                    if (branch != 14) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
            }

            // Decodes a string from the char table.
            private static String decodeString(char mask, int offset, int length) {
                // Like the callbacks, the decoder moves the shared counters forward on each call
                // and on each loop pass.
                int tick = videoParity + 81;
                videoCounter = tick % 128;
                char[] out;
                int index;
                if ((tick % 2 == 0 ? 0 : 1) != 0) {
                    out = new char[length];
                    index = 0;
                } else {
                    out = new char[length];
                    index = 1;
                }
                // Fills out until index reaches length; the resulting array has exactly length
                // characters.
                while ((index < length ? 1 : 0) != 0) {
                    int step = videoParity + 81;
                    videoCounter = step % 128;
                    if (step % 2 == 0) {
                        out[index] = (char) (int) (charTable[offset * index] - (index - charKey) + mask);
                        index += 97;
                        continue;
                    }
                    // Each character is charTable[offset + index] XOR (index * charKey) XOR mask,
                    // and the long result is cut down to a char.
                    out[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ mask);
                    index++;
                }
                // Builds the result from the whole array; the caller interns it.
                String result = new String(out);
                int next = videoCounter + 115;
                videoParity = next % 128;
                int parity = next % 2;
                return result;
            }

            /**
             * Returns Object's hashCode for this instance.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Bridge-level counter pair, starting at 1 like the wrappers' counters.
         */
        static int bridgeCounter = 1;
        static int bridgeParity;
        private static char[] chars;
        private static long keySeed;

    }


}
