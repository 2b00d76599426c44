/*
 * Adapts the Presage ad SDK to AdBridgeBase. loadClass resolves names to SDK and adapter classes,
 * and getFunctions exposes named operations that fetch the Presage instance, attach callbacks or
 * wrap them. getSdkVersion and getDefaultName report the SDK version. The two inner forwarders sit
 * between the SDK and an app callback: each event goes first through the enclosing wrapper's
 * dispatch with its EventSink, then to the wrapped callback when there is one. Lookup and event
 * names are rebuilt at run time from static tables by decodeFromTable or the forwarders'
 * decodeString helpers.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageWrapper extends AdBridgeBase {
    /**
     * Table behind decodeFromTable. The calls in this class read consecutive slices, from offset 0
     * length 44 up to offset 472 length 1, that meet end to end and fill all 473 entries. A new
     * name therefore means growing this array and appending its slice at 473.
     */
    private static char[] keyChars = new char[473];
    /**
     * Per-position factor in decodeFromTable; its product with the position is formed as a long,
     * and only the low 16 bits survive the char cast.
     */
    private static long keyMultiplier = 1705301125055300710L;

    // Parity counters; on some parities the branches below throw.
    static int sequenceState = 1;
    static int sequenceCounter;

    /**
     * Hands both arguments unchanged to AdBridgeBase; no state of this class is set here.
     */
    public PresageWrapper(String score, IAgent sinceTime) {
        super(score, sinceTime);

    }

    /**
     * Stands in for an app's PresageInterstitialCallback. The SDK calls this object, which reports
     * the event through the creating wrapper's dispatch with the stored EventSink, then makes the
     * same call on the wrapped callback if it isn't null.
     */
    class InterstitialForwarder implements CallbackWrapper, PresageInterstitialCallback {

        /**
         * These counters are separate from the outer class's fields of the same names and hide
         * them inside this class.
         */
        private static int sequenceState = 1;
        private static int sequenceCounter;

        /**
         * Wrapped app callback, possibly null; each event method checks it before forwarding, so a
         * null callback still lets the event reach dispatch.
         */
        private PresageInterstitialCallback callback;
        private EventSink context;

        /**
         * Captures the enclosing instance, so events go to the wrapper that created this forwarder
         * and not to any other PresageWrapper.
         */
        private PresageWrapper outerAdapter = PresageWrapper.this;

        /**
         * Constant XOR term in decodeString; the char cast keeps only its low 16 bits.
         */
        private static long keySeed = -951339743350210652L;

        /**
         * Neither argument is checked: a null callback just turns off forwarding, and the context
         * goes to dispatch as given.
         */
        InterstitialForwarder(PresageInterstitialCallback cb, EventSink ctx) {
            callback = cb;
            context = ctx;
        }

        @Override
        public void onAdAvailable() {
            sequenceState = (sequenceCounter + 93) % 128;
            // Dispatching before the app callback runs means the event sink has the event even if
            // that callback throws.
            this.outerAdapter.dispatch(this,
                this.context, decodeString(new String(new char[1])).intern());
            if ((this.callback == null ? 1 : 0) != 1) {
                sequenceCounter = (sequenceState + 15) % 128;
                int parity = (sequenceCounter % 2 != 0 ? 1 : 0);
                this.callback.onAdAvailable();
                if (parity != 0) {
                    int trap = 49 / 0;
                }
            }
            sequenceCounter = (sequenceState + 45) % 128;
        }

        @Override
        public void onAdNotAvailable() {
            sequenceCounter = (sequenceState + 1) % 128;
            if ((sequenceCounter % 2 != 0 ? 0 : 1) != 0) {
                this.outerAdapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern());
                if ((this.callback != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                // This path hands dispatch a one-element array whose element is null as extra
                // data; the other path passes none.
                this.outerAdapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern(), new Object[1]);
                if ((this.callback != null ? 85 : 16) != 85) {
                    return;
                }
            }

            sequenceCounter = (sequenceState + 65) % 128;
            if (sequenceCounter % 2 != 0) {
                this.callback.onAdNotAvailable();
                int length = ((Object[]) null).length;
            } else {
                this.callback.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            sequenceState = (sequenceCounter + 119) % 128;
            if (sequenceState % 2 == 0) {
                this.outerAdapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern());
                if ((this.callback == null ? 1 : 0) == 0) {
                    this.callback.onAdLoaded();
                }
            } else {
                this.outerAdapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern());
                if ((this.callback != null ? 19 : 27) == 19) {
                    this.callback.onAdLoaded();
                }
            }
            sequenceCounter = (sequenceState + 11) % 128;
            if (sequenceCounter % 2 != 0) {
                ((InterstitialForwarder) null).superHashCode();
            }
        }

        @Override
        public void onAdNotLoaded() {
            this.outerAdapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern());
            if ((this.callback != null ? 29 : 75) != 75) {
                sequenceCounter = (sequenceState + 69) % 128;
                this.callback.onAdNotLoaded();
            }
            sequenceCounter = (sequenceState + 65) % 128;
        }

        @Override
        public void onAdDisplayed() {
            this.outerAdapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern());
            if ((this.callback != null ? 35 : 33) != 33) {
                sequenceCounter = (sequenceState + 23) % 128;
                this.callback.onAdDisplayed();
            }
            sequenceCounter = (sequenceState + 85) % 128;
            if ((sequenceCounter % 2 == 0 ? 1 : 0) != 1) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdClosed() {
            sequenceState = (sequenceCounter + 103) % 128;
            this.outerAdapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern());
            if ((this.callback != null ? 1 : 0) != 0) {
                sequenceCounter = (sequenceState + 97) % 128;
                int parity = (sequenceCounter % 2 != 0 ? 45 : 22);
                this.callback.onAdClosed();
                if (parity != 22) {
                    ((InterstitialForwarder) null).superHashCode();
                }
            }
            sequenceCounter = (sequenceState + 59) % 128;
            if ((sequenceCounter % 2 != 0 ? 52 : 87) != 87) {
                int trap = 63 / 0;
            }
        }

        @Override
        public void onAdError(int errorCode) {
            sequenceCounter = (sequenceState + 33) % 128;
            // The error code is boxed and sent with the event name, so the sink gets the same code
            // the app callback receives.
            this.outerAdapter.dispatch(this, this.context, decodeString(new String(new char[1])).intern(), Integer.valueOf(errorCode));
            if ((this.callback != null ? 69 : 70) == 69) {
                sequenceCounter = (sequenceState + 99) % 128;
                int parity = (sequenceCounter % 2 != 0 ? 51 : 69);
                this.callback.onAdError(errorCode);
                if (parity == 51) {
                    ((InterstitialForwarder) null).superHashCode();
                }
            }
        }

        @Override
        public final Object getDelegate() {
            sequenceCounter = (sequenceState + 27) % 128;
            PresageInterstitialCallback delegate = this.callback;
            sequenceCounter = (sequenceState + 69) % 128;
            return delegate;
        }

        /**
         * Treats the first char as a key: each later char at position i becomes that char XOR i
         * times the key XOR keySeed, cut to 16 bits, so n input chars give n - 1 output chars. The
         * input needs at least one char, since chars[0] is read without a check.
         */
        private static String decodeString(String value) {
            sequenceState = (sequenceCounter + 55) % 128;
            char[] chars = (char[]) ((value != null ? 0 : 1) != 1 ? value.toCharArray() : value);
            char first = chars[0];
            char[] out = new char[chars.length - 1];
            int i = 1;
            while ((i < chars.length ? 58 : 69) == 58) {
                sequenceCounter = (sequenceState + 85) % 128;
                // The output index is i - 1 because the key char fills slot 0 of the input but has
                // no place in the output.
                out[(i - 1)] = (char) (chars[i] ^ i * first ^ keySeed);
                i++;
                sequenceState = (sequenceCounter + 5) % 128;
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Same role as InterstitialForwarder for opt-in video callbacks, plus onAdRewarded, which
     * sends the RewardItem to dispatch and then to the wrapped callback. Its event names come from
     * the int-array decodeString below.
     */
    class OptinVideoForwarder implements CallbackWrapper, PresageOptinVideoCallback {

        private static int sequenceState = 1;
        private static int sequenceCounter;

        private PresageOptinVideoCallback callback;
        private EventSink context;
        private PresageWrapper outerAdapter = PresageWrapper.this;
        /**
         * Key for BlockCipher.crypt in decodeString; the only use is a clone, so crypt never
         * receives this static array itself.
         */
        private static int[] keyInts = new int[18];
        OptinVideoForwarder(PresageOptinVideoCallback cb, EventSink ctx) {
            callback = cb;
            context = ctx;
        }

        @Override
        public void onAdAvailable() {
            sequenceState = (sequenceCounter + 5) % 128;
            if ((sequenceState % 2 == 0 ? false : true)) {
                // The counter's parity picks which name and argument shape go to dispatch; both
                // paths return early when there is no wrapped callback.
                this.outerAdapter.dispatch(this, this.context, decodeString(new int[20], 39).intern());
                if ((this.callback != null ? 41 : 69) == 69) {
                    return;
                }
            } else {
                this.outerAdapter.dispatch(this, this.context, decodeString(new int[16], 32).intern(), new Object[1]);
                if (this.callback == null) {
                    return;
                }
            }

            this.callback.onAdAvailable();
            sequenceState = (sequenceCounter + 51) % 128;
        }

        @Override
        public void onAdNotAvailable() {
            sequenceCounter = (sequenceState + 113) % 128;
            this.outerAdapter.dispatch(this, this.context, decodeString(new int[22], 42).intern());
            if ((this.callback == null ? 1 : 0) == 0) {
                this.callback.onAdNotAvailable();
                sequenceCounter = (sequenceState + 27) % 128;
            }
        }

        @Override
        public void onAdLoaded() {
            this.outerAdapter.dispatch(this, this.context, decodeString(new int[18], 36).intern());
            if ((this.callback != null ? 63 : 19) != 63) {
                return;
            }
            sequenceState = (sequenceCounter + 125) % 128;
            this.callback.onAdLoaded();
            sequenceCounter = (sequenceState + 1) % 128;
        }

        @Override
        public void onAdNotLoaded() {
            sequenceCounter = (sequenceState + 33) % 128;
            this.outerAdapter.dispatch(this, this.context, decodeString(new int[20], 39).intern());
            if ((this.callback != null ? 42 : 6) == 42) {
                this.callback.onAdNotLoaded();
                sequenceState = (sequenceCounter + 113) % 128;
            }
            sequenceState = (sequenceCounter + 37) % 128;
        }

        @Override
        public void onAdDisplayed() {
            sequenceState = (sequenceCounter + 29) % 128;
            if (sequenceState % 2 == 0) {
                this.outerAdapter.dispatch(this, this.context, decodeString(new int[12], 21).intern(), new Object[1]);
                if ((this.callback != null ? 87 : 19) != 87) {
                    return;
                }
            } else {
                this.outerAdapter.dispatch(this, this.context, decodeString(new int[20], 39).intern());
                if ((this.callback != null ? 0 : 1) != 0) {
                    return;
                }
            }
            sequenceState = (sequenceCounter + 41) % 128;
            this.callback.onAdDisplayed();
        }

        @Override
        public void onAdClosed() {
            this.outerAdapter.dispatch(this, this.context, decodeString(new int[18], 36).intern());
            if ((this.callback != null ? 1 : 0) != 0) {
                sequenceState = (sequenceCounter + 13) % 128;
                this.callback.onAdClosed();
            }
            sequenceState = (sequenceCounter + 45) % 128;
            if ((sequenceState % 2 != 0 ? 1 : 0) != 1) {
                ((OptinVideoForwarder) null).superHashCode();
            }
        }

        @Override
        public void onAdError(int errorCode) {
            sequenceCounter = (sequenceState + 23) % 128;
            if (sequenceCounter % 2 != 0) {
                String message = decodeString(new int[24], 45).intern();
                Object[] args = new Object[0];
                args[0] = errorCode;
                this.outerAdapter.dispatch(this, this.context, message, args);
                if ((this.callback != null ? 56 : 48) != 56) {
                    return;
                }
            } else {
                this.outerAdapter.dispatch(this, this.context, decodeString(new int[18], 35).intern(), Integer.valueOf(errorCode));
                if ((this.callback != null ? 82 : 93) == 93) {
                    return;
                }
            }
            this.callback.onAdError(errorCode);
            sequenceCounter = (sequenceState + 7) % 128;
        }

        @Override
        public void onAdRewarded(RewardItem item) {
            sequenceState = (sequenceCounter + 97) % 128;
            // The same RewardItem object goes to dispatch and then to the wrapped callback,
            // without any copy being made here.
            this.outerAdapter.dispatch(this, this.context, decodeString(new int[20], 38).intern(), item);
            if ((this.callback != null ? 67 : 98) != 98) {
                sequenceCounter = (sequenceState + 103) % 128;
                this.callback.onAdRewarded(item);
            }
            sequenceCounter = (sequenceState + 1) % 128;
        }

        @Override
        public final Object getDelegate() {
            sequenceCounter = (sequenceState + 47) % 128;
            PresageOptinVideoCallback delegate;
            if ((sequenceCounter % 2 != 0 ? 19 : 2) != 19) {
                delegate = this.callback;
            } else {
                delegate = this.callback;
                int length = ((Object[]) null).length;
            }
            sequenceState = (sequenceCounter + 5) % 128;
            return delegate;
        }

        /**
         * Each int holds two chars, high 16 bits first. The ints are taken two at a time into a
         * four-char block, passed through BlockCipher.crypt and copied out, so the buffer is twice
         * the array length; only the first quad chars are returned. The array length must be even,
         * since index i + 1 is read, and quad must not exceed twice that length. Every caller here
         * keeps both rules, for example 20 ints with quad 39, where 40 chars are cut to 39.
         */
        private static String decodeString(int[] integer, int quad) {
            sequenceState = (sequenceCounter + 3) % 128;
            char[] chars = new char[4];
            char[] out = new char[integer.length << 1];
            // One copy per call: all blocks of a string share it, while the static keyInts starts
            // every call unchanged.
            int[] keyBlock = keyInts.clone();
            int i = 0;
            while (!(i < integer.length ? false : true)) {
                sequenceState = (sequenceCounter + 93) % 128;
                // Example: the int 0x00410042 yields 0x0041 from the shift and 0x0042 from the
                // plain char cast, which keeps the low 16 bits.
                chars[0] = (char) (integer[i] >> 16);
                chars[1] = (char) integer[i];
                chars[2] = (char) (integer[(i + 1)] >> 16);
                chars[3] = (char) integer[(i + 1)];
                BlockCipher.crypt(chars, keyBlock, false);
                out[(i << 1)] = chars[0];
                out[((i << 1) + 1)] = chars[1];
                out[((i << 1) + 2)] = chars[2];
                out[((i << 1) + 3)] = chars[3];
                i += 2;
            }
            return new String(out, 0, quad);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Two steps. The first switch narrows by hashCode and confirms with equals against a name from
     * the table, giving an index, or -1 when nothing matches. The second switch maps the index to
     * a class. The equals check stops a different string with a colliding hash from matching, and
     * unknown names return null.
     */
    @Override
    final Class loadClass(String param) {
        int score = 9;
        sequenceState = (sequenceCounter + 117) % 128;
        if (sequenceState % 2 == 0) {
            int hashCode = param.hashCode();
            int length = ((Object[]) null).length;
        }
        switch (param.hashCode()) {
            case -2101347995:
                if (param.equals(decodeFromTable('\u5c1f', 304, 8).intern())) {
                    sequenceCounter = (sequenceState + 41) % 128;
                    score = 13;
                } else {
                    score = -1;
                }
                break;
            case -1907784110:
                if (param.equals(decodeFromTable('\0', 225, 17).intern())) {
                    sequenceState = (sequenceCounter + 47) % 128;
                    if ((sequenceState % 2 != 0 ? 4 : 8) != 4) {
                        score = 78;
                    }
                } else {
                    score = -1;
                }
                break;
            case -1704786309:
                score = param.equals(decodeFromTable('\0', 44, 20).intern()) ? 1 : -1;
                break;
            case -947485175:
                score = param.equals(decodeFromTable('\u0915', 267, 27).intern()) ? 11 : -1;
                break;
            case -938422005:
                score = param.equals(decodeFromTable('\0', 140, 10).intern()) ? 5 : -1;
                break;
            case -610604286:
                score = param.equals(decodeFromTable('\0', 294, 10).intern()) ? 12 : -1;
                break;
            case -474093646:
                if (param.equals(decodeFromTable('\0', 196, 29).intern())) {
                    sequenceState = (sequenceCounter + 9) % 128;
                    score = 8;
                } else {
                    score = -1;
                }
                break;
            case -126768170:
                score = param.equals(decodeFromTable('\u3812', 0, 44).intern()) ? 0 : -1;
                break;
            case 698887547:
                score = param.equals(decodeFromTable('\u4134', 150, 19).intern()) ? 6 : -1;
                break;
            case 1067648736:
                score = param.equals(decodeFromTable('\0', 169, 27).intern()) ? 7 : -1;
                break;
            case 1346371759:
                if (param.equals(decodeFromTable('\u79ad', 133, 7).intern())) {
                    sequenceCounter = (sequenceState + 69) % 128;
                    sequenceCounter = (sequenceState + 29) % 128;
                    score = 4;
                } else {
                    score = -1;
                }
                break;
            case 1871097647:
                score = param.equals(decodeFromTable('\u4063', 111, 22).intern()) ? 3 : -1;
                break;
            case 2109755994:
                score = param.equals(decodeFromTable('\0', 64, 47).intern()) ? 2 : -1;
                break;
            case 2128976055:
                if (param.equals(decodeFromTable('\0', 242, 25).intern())) {
                    sequenceState = (sequenceCounter + 45) % 128;
                    score = 10;
                } else {
                    score = -1;
                }
                break;
            default:
                score = -1;
        }
        // Indices 0 and 1 both give io.presage.interstitial.InterstitialActivity, while 2 and 3
        // give the class of the same simple name in the ui package, so each activity class answers
        // to two names.
        switch (score) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                sequenceCounter = (sequenceState + 123) % 128;
                if (sequenceCounter % 2 != 0) {
                    int trap = 59 / 0;
                }
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                return InterstitialForwarder.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoForwarder.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
        }

        // Reached for -1 and for any index without a case above.
        return null;
    }

    @Override
    final Map<String, AdBridgeBase.Function> getFunctions() {
        Map<String, AdBridgeBase.Function> funcMap = new HashMap<>();
        funcMap.put(decodeFromTable('\0', 312, 18).intern(), new InstanceGetter());
        funcMap.put(decodeFromTable('\u9e71', 330, 23).intern(), new InterstitialBinder());
        funcMap.put(decodeFromTable('\0', 353, 21).intern(), new OptinVideoBinder());

        // These anonymous functions capture this wrapper, so the forwarders they return dispatch
        // to the instance whose map they came from. A null argument passes the cast and yields a
        // forwarder that only dispatches.
        funcMap.put(decodeFromTable('\ub6df', 374, 26).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return wrapInterstitialCallback(PresageWrapper.this, (PresageInterstitialCallback) args.get(0), context);
            }
        });
        funcMap.put(decodeFromTable('\0', 400, 24).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return wrapOptinVideoCallback(PresageWrapper.this, (PresageOptinVideoCallback) args.get(0), context);
            }
        });
        sequenceCounter = (sequenceState + 119) % 128;
        if ((sequenceCounter % 2 != 0 ? 1 : 0) != 1) {
            return funcMap;
        }
        ((PresageWrapper) null).superHashCode();
        return funcMap;
    }

    @Override
    public final String getDefaultName() {
        sequenceCounter = (sequenceState + 79) % 128;
        String str;
        if (sequenceCounter % 2 != 0) {
            str = getSdkVersion();
            int trap = 18 / 0;
        } else {
            str = getSdkVersion();
        }
        if (str == null) {
            sequenceState = (sequenceCounter + 23) % 128;
            return null;
        }
        sequenceState = (sequenceCounter + 67) % 128;
        // String.split takes the separator as a regular expression; when it doesn't occur, split
        // returns a one-element array and the whole version comes back.
        String first = str.split(decodeFromTable('\0', 424, 1).intern())[0];
        sequenceState = (sequenceCounter + 77) % 128;
        if (sequenceState % 2 == 0) {
            int trap = 34 / 0;
        }
        return first;
    }

    @Override
    public final String getSdkVersion() {
        sequenceState = (sequenceCounter + 87) % 128;
        String str;
        try {
            str = (String) Class.forName(decodeFromTable('\0', 425, 47).intern()).getMethod(decodeFromTable('\0', 472, 1).intern()).invoke(null);
        } catch (Exception e1) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable e2) {
                return null;
            }
        }
        sequenceCounter = (sequenceState + 25) % 128;
        return str;
    }

    /**
     * Fetches the SDK singleton on each call; nothing is cached in this class.
     */
    static Presage getPresage() {
        sequenceState = (sequenceCounter + 101) % 128;
        Presage instance = Presage.getInstance();
        sequenceCounter = (sequenceState + 59) % 128;
        if ((sequenceCounter % 2 != 0 ? 1 : 0) != 1) {
            return instance;
        }
        int trap = 51 / 0;
        return instance;
    }

    /**
     * Attaches the callback directly. Passing a forwarder from getFunctions here is what sends SDK
     * events through dispatch; a null interstitial throws when its method is called.
     */
    static void setInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        sequenceState = (sequenceCounter + 33) % 128;
        int parity = (sequenceState % 2 == 0 ? 39 : 31);
        interstitial.setInterstitialCallback(callback);
        if (parity == 39) {
            int trap = 84 / 0;
        }
    }

    static void setOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        sequenceCounter = (sequenceState + 59) % 128;
        int parity = (sequenceCounter % 2 != 0 ? 1 : 0);
        video.setOptinVideoCallback(callback);
        if (parity != 0) {
            ((PresageWrapper) null).superHashCode();
        }
        sequenceState = (sequenceCounter + 89) % 128;
    }

    /**
     * The qualified wrapper.new form supplies the enclosing PresageWrapper that an inner class
     * needs, and that wrapper becomes the forwarder's outerAdapter.
     */
    private static PresageInterstitialCallback wrapInterstitialCallback(PresageWrapper wrapper, PresageInterstitialCallback callback, EventSink context) {
        InterstitialForwarder forwarder = wrapper.new InterstitialForwarder(callback, context);
        sequenceState = (sequenceCounter + 3) % 128;
        return forwarder;
    }

    private static PresageOptinVideoCallback wrapOptinVideoCallback(PresageWrapper wrapper, PresageOptinVideoCallback callback, EventSink context) {
        OptinVideoForwarder forwarder = wrapper.new OptinVideoForwarder(callback, context);
        sequenceCounter = (sequenceState + 79) % 128;
        return forwarder;
    }

    /**
     * Copies j chars from offset i of keyChars, XORing the char at position k with k times
     * keyMultiplier and with param, then keeping 16 bits. At k = 0 the product is 0, so the first
     * char is the table entry XOR param; a param of '\0' leaves only the position term. i + j must
     * not exceed 473, or the read runs past the table.
     */
    private static String decodeFromTable(char param, int i, int j) {
        sequenceCounter = (sequenceState + 117) % 128;
        char[] chars = new char[j];
        int k = 0;
        while ((k < j ? 1 : 0) != 0) {
            chars[k] = (char) (keyChars[(i + k)] ^ k * keyMultiplier ^ param);
            k++;
            sequenceState = (sequenceCounter + 23) % 128;
        }

        String str = new String(chars);
        sequenceState = (sequenceCounter + 99) % 128;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
