/*
 * Connects the HyprMX ad SDK to the generic AdBridgeBase by name. loadClass turns a requested
 * class name into an SDK class, and getFunctions returns named Function objects that read a field
 * or call a getter on SDK objects passed in as arguments. Three wrapper classes stand in for SDK
 * listeners: each reports every callback through the mediator's dispatch with its EventSink, then
 * forwards it to the wrapped listener, which getDelegate exposes. The two nested subclasses check
 * their own names first and fall back to the base lookups. All names are rebuilt at run time from
 * static tables by small decode helpers, and the static initializer fills decodeTable before any
 * of them run.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor is package-private, and the two nested concrete subclasses pass their name and
 * agent straight up to AdBridgeBase.
 */
public abstract class HyprMXMediator extends AdBridgeBase {

    HyprMXMediator(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        try {
            // The field is read by reflection through its decoded name; field.get(null) works
            // because the field is static and needs no instance.
            Field field = BuildConfig.class.getDeclaredField(
                    decode('\u96e2', 0, 12)
                            .intern());
            return (String) field.get(null);
        } catch (Exception e) {
            // Fallback when the reflective read fails for any reason: ask the agent for the first
            // String it can find in BuildConfig under a second decoded name.
            try {
                return getAgent().getFirstString(
                        BuildConfig.class,
                        decode('\ue5af', 12, 12)
                                .intern());
            } catch (Exception ignore) { }

            // Null means both lookups failed; the inner exception is dropped on purpose so the
            // caller sees null rather than an error.
            return null;
        }
    }


    /*
     * Class lookup by name
     *****/

    @Override @SuppressWarnings("all")
    Class loadClass(String className) {

        // The switch on hashCode narrows each name to at most one candidate, and equals then
        // confirms it, because different strings can share a hash. A name that matches a hash but
        // not the text falls through break to the null at the end.
        switch (className.hashCode()) {
            case -1345825871:
                if (className.equals(decode('\uc23d', 24, 16).intern())) {
                    return HyprMXProperties.class;
                }
                break;
            // Two different names can resolve to the same SDK class, as here and in the next case.
            case -1711062568:
                if (className.equals(decode('\0', 40, 31).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -1056910325:
                if (className.equals(decode('\u0169', 71, 63).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -793729563:
                if (className.equals(decode('\ue770', 134, 22).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -1783324338:
                if (className.equals(decode('\0', 156, 54).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -48720897:
                if (className.equals(decode('\u0ca9', 210, 25).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case -411143178:
                if (className.equals(decode('\u0641', 235, 57).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case 1056638846:
                if (className.equals(decode('\u1d7d', 292, 33).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case -1625751435:
                if (className.equals(decode('\0', 325, 65).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case 1564846544:
                if (className.equals(decode('\0', 390, 24).intern())) {
                    return HyprMXBaseViewController.class;
                }
                break;
            case -58290677:
                if (className.equals(decode('\0', 414, 24).intern())) {
                    return HyprMXVastViewController.class;
                }
                break;
            case -2115661176:
                if (className.equals(decode('\0', 438, 30).intern())) {
                    return HyprMXWebTrafficViewController.class;
                }
                break;
            case 1527993897:
                if (className.equals(decode('\0', 468, 16).intern())) {
                    return OfferCacheEntity.class;
                }
                break;
            case -1289932600:
                if (className.equals(decode('\0', 484, 16).intern())) {
                    return WebTrafficObject.class;
                }
                break;
            case 1775126662:
                if (className.equals(decode('\u4ed6', 500, 13).intern())) {
                    return WebTrafficObject.WebTrafficURL.class;
                }
                break;
            case 1872662391:
                if (className.equals(decode('\ueab1', 513, 25).intern())) {
                    return HyprMXLearnMoreController.class;
                }
                break;
            case 902272186:
                if (className.equals(decode('\0', 538, 25).intern())) {
                    return HyprMXMraidViewController.class;
                }
                break;
            case -1429076201:
                if (className.equals(decode('\0', 563, 28).intern())) {
                    return HyprMXOfferWebViewController.class;
                }
                break;
            case -1632261541:
                if (className.equals(decode('\ua9a6', 591, 13).intern())) {
                    return HyprMXWebView.class;
                }
                break;
            case 748493318:
                if (className.equals(decode('\u610e', 604, 19).intern())) {
                    return HyprMXWebViewClient.class;
                }
                break;
            case 9755866:
                if (className.equals(decode('\0', 623, 27).intern())) {
                    return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
                }
                break;
            case 1575934042:
                if (className.equals(decode('\uf4f2', 650, 24).intern())) {
                    return OfferViewerHandler.class;
                }
                break;
            case -1102538544:
                if (className.equals(decode('\0', 674, 26).intern())) {
                    return OfferViewerHandler.OfferViewerHandlerListener.class;
                }
                break;
            case -684201479:
                if (className.equals(decode('\0', 700, 20).intern())) {
                    return HyprMXSkipController.class;
                }
                break;
            case -2082076211:
                if (className.equals(decode('\u2d15', 720, 28).intern())) {
                    return HyprMXSkipController.Listener.class;
                }
                break;
            // The three wrapper classes in this file can also be looked up by name, so the bridge
            // can refer to them like SDK types.
            case -1983556162:
                if (className.equals(decode('\uf48b', 748, 28).intern())) {
                    return OfferViewerWrapper.class;
                }
                break;
            case -1531986516:
                if (className.equals(decode('\u1d14', 776, 29).intern())) {
                    return WebViewClientWrapper.class;
                }
                break;
            case 1663517499:
                if (className.equals(decode('\0', 805, 30).intern())) {
                    return SkipListenerWrapper.class;
                }
                break;
        }

        // Null means the name is unknown; subclasses reach this by calling super after their own
        // cases miss.
        return null;
    }


    /*
     * Functions by name
     *****/

    @Override
    Map<String, Function> getFunctions() {

        // A new map is built on every call, so subclasses can add to the result without affecting
        // the map another caller received.
        Map<String, Function> map = new HashMap<>();

        // Inside the anonymous Function bodies, this refers to the Function, so the mediator is
        // captured here to create inner wrapper instances with mediator.new.
        HyprMXMediator mediator = this;

        map.put(decode('\u565b', 835, 23)
                        .intern(),
                new Function() {
                    @Override
                    public final Object call(List<Object> args,
                            EventSink context) {
                        // args.get(0) must be a WebTrafficObject. An empty list throws
                        // IndexOutOfBoundsException and another type throws ClassCastException,
                        // and the same holds for every Function in this map.
                        return ((WebTrafficObject) args.get(0)).urls;
                    }
                });
        map.put(decode('\0', 858, 28)
                        .intern(),
                new Function() {
                    @Override
                    public final Object call(List<Object> args,
                            EventSink context) {
                        return ((OfferCacheEntity) args.get(0)).clickThroughUrl;
                    }
                });

        // The three factory entries wrap the SDK listener in args.get(0) together with the
        // caller's EventSink. A null listener passes the cast, and the wrappers guard against it
        // before forwarding.
        map.put(decode('\0', 886, 34)
                        .intern(),
                new Function() {
                    @Override
                    public final Object call(List<Object> args,
                            EventSink context) {
                        return mediator.new OfferViewerWrapper(
                                (OfferViewerHandler
                                        .OfferViewerHandlerListener)
                                        args.get(0), context);
                    }
                });
        map.put(decode('\0', 920, 35)
                        .intern(),
                new Function() {
                    @Override
                    public final Object call(List<Object> args,
                            EventSink context) {
                        return mediator.new WebViewClientWrapper(
                                (HyprMXWebViewClient.HyprMXWebViewClientListener)
                                        args.get(0), context);
                    }
                });
        map.put(decode('\ue38e', 955, 36)
                        .intern(),
                new Function() {
                    @Override
                    public final Object call(List<Object> args,
                            EventSink context) {
                        return mediator.new SkipListenerWrapper(
                                (HyprMXSkipController.Listener)
                                        args.get(0), context);
                    }
                });

        return map;
    }

    /*
     * WebViewClientWrapper
     *****/

    class WebViewClientWrapper
            implements HyprMXWebViewClient.HyprMXWebViewClientListener, CallbackWrapper {

        /**
         * These four keys are handed to PairCipher.crypt for every pair of chars that
         * decodeWebView processes.
         */
        private static char thirdKey = '\u2ceb';
        private static char fourthKey = '\u6338';
        private static char secondKey = '\uaf13';
        private static char firstKey = '\u5fa2';

        /**
         * Holds the mediator that created this wrapper, so dispatch always goes through that
         * instance.
         */
        private HyprMXMediator outer = HyprMXMediator.this;
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private EventSink context;

        WebViewClientWrapper(final HyprMXWebViewClient
                .HyprMXWebViewClientListener listener, EventSink context) {

            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView,
                String url) {

            // Dispatch comes before forwarding, so the event is reported before the wrapped
            // listener runs. The event name is decoded and interned on every call.
            outer.dispatch(this, context, decodeWebView(new String(new char[2])).intern(),
                    webView, url);
            // With no wrapped listener there is no decision to delegate, so the method returns
            // false.
            if (listener != null) {
                return listener.shouldOverrideUrlLoading(webView, url);
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url,
                Bitmap favicon) {

            outer.dispatch(this, context, decodeWebView(new String(new char[2])).intern(),
                    webView, url, favicon);
            if (listener != null) {
                listener.onPageStarted(webView, url, favicon);
            }
        }

        @Override
        public void onWebViewClientPageFinished(WebView webView,
                String url) {

            outer.dispatch(this, context, decodeWebView(new String(new char[2])).intern(),
                    webView, url);
            if (listener != null) {
                listener.onWebViewClientPageFinished(webView, url);
            }
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView,
                int errorCode, String description, String url) {
            // The callback's own arguments follow the event name in their original order, so the
            // receiver gets them as the SDK delivered them.
            outer.dispatch(this, context, decodeWebView(new String(new char[2])).intern(),
                    webView, errorCode, description, url);
            if (listener != null) {
                listener.onWebViewClientReceivedError(webView,
                        errorCode, description, url);
            }
        }

        @Override
        public final Object getDelegate() {
            // Returns the wrapped listener so the bridge can unwrap it; it may be null if the
            // wrapper was built without one.
            return listener;
        }

        /*
         * Decodes the text two chars at a time; the first decoded char
         * holds the length of the text that follows it.
         *****/
        private static String decodeWebView(String encoded) {

            // The input length must be even, because each step reads chars i and i + 1.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] text = new char[chars.length];
            char[] pair = new char[2];

            // For example, a 6-char input is processed as three pairs: (0,1), (2,3) and (4,5).
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                // PairCipher.crypt works in place on the two-char pair, so the result is copied
                // back into text at the same positions.
                PairCipher.crypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                text[i] = pair[0];
                text[i + 1] = pair[1];
            }

            // The first decoded char is a length, and text[0] must be at most chars.length minus
            // 1. For example, if a 6-char input decodes with text[0] equal to 3, the result is
            // text[1] through text[3].
            return new String(text, 1, text[0]);
        }
    }

    /*
     * SkipListenerWrapper
     *****/

    class SkipListenerWrapper
            implements HyprMXSkipController.Listener, CallbackWrapper {

        /**
         * Key array for BlockCipher; decodeSkip clones it on each call rather than passing it
         * directly.
         */
        private static int[] skipKeys = new int[18];

        private HyprMXMediator outer = HyprMXMediator.this;
        private HyprMXSkipController.Listener listener;
        private EventSink context;

        SkipListenerWrapper(final HyprMXSkipController
                .Listener listener, EventSink context) {

            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onSkipOffsetReached() {
            // 24 ints unpack to 48 chars, and len 48 keeps all of them.
            outer.dispatch(this, context, decodeSkip(new int[24], 48).intern());
            if (listener != null) {
                listener.onSkipOffsetReached();
            }
        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        /*
         * Decodes packed chars, two ints (four chars) per block.
         *****/
        private static String decodeSkip(final int[] c, final int len) {

            final char[] s = new char[4];
            // Each int packs two chars, high 16 bits first, so a block of two ints yields four
            // chars. For example, when i is 2, c[2] and c[3] fill text[4] through text[7].
            final char[] text = new char[c.length * 2];
            // The clone gives each call its own key array, so whatever BlockCipher.crypt does to k
            // cannot carry over into the next call or another thread.
            final int[] k = skipKeys.clone();

            for (int i = 0; i < c.length; i += 2) {
                s[0] = (char) (c[i] >> 16);
                s[1] = (char) (c[i]);
                s[2] = (char) (c[i + 1] >> 16);
                s[3] = (char) (c[i + 1]);
                BlockCipher.crypt(s, k, false);
                text[i * 2] = s[0];
                text[i * 2 + 1] = s[1];
                text[i * 2 + 2] = s[2];
                text[i * 2 + 3] = s[3];
            }
            // len trims the trailing chars of the last block and must not exceed c.length * 2.
            return new String(text, 0, len);
        }
    }

    /*
     * OfferViewerWrapper
     *****/

    class OfferViewerWrapper implements OfferViewerHandler
            .OfferViewerHandlerListener, CallbackWrapper {

        /**
         * Sized to exactly the highest offset plus length used below: 0 + 49.
         */
        private static char[] offerTable = new char[49];
        private static long offerKey = -7546480635560753041L;

        private HyprMXMediator outer = HyprMXMediator.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private EventSink context;

        OfferViewerWrapper(final OfferViewerHandler.OfferViewerHandlerListener listener,
                EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onHandleMessageTimeOut() {
            // The event name is decoded on each timeout before the wrapped listener hears of it.
            outer.dispatch(this, context, decodeOffer('\udc54', 0, 49).intern());
            if (listener != null) {
                listener.onHandleMessageTimeOut();
            }
        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        private static String decodeOffer(final char key, final int offset,
                final int len) {

            char[] buffer = new char[len];
            for (int i = 0; i < len; ++i) {
                // Same XOR scheme as the outer decode, but using this class's own table and key.
                buffer[i] = (char) (offerTable[offset + i] ^ i * offerKey ^ key);
            }

            return new String(buffer);
        }
    }

    /**
     * Shared by every decode call in the outer class and filled once by the static initializer
     * below.
     */
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        try {
            // 991 is the highest offset plus length among the base decode calls, the last being
            // 955 + 36.
            char[] table = new char[991];
            // Arrays.copyOf pads with zeros or truncates to exactly 1982 bytes, so get can always
            // read 991 chars. ByteBuffer is big-endian by default, so each byte pair becomes one
            // char with the first byte high.
            ByteBuffer.wrap(Arrays.copyOf(""
                    .getBytes("ISO-8859-1"), 2 * 991)).asCharBuffer().get(table, 0, 991);
            decodeTable = table;
            decodeKey = 4904847401942192464L;
        } catch (Throwable t) {
            // A static initializer cannot throw checked exceptions, but getBytes(String) declares
            // UnsupportedEncodingException. sneakyThrow lets any throwable escape, and class
            // initialization then fails.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so nothing is tested at run time. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), which satisfies
        // the compiler's reachability rules.
        throw (T) thrown;
    }

    /*
     * String decoding
     *****/

    private static String decode(final char key, final int offset,
            final int len) {

        // offset + len must stay within the 991-entry table, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] buffer = new char[len];
        for (int i = 0; i < len; ++i) {
            // The multiplication happens before the XOR: i * decodeKey is a long, it is XORed with
            // the table char and key, and the cast keeps the low 16 bits. When i is 0 the product
            // is zero, so the first char is just the table char XOR key.
            buffer[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ key);
        }

        return new String(buffer);
    }

    /*
     * Helper implementation classes.
     *****/

    public static final class HyprMXCoreMediator extends HyprMXMediator {

        /**
         * Sized to exactly the highest offset plus length in decodeCore calls: 220 + 15.
         */
        private static char[] coreTable = new char[235];
        private static long coreKey = -9220227822075596570L;

        public HyprMXCoreMediator(String name, IAgent agent) {
            super(name, agent);
        }

        @Override @SuppressWarnings("all")
        final Class loadClass(String className) {

             // Core names are tried first, then the base lookup, so a name defined in both
             // resolves to this class's entry.
             switch (className.hashCode()) {
                case 99044255:
                    if (className.equals(decodeCore('\0', 0, 13).intern())) {
                        return PlacementType.class;
                    }
                    break;

                case 2115:
                    if (className.equals(decodeCore('\u2681', 13, 2).intern())) {
                        return Ad.class;
                    }
                    break;

                case -2060981001:
                    if (className.equals(decodeCore('\0', 15, 16).intern())) {
                        return DependencyHolder.class;
                    }
                    break;

                case -352824194:
                    if (className.equals(decodeCore('\u1951', 31, 17).intern())) {
                        return PreloadedVastData.class;
                    }
                    break;

                case -2118473762:
                    if (className.equals(decodeCore('\0', 48, 6).intern())) {
                        return HyprMX.class;
                    }
                    break;

                case 217655834:
                    if (className.equals(decodeCore('\u0b9d', 54, 16).intern())) {
                        return HyprMXController.class;
                    }
                    break;
            }

            // Unmatched names, including hash hits that fail equals, go to the shared base lookup.
            return super.loadClass(className);
        }

        /*
         * Functions by name
         *****/

        @Override
        final Map<String, Function> getFunctions() {

            // Starts from the base map and adds to it. HashMap.put replaces an existing key, so an
            // entry here wins over a base entry with the same name.
            Map<String, Function> map = super.getFunctions();

            map.put(decodeCore('\u6aec', 70, 9)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((Ad) args.get(0)).type;
                        }
                    });
            map.put(decodeCore('\0', 79, 20)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            // args.get(0) must be a String. toPlacementType returns null for an
                            // unrecognized name.
                            return toPlacementType((String) args.get(0));
                        }
                    });
            map.put(decodeCore('\u74dc', 99, 27)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            // args is never read, so callers may pass an empty list.
                            return DependencyHolder.INSTANCE;
                        }
                    });
            map.put(decodeCore('\0', 126, 16)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((DependencyHolder) args.get(0))
                                    .getDistributorId();
                        }
                    });
            // The argument must be a HyprMXController, not the DependencyHolder used by the
            // neighbouring entries.
            map.put(decodeCore('\uf00e', 142, 22)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((HyprMXController) args.get(0))
                                    .getPlacementController();
                        }
                    });
            map.put(decodeCore('\0', 164, 16)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((DependencyHolder) args.get(0))
                                    .getPreloadedData();
                        }
                    });
            map.put(decodeCore('\u92f2', 180, 13)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((PreloadedVastData) args.get(0))
                                    .getParameters();
                        }
                    });

            return map;
        }

        private static Object toPlacementType(String name) {

            // A null name throws NullPointerException at hashCode. Hash hits that fail equals
            // break out to the null return, as unknown names do.
            switch (name.hashCode()) {
                case 543046670:
                    if (name.equals(decodeCore('\u9186', 193, 8).intern())) {
                        return PlacementType.REWARDED;
                    }
                    break;

                case -1372958932:
                    if (name.equals(decodeCore('\0', 201, 12).intern())) {
                        return PlacementType.INTERSTITIAL;
                    }
                    break;

                case -1617199657:
                    if (name.equals(decodeCore('\ueee7', 213, 7).intern())) {
                        return PlacementType.INVALID;
                    }
                    break;

                case -65580248:
                    if (name.equals(decodeCore('\0', 220, 15).intern())) {
                        return PlacementType.NOT_INITIALIZED;
                    }
                    break;
            }

            return null;
        }

        /*
         * String decoding
         *****/

        private static String decodeCore(final char key, final int offset,
                final int len) {

            char[] buffer = new char[len];
            for (int i = 0; i < len; ++i) {
                // Same XOR scheme as the outer decode, but using coreTable and coreKey; offset +
                // len must stay within 235.
                buffer[i] = (char) (coreTable[offset + i] ^ i * coreKey ^ key);
            }

            return new String(buffer);
        }
    }

    public static final class HyprMXHelperMediator
            extends HyprMXMediator {

        /**
         * Key array for BlockCipher; decodeHelper clones it on each call, like skipKeys.
         */
        private static int[] helperKeys = new int[18];

        public HyprMXHelperMediator(String name, IAgent agent) {
            super(name, agent);
        }

        @Override @SuppressWarnings("all")
        final Class loadClass(String className) {

             switch (className.hashCode()) {
                case 1596441900:
                    // 6 ints unpack to 12 chars and all 12 are kept; below, 4 ints give 8 chars
                    // and only the first 5 are kept.
                    if (className.equals(decodeHelper(new int[6], 12).intern())) {
                        return HyprMXHelper.class;
                    }
                    break;

                case 76098108:
                    if (className.equals(decodeHelper(new int[4], 5).intern())) {
                        return Offer.class;
                    }
                    break;
            }

            // Names not handled here go to the base lookup, so the helper mediator also resolves
            // every base class name.
            return super.loadClass(className);
        }

        /*
         * Functions by name
         *****/

        @Override
        final Map<String, Function> getFunctions() {

            // Like the core subclass, this extends the base map rather than replacing it, so every
            // wrapper factory stays available.
            Map<String, Function> map = super.getFunctions();

            map.put(decodeHelper(new int[6], 12)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((Offer) args.get(0)).type;
                        }
                    });
            // 10 ints unpack to 20 chars, and only the first 17 form the key.
            map.put(decodeHelper(new int[10], 17)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((Offer) args.get(0))
                                    .getRewardQuantity();
                        }
                    });
            map.put(decodeHelper(new int[8], 13)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((Offer) args.get(0))
                                    .getRewardText();
                        }
                    });
            map.put(decodeHelper(new int[8], 16)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((HyprMXHelper) args.get(0))
                                    .getDistributorId();
                        }
                    });
            map.put(decodeHelper(new int[8], 13)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            return ((HyprMXHelper) args.get(0))
                                    .getPropertyId();
                        }
                    });
            map.put(decodeHelper(new int[12], 23)
                            .intern(),
                    new Function() {
                        @Override
                        public final Object call(List<Object> args,
                                EventSink context) {
                            // args is never read; the instance comes from the SDK's static
                            // accessor on each call.
                            return HyprMXHelper.getInstance();
                        }
                    });

            return map;
        }

        /*
         * Decodes packed chars, two ints (four chars) per block.
         *****/
        private static String decodeHelper(final int[] c, final int len) {

            final char[] s = new char[4];
            final char[] text = new char[c.length * 2];
            final int[] k = helperKeys.clone();

            // Unpacks each pair of ints into four chars, high 16 bits first, in the same way as
            // decodeSkip.
            for (int i = 0; i < c.length; i += 2) {
                s[0] = (char) (c[i] >> 16);
                s[1] = (char) (c[i]);
                s[2] = (char) (c[i + 1] >> 16);
                s[3] = (char) (c[i + 1]);
                BlockCipher.crypt(s, k, false);
                text[i * 2] = s[0];
                text[i * 2 + 1] = s[1];
                text[i * 2 + 2] = s[2];
                text[i * 2 + 3] = s[3];
            }
            // len must not exceed c.length * 2; for example, new int[12] gives 24 chars, of which
            // 23 are kept.
            return new String(text, 0, len);
        }
    }
}
