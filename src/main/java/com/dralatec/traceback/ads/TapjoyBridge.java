/*
 * Connects the Tapjoy SDK to the agent framework set up in AdBridgeBase. loadClass turns
 * class-name strings into Tapjoy classes or into the listener wrappers declared here. getFunctions
 * exposes named operations that read Tapjoy objects or wrap a listener. Each wrapper keeps the
 * original listener and an EventSink, reports each callback through the bridge's dispatch, then
 * forwards it, and returns the original from getDelegate. All lookup and event names are built at
 * run time by private decode helpers from static tables and keys, so class initialization must
 * fill those tables before any lookup runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless beyond what AdBridgeBase holds; every name it compares or publishes comes from a
 * decode helper rather than a literal.
 */
public final class TapjoyBridge extends AdBridgeBase {
    /**
     * Shared source for the outer decode; each name occupies a fixed slice given by an offset and
     * length at the call site.
     */
    private static char[] stringTable;
    /**
     * Multiplied by the character index inside decode, so the mask differs at each position of a
     * name.
     */
    private static long stringKey;

    static {
        try {
            // The table size of 927 must cover the highest slice used; the last one, at offset 896
            // with length 31, ends exactly at 927.
            char[] chars = new char[927];
            // Arrays.copyOf pads the byte array to 2 * 927 bytes so asCharBuffer yields exactly
            // 927 chars. A ByteBuffer defaults to big-endian order, so each pair of bytes forms
            // one char with the first byte high.
            ByteBuffer.wrap(Arrays.copyOf(""
                    .getBytes("ISO-8859-1"), 2 * 927)).asCharBuffer().get(chars, 0, 927);
            stringTable = chars;
            stringKey = -2942119980463387028L;
        } catch (Throwable thrown) {
            // Any failure here, including the checked UnsupportedEncodingException, propagates
            // unwrapped and aborts loading the class.
            throw rethrow(thrown);
        }
    }

    /**
     * Both arguments go straight to AdBridgeBase; this class adds no instance state of its own.
     */
    public TapjoyBridge(String instanceName, IAgent agent) {
        super(instanceName, agent);
    }

    /**
     * Resolves a class-name string by switching on its hash code first, then confirming with
     * equals against the decoded name, so a hash collision with an unknown name still falls
     * through to null.
     */
    @Override
    final Class loadClass(String className) {
        // Class names are compared against encoded strings, bucketed by hash code.
        switch (className.hashCode()) {
            // Several classes can be reached under two different names, each with its own hash
            // bucket and decoded slice, for example TJAdUnitActivity here and in the next case.
            case 206635148:
                // intern only makes the decoded string canonical; equals compares content, so the
                // match does not depend on it.
                if (className.equals(decode('\ucfe2', 0, 16).intern())) {
                    return TJAdUnitActivity.class;
                }
                break;
            case 741045788:
                if (className.equals(decode('\ubb3a', 16, 27).intern())) {
                    return TJAdUnitActivity.class;
                }
                break;
            case -1640254126:
                if (className.equals(decode('\uefa8', 43, 17).intern())) {
                    return TJContentActivity.class;
                }
                break;
            case 2041573826:
                if (className.equals(decode('\ua6af', 60, 28).intern())) {
                    return TJContentActivity.class;
                }
                break;
            case -872754855:
                if (className.equals(decode('\0', 88, 15).intern())) {
                    return TJPlacementData.class;
                }
                break;
            case -1414965228:
                if (className.equals(decode('\uab8f', 103, 13).intern())) {
                    return ActionHandler.class;
                }
                break;
            case -217417742:
                if (className.equals(decode('\u83c8', 116, 35).intern())) {
                    return ActionHandler.class;
                }
                break;
            case 1815593736:
                if (className.equals(decode('\u0cdb', 151, 7).intern())) {
                    return Browser.class;
                }
                break;
            case -1687314074:
                if (className.equals(decode('\uad55', 158, 29).intern())) {
                    return Browser.class;
                }
                break;
            case -1628534628:
                if (className.equals(decode('\0', 187, 9).intern())) {
                    return MraidView.class;
                }
                break;
            case -668579974:
                if (className.equals(decode('\u496c', 196, 31).intern())) {
                    return MraidView.class;
                }
                break;
            case 1504750787:
                if (className.equals(decode('\0', 227, 9).intern())) {
                    return TJWebView.class;
                }
                break;
            case -1147119309:
                if (className.equals(decode('\u16f2', 236, 20).intern())) {
                    return TJWebView.class;
                }
                break;
            case -721136035:
                if (className.equals(decode('\0', 256, 8).intern())) {
                    return TJAdUnit.class;
                }
                break;
            case -1429063965:
                if (className.equals(decode('\u32d3', 264, 19).intern())) {
                    return TJPlacementListener.class;
                }
                break;
            case 906946425:
                if (className.equals(decode('\u55b0', 283, 15).intern())) {
                    return TJVideoListener.class;
                }
                break;
            case 832039888:
                if (className.equals(decode('\u52a6', 298, 23).intern())) {
                    return TJAdUnit.TJAdUnitWebViewListener.class;
                }
                break;
            case 1891461874:
                if (className.equals(decode('\u977c', 321, 21).intern())) {
                    return TJAdUnit.TJAdUnitVideoListener.class;
                }
                break;
            case 327820672:
                if (className.equals(decode('\u24be', 342, 24).intern())) {
                    return TJPlacementVideoListener.class;
                }
                break;
            case 268330895:
                if (className.equals(decode('\0', 366, 16).intern())) {
                    return TJAdUnitJSBridge.class;
                }
                break;
            case 705136807:
                if (className.equals(decode('\ufbaf', 382, 10).intern())) {
                    return TJCurrency.class;
                }
                break;
            case 1519750415:
                if (className.equals(decode('\u66f1', 392, 11).intern())) {
                    return TJPlacement.class;
                }
                break;
            case -1983375197:
                if (className.equals(decode('\0', 403, 15).intern())) {
                    return TJActionRequest.class;
                }
                break;
            case -593336436:
                if (className.equals(decode('\uf8dc', 418, 23).intern())) {
                    return TJAwardCurrencyListener.class;
                }
                break;
            case -2068051531:
                if (className.equals(decode('\0', 441, 21).intern())) {
                    // Besides SDK classes, the lookup also resolves the wrapper classes defined
                    // below, so callers can refer to them by name.
                    return PlacementListenerProxy.class;
                }
                break;
            case 1317517621:
                if (className.equals(decode('\0', 462, 14).intern())) {
                    return TJSplitWebView.class;
                }
                break;
            case 178410181:
                if (className.equals(decode('\0', 476, 25).intern())) {
                    return TJSplitWebView.class;
                }
                break;
            case -714673333:
                if (className.equals(decode('\ue56a', 501, 17).intern())) {
                    return VideoListenerProxy.class;
                }
                break;
            case -1982331486:
                if (className.equals(decode('\ue23b', 518, 25).intern())) {
                    return WebViewListenerProxy.class;
                }
                break;
            case 2004734276:
                if (className.equals(decode('\0', 543, 23).intern())) {
                    return AdVideoProxy.class;
                }
                break;
            case -1018346002:
                if (className.equals(decode('\0', 566, 26).intern())) {
                    return PlacementVideoProxy.class;
                }
                break;
            case 689972341:
                if (className.equals(decode('\u85bf', 592, 17).intern())) {
                    return ActionRequestProxy.class;
                }
                break;
            case 887259486:
                if (className.equals(decode('\0', 609, 25).intern())) {
                    return CurrencyListenerProxy.class;
                }
                break;
            default:
                break;
        }
        // Unknown names, and names whose hash matches a bucket but whose text differs, both end
        // here with null.
        return null;
    }

    /**
     * Each entry maps a decoded operation name to a Function that reads its arguments by position
     * from the parameter list.
     */
    @Override
    final Map<String, Function> getFunctions() {
        // A fresh map is built on every call, so callers can modify the result without affecting
        // later calls.
        Map<String, Function> map = new HashMap<>();
        map.put(decode('\0', 634, 16).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                // parameters.get(0) must be a TJPlacementData; any other type throws
                // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                return ((TJPlacementData) parameters.get(0)).getPlacementName();
            }
        });
        map.put(decode('\0', 650, 6).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return ((TJPlacement) parameters.get(0)).getName();
            }
        });
        map.put(decode('\r', 656, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return ((TJPlacementData) parameters.get(0)).getUrl();
            }
        });
        map.put(decode('\u803a', 671, 7).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return ((TJPlacementData) parameters.get(0)).getHttpResponse();
            }
        });
        map.put(decode('\u4070', 678, 11).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return ((TJSplitWebView) parameters.get(0)).getLastUrl();
            }
        });
        // A setter wrapper: it takes the placement at index 0 and the video listener at index 1,
        // and returns null because there is no result.
        map.put(decode('\u7c31', 689, 16).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                ((TJPlacement) parameters.get(0)).setVideoListener((TJPlacementVideoListener) parameters.get(1));
                return null;
            }
        });
        map.put(decode('\udbec', 705, 16).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                // Returns whatever listener is currently attached to the placement, which may be
                // one of the wrappers below.
                return ((TJPlacement) parameters.get(0)).getListener();
            }
        });
        map.put(decode('\u83cc', 721, 10).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return ((TJPlacement) parameters.get(0)).getVideoListener();
            }
        });
        // The factory entries from here on wrap the listener at index 0 together with the caller's
        // EventSink, so later SDK callbacks report through this bridge.
        map.put(decode('\0', 731, 27).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                // A null listener is accepted; the wrapper then only dispatches events and
                // forwards nothing.
                return new PlacementListenerProxy((TJPlacementListener)parameters.get(0), cu);
            }
        });
        map.put(decode('\u320d', 758, 23).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return new VideoListenerProxy((TJVideoListener)parameters.get(0), cu);
            }
        });
        map.put(decode('\ubfb2', 781, 31).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return new WebViewListenerProxy((TJAdUnit.TJAdUnitWebViewListener)parameters.get(0), cu);
            }
        });
        map.put(decode('\0', 812, 29).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return new AdVideoProxy((TJAdUnit.TJAdUnitVideoListener)parameters.get(0), cu);
            }
        });
        map.put(decode('\u46e6', 841, 32).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return new PlacementVideoProxy((TJPlacementVideoListener)parameters.get(0), cu);
            }
        });
        map.put(decode('\0', 873, 23).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return new ActionRequestProxy((TJActionRequest)parameters.get(0), cu);
            }
        });
        map.put(decode('\u1d96', 896, 31).intern(), new Function() {
            @Override
            public final Object call(List<Object> parameters, EventSink cu) {
                return new CurrencyListenerProxy((TJAwardCurrencyListener)parameters.get(0), cu);
            }
        });
        // Every key is interned, so lookups by an interned name find the same String instance.
        return map;
    }

    // Decodes a string from the shared character table.
    private static String decode(char mask, int offset, int length) {
        // The output length equals length exactly; offset + length must stay within the 927-char
        // table or the loop throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * stringKey is a long product and the cast keeps only its low 16 bits, so the
            // per-position mask repeats the same way for every name of the same length.
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, and T is inferred as RuntimeException at
        // each call site. Checked throwables therefore pass through without wrapping or a throws
        // clause; callers write throw rethrow(...) so the compiler sees the statement end.
        throw (T) thrown;
    }

    /**
     * Wraps a TJAwardCurrencyListener so both award callbacks are reported before reaching the
     * wrapped listener.
     */
    class CurrencyListenerProxy implements CallbackWrapper, TJAwardCurrencyListener {
        /**
         * Together with fromChars, selects which of the three input sources decode reads; with
         * fromBytes true the byte string is used.
         */
        private static boolean fromBytes = true;
        private static boolean fromChars = true;
        /**
         * Subtracted from every looked-up table char to produce the output char.
         */
        private static int shift = 162;
        /**
         * Lookup table indexed by each input code after the offset is applied; its 255 slots bound
         * the usable indexes.
         */
        private static char[] alphabet = new char[255];
        /**
         * Holds the enclosing bridge so callbacks can reach dispatch; owner and context together
         * decide where events go.
         */
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAwardCurrencyListener delegate;
        private EventSink context;

        public CurrencyListenerProxy(TJAwardCurrencyListener listener, EventSink cu) {
            this.delegate = listener;
            this.context = cu;
        }

        @Override
        public void onAwardCurrencyResponse(String currencyName, int amount) {
            // Dispatch runs before forwarding, so the agent sees the event even when no listener
            // is wrapped or the wrapped listener throws.
            owner.dispatch(this, context,
                        decode(null, null, 127,
                        "")
                        .intern(), currencyName, amount);
            // A wrapper built with a null listener only reports; the SDK callback itself returns
            // normally.
            if (delegate != null) {
                delegate.onAwardCurrencyResponse(currencyName, amount);
            }

        }

        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            owner.dispatch(this, context,
                        decode(null, null, 127,
                        "")
                        .intern(), error);
            if (delegate != null) {
                delegate.onAwardCurrencyResponseFailure(error);
            }

        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // Decodes a reversed sequence of alphabet indexes taken from bytes, ints or chars.
        private static String decode(String chars, int[] codes, int offset, String byteSource) {
            // bytes stays null when no byte source is given, so the fromBytes branch requires a
            // non-null byteSource.
            byte[] bytes = null;
            if (byteSource != null) {
                try {
                    // ISO-8859-1 maps each char below 256 to one byte, keeping the byte count
                    // equal to the string length.
                    bytes = byteSource.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] input = chars != null ? chars.toCharArray() : null;
            char[] table = alphabet;
            int delta = shift;
            // Input is read from the end toward the start, so output position 0 comes from the
            // last input byte. Java bytes are signed, so source chars above 127 become negative
            // before offset is added.
            if (fromBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[bytes[length - 1 - i] + offset] - delta);
                }
                return new String(out);
            }
            // The int-array path subtracts offset instead of adding it, and codes must be non-null
            // when this branch is chosen.
            if (!fromChars) {
                int length = codes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - offset] - delta);
                }
                return new String(out);
            }
            // Reached only when fromBytes is false and fromChars is true; chars must then be
            // non-null.
            int length = input.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[input[length - 1 - i] - offset] - delta);
            }
            return new String(out);
        }
    }

    /**
     * Wraps a TJActionRequest; besides the two completion callbacks, even the getters report to
     * the agent before answering.
     */
    class ActionRequestProxy implements CallbackWrapper, TJActionRequest {
        private static long key = 1225401066730733809L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJActionRequest delegate;
        private EventSink context;

        public ActionRequestProxy(TJActionRequest request, EventSink cu) {
            this.delegate = request;
            this.context = cu;
        }

        @Override
        public String getRequestId() {
            // Reporting happens on each read, so repeated calls to getRequestId produce repeated
            // events.
            owner.dispatch(this, context,
                        decode(new String(new char[4]))
                        .intern());
            if (delegate != null) {
                return delegate.getRequestId();
            }
            // Without a wrapped request there is no id to give, so the caller receives null.
            return null;
        }

        @Override
        public String getToken() {
            owner.dispatch(this, context,
                        decode(new String(new char[4]))
                        .intern());
            if (delegate != null) {
                return delegate.getToken();
            }
            return null;
        }

        @Override
        public void completed() {
            owner.dispatch(this, context,
                        decode(new String(new char[4]))
                        .intern());
            if (delegate != null) {
                delegate.completed();
            }
        }

        @Override
        public void cancelled() {
            owner.dispatch(this, context,
                        decode(new String(new char[4]))
                        .intern());
            if (delegate != null) {
                delegate.cancelled();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // The first four decrypted chars act as a rolling mask for the rest.
        private static String decode(String encoded) {
            // A null input passes null to CharPermuter.permute; the loop below requires a non-null
            // array back.
            char[] chars = CharPermuter.permute(key, encoded != null ? encoded.toCharArray() : null);
            // The result's first four chars are reused cyclically as a mask: position 4 uses
            // chars[0], position 5 uses chars[1], and position 8 uses chars[0] again.
            for (int i = 4; i < chars.length; i++) {
                // The (i - 4) * key term starts at zero for the first output char and is truncated
                // to its low 16 bits by the char cast.
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            }
            // The four mask chars are left out of the returned string, so the input must hold at
            // least four chars or the String constructor throws.
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * Wraps a TJPlacementVideoListener so start, completion and error reach the agent before the
     * wrapped listener.
     */
    class PlacementVideoProxy implements CallbackWrapper, TJPlacementVideoListener {
        /**
         * All three event names are slices of this 114-char table: 0 to 37, 37 to 74, and 74 to
         * 114.
         */
        private static char[] table = new char[114];
        private static long key = -6880060466651496847L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJPlacementVideoListener delegate;
        private EventSink context;

        public PlacementVideoProxy(TJPlacementVideoListener listener, EventSink cu) {
            this.delegate = listener;
            this.context = cu;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            // Slice at offset 0 with length 37; the error name uses the next slice and completion
            // the last 40 chars.
            owner.dispatch(this, context, decode('\0', 0, 37).intern(), placement);
            if (delegate != null) {
                delegate.onVideoStart(placement);
            }
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            owner.dispatch(this, context, decode('\0', 74, 40).intern(), placement);
            if (delegate != null) {
                delegate.onVideoComplete(placement);
            }
        }

        @Override
        public void onVideoError(TJPlacement placement, String error) {
            // The error text is passed to dispatch as an extra argument after the placement, in
            // the same order the callback received them.
            owner.dispatch(this, context, decode('\u126e', 37, 37).intern(), placement, error);
            if (delegate != null) {
                delegate.onVideoError(placement, error);
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /**
         * Same scheme as the outer decode but with this class's own table and key, so the same
         * offset and length yield a different string here.
         */
        private static String decode(char mask, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps a TJAdUnitVideoListener, whose callbacks carry no placement, so only the event name
     * and any error text are dispatched.
     */
    class AdVideoProxy implements CallbackWrapper, TJAdUnit.TJAdUnitVideoListener {
        private static long key = -9083323856151673017L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitVideoListener delegate;
        private EventSink context;

        public AdVideoProxy(TJAdUnit.TJAdUnitVideoListener listener, EventSink cu) {
            this.delegate = listener;
            this.context = cu;
        }

        @Override
        public void onVideoStart() {
            owner.dispatch(this, context,
                        decode(new String(new char[1]))
                        .intern());
            if (delegate != null) {
                delegate.onVideoStart();
            }
        }

        @Override
        public void onVideoCompleted() {
            owner.dispatch(this, context,
                        decode(new String(new char[1]))
                        .intern());
            if (delegate != null) {
                delegate.onVideoCompleted();
            }
        }

        @Override
        public void onVideoError(String error) {
            owner.dispatch(this, context,
                        decode(new String(new char[1]))
                        .intern(), error);
            if (delegate != null) {
                delegate.onVideoError(error);
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // The first char is the seed for the remaining chars.
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The first char only seeds the mask and is not part of the output; a null or empty
            // input throws here.
            char seed = chars[0];
            // The output is one char shorter than the input because the seed is skipped.
            char[] out = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                // Input position i maps to output position i - 1, and the mask combines i times
                // the seed with the class key.
                out[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
            }
            return new String(out);
        }
    }


    /**
     * Wraps a TJAdUnitWebViewListener; each callback's event name is decoded with its own shift,
     * rotation and reverse setting.
     */
    class WebViewListenerProxy implements CallbackWrapper, TJAdUnit.TJAdUnitWebViewListener {
        /**
         * Subtracted from every char after the per-call offset is added, so the net shift is
         * offset - 98, for example 99 for offset 197.
         */
        private static int base = 98;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitWebViewListener delegate;
        private EventSink context;

        public WebViewListenerProxy(TJAdUnit.TJAdUnitWebViewListener listener, EventSink cu) {
            this.delegate = listener;
            this.context = cu;
        }

        @Override
        public void onContentReady() {
            // Content ready uses a net shift of 99, a rotation of 17 over 38 chars, and no
            // reversal.
            owner.dispatch(this, context,
                    decode(false, 197, 17, 38,
                    new String(new char[38]))
                    .intern());
            if (delegate != null) {
                delegate.onContentReady();
            }
        }

        @Override
        public void onClosed() {
            owner.dispatch(this, context,
                    decode(false, 196, 27, 32,
                    new String(new char[32]))
                    .intern());
            if (delegate != null) {
                delegate.onClosed();
            }
        }

        @Override
        public void onClick() {
            // Only the click event reverses its decoded string after rotating.
            owner.dispatch(this, context,
                    decode(true, 195, 12, 31,
                    new String(new char[31]))
                    .intern());
            if (delegate != null) {
                delegate.onClick();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // Shifts each char, then rotates and optionally reverses the result.
        private static String decode(boolean reverse, int offset, int rotation, int length, String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                // encoded must hold at least length chars; extra chars beyond length are ignored.
                out[i] = (char) (chars[i] + offset);
                out[i] -= base;
            }
            // Rotates left by rotation places; with length 38 and rotation 17, split is 21, so
            // chars 0 to 16 move to 21 to 37 and chars 17 to 37 move to 0 to 20.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                // A rotation larger than length makes split negative and arraycopy throws, so
                // callers keep rotation at or below length.
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            // Reversal is applied after rotation, so the two steps cannot be swapped without
            // changing the result.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = out[length - i - 1];
                }
                out = reversed;
            }
            return new String(out);
        }
    }

    /**
     * Wraps a TJPlacementListener and reports every placement lifecycle callback, including
     * purchase and reward requests, with the same arguments it then forwards.
     */
    class PlacementListenerProxy implements CallbackWrapper, TJPlacementListener {
        private static long key = -7647111357600024595L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJPlacementListener delegate;
        private EventSink context;

        /**
         * Unlike the other wrappers, this constructor is package-private, so only code in this
         * package can create one directly; the getFunctions factory does so.
         */
        PlacementListenerProxy(TJPlacementListener listener, EventSink cu) {
            this.delegate = listener;
            this.context = cu;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            // Each callback decodes its own event name, then passes the placement and any further
            // callback arguments to dispatch in order.
            owner.dispatch(this, context,
                    decode(new String(new char[4]))
                    .intern(), placement);
            if (delegate != null) {
                delegate.onRequestSuccess(placement);
            }
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError tjError) {
            owner.dispatch(this, context,
                    decode(new String(new char[4]))
                    .intern(), placement, tjError);
            if (delegate != null) {
                delegate.onRequestFailure(placement, tjError);
            }
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            owner.dispatch(this, context,
                    decode(new String(new char[4]))
                    .intern(), placement);
            if (delegate != null) {
                delegate.onContentReady(placement);
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            owner.dispatch(this, context,
                    decode(new String(new char[4]))
                    .intern(), placement);
            if (delegate != null) {
                delegate.onContentShow(placement);
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            owner.dispatch(this, context,
                    decode(new String(new char[4]))
                    .intern(), placement);
            if (delegate != null) {
                delegate.onContentDismiss(placement);
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest tjActionRequest, String s) {
            owner.dispatch(this, context,
                    decode(new String(new char[4]))
                    .intern(), placement, tjActionRequest, s);
            if (delegate != null) {
                delegate.onPurchaseRequest(placement, tjActionRequest, s);
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest tjActionRequest, String s, int i) {
            // The reward amount i is boxed when passed to dispatch alongside the placement,
            // request and string.
            owner.dispatch(this, context,
                    decode(new String(new char[4]))
                    .intern(), placement, tjActionRequest, s, i);
            if (delegate != null) {
                delegate.onRewardRequest(placement, tjActionRequest, s, i);
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        @Override
        public void onClick(TJPlacement placement) {
            owner.dispatch(this, context,
                    decode(new String(new char[4]))
                    .intern(), placement);
            if (delegate != null) {
                delegate.onClick(placement);
            }        }

        // The first four decrypted chars act as a rolling mask for the rest.
        private static String decode(String encoded) {
            // Same four-char rolling-mask scheme as ActionRequestProxy.decode, but with this
            // class's key, so equal inputs decode differently.
            char[] chars = CharPermuter.permute(key, encoded != null ? encoded.toCharArray() : null);
            for (int i = 4; i < chars.length; i++) {
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * Wraps a TJVideoListener; its event names come from a delta-encoded table read backwards
     * rather than from a mask.
     */
    class VideoListenerProxy implements CallbackWrapper, TJVideoListener {
        /**
         * Used only when byteTable is null; byteTable is allocated at class load, so the byte path
         * is the one in effect.
         */
        private static short[] shortTable;
        private static int countBase = 114;
        private static byte[] byteTable = new byte[170];
        /**
         * Added to start to locate each name's entry; the three callbacks pass starts that land on
         * table positions 0, 28 and 56.
         */
        private static int indexBase = -573741126;
        /**
         * Added to firstChar to form the first output char.
         */
        private static int charBase = -1355540790;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJVideoListener delegate;
        private EventSink context;

        public VideoListenerProxy(TJVideoListener listener, EventSink cu) {
            this.delegate = listener;
            this.context = cu;
        }

        @Override
        public void onVideoStart() {
            // countOffset -115 plus countBase 114 gives -1, which makes decode read the name
            // length from the table instead of taking it from the argument.
            owner.dispatch(this, context, decode(1355540874, -115, (byte) 27, (short) -75, 573741126).intern());
            if (delegate != null) {
                delegate.onVideoStart();
            }
        }

        @Override
        public void onVideoError(int i) {
            owner.dispatch(this, context, decode(1355540874, -115, (byte) -65, (short) 97, 573741154).intern(), Integer.valueOf(i));
            if (delegate != null) {
                delegate.onVideoError(i);
            }
        }

        @Override
        public void onVideoComplete() {
            owner.dispatch(this, context, decode(1355540874, -115, (byte) -69, (short) -101, 573741182).intern());
            if (delegate != null) {
                delegate.onVideoComplete();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // Builds a string from a start char and running deltas read backwards from the tables.
        private static String decode(int firstChar, int countOffset, byte mask, short delta, int start) {
            StringBuilder builder = new StringBuilder();
            int base = countBase;
            int count = countOffset + base;
            // A computed count of -1 marks that the length is stored in the table at indexBase +
            // start; any other value is used directly as the length.
            boolean lookup = count == -1;
            if (lookup) {
                byte[] bytes = byteTable;
                if (bytes == null) {
                    count = (short) (shortTable[indexBase + start] + base);
                } else {
                    // The sum is cast back to byte, so the stored length wraps into -128..127 and
                    // a non-positive result yields an empty string.
                    count = (byte) (bytes[indexBase + start] + base);
                }
            }
            if (count > 0) {
                // In lookup mode the extra 1 skips the stored length entry; reading then starts at
                // the far end of the name's deltas and moves toward its start.
                int index = start + count - 2 + indexBase + (lookup ? 1 : 0);
                // The first char is emitted as is; each later char is the previous one plus a
                // decoded delta, so one wrong delta shifts every char after it.
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    if (byteTable != null) {
                        // Each delta is table value plus delta, cast to byte, then XORed with mask
                        // before being added to the running char.
                        current += (byte) (byteTable[index] + delta) ^ mask;
                    } else {
                        current += (short) (shortTable[index] + delta) ^ mask;
                    }
                    // The index moves backwards, so count - 1 deltas are consumed, ending just
                    // after the stored length entry.
                    index--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Uses the Tapjoy SDK's own version string as this bridge's default name.
     */
    @Override
    public final String getDefaultName() {
        return Tapjoy.getVersion();
    }
}
