/*
 * Connects one ad SDK to the agent's bridge framework. loadClass maps lookup names, decoded from a
 * static char table, to SDK classes. getFunctions exposes a table of small helpers, keyed by name,
 * that read SDK objects, convert strings to SDK enum constants, or wrap SDK listeners. Each of the
 * four inner wrappers first reports a callback through the outer bridge's dispatch, with a decoded
 * event name and the callback's arguments, and then forwards it to the wrapped listener if there
 * is one. The static initializers fill the decode tables when each class is loaded, before any of
 * its decode calls can run.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies AdBridgeBase with the class lookup, helper functions and default name for this SDK.
 * Every string key here is produced at runtime by decode rather than written as a literal.
 */
public final class LifestreetAdBridge extends AdBridgeBase {
    /**
     * Char table shared by every decode call, which reads a slice of it by offset and length. It
     * is set once in the static block and only read afterwards.
     */
    private static char[] encoded;
    /**
     * Multiplied by the character index inside decode, so each position within a slice gets its
     * own xor term.
     */
    private static long mask;

    static {
        // Arrays.copyOf pads or truncates the bytes to exactly 2 * 1479, so the char view always
        // holds 1479 chars and get cannot underflow. ByteBuffer's default big-endian order turns
        // each byte pair into one char, high byte first.
        try {
            char[] chars = new char[1479];
            ByteBuffer.wrap(Arrays.copyOf(""
                    .getBytes("ISO-8859-1"), 2 * 1479)).asCharBuffer().get(chars, 0, 1479);
            encoded = chars;
            mask = 1777886235796956724L;
        } catch (Throwable t) {
            // getBytes declares a checked UnsupportedEncodingException, which a static initializer
            // cannot declare. sneakyThrow rethrows any failure unwrapped, and the JVM then reports
            // a non-Error throwable as an ExceptionInInitializerError. The leading throw only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * Hands the api object and agent to the base class unchanged; this class keeps no per-instance
     * state of its own.
     */
    public LifestreetAdBridge(String apiObj, IAgent agent) {
        super(apiObj, agent);
    }

    /**
     * Asks the agent for the first string it holds for SlotController under the key decoded from
     * table chars 0 to 15. The meaning of that lookup lives in IAgent.
     */
    @Override
    public final String getDefaultName() {
        return getAgent().getFirstString(SlotController.class, decode('\0', 0, 16).intern());
    }

    // Resolves a class from its encoded lookup name.
    @Override
    final Class loadClass(String name) {
        // Decodes candidate names one at a time and returns the class for the first match, so
        // order only matters if two decoded names were equal. Several classes answer to two names;
        // for example, AbstractAdActivity matches both an 18-char key at offset 16 and a 52-char
        // key at offset 34. intern() makes each decoded string canonical, but the comparison
        // itself uses equals.
        if (name.equals(decode('\0', 16, 18).intern())
                || name.equals(decode('\0', 34, 52).intern())) {
            return AbstractAdActivity.class;
        }
        if (name.equals(decode('\0', 86, 19).intern())
                || name.equals(decode('\0', 105, 49).intern())) {
            return VideoPlayerActivity.class;
        }
        if (name.equals(decode('\0', 154, 22).intern())
                || name.equals(decode('\0', 176, 56).intern())) {
            return InterstitialAdActivity.class;
        }
        if (name.equals(decode('\0', 232, 23).intern())) {
            return VASTVideoViewController.class;
        }
        // A non-zero key char is xored into every char of the slice, so the same table range
        // decoded with another key gives a different string. Each offset must stay paired with its
        // own key.
        if (name.equals(decode('\u4232', 255, 20).intern())) {
            return VASTAdRepresentation.class;
        }
        if (name.equals(decode('\u474a', 275, 31).intern())) {
            return VASTVideoViewController.VASTVideoViewControllerListener.class;
        }
        if (name.equals(decode('\0', 306, 5).intern())) {
            return Utils.class;
        }
        if (name.equals(decode('\0', 311, 11).intern())) {
            return StringUtils.class;
        }
        if (name.equals(decode('\u1f6d', 322, 8).intern())
                || name.equals(decode('\ude29', 330, 38).intern())) {
            return SlotView.class;
        }
        if (name.equals(decode('\ue348', 368, 8).intern())) {
            return SlotType.class;
        }
        if (name.equals(decode('\u4ca8', 376, 13).intern())) {
            return BannerAdapter.class;
        }
        if (name.equals(decode('\0', 389, 15).intern())) {
            return IntegrationType.class;
        }
        if (name.equals(decode('\0', 404, 19).intern())) {
            return InterstitialAdapter.class;
        }
        if (name.equals(decode('\uf92d', 423, 16).intern())) {
            return InterstitialSlot.class;
        }
        if (name.equals(decode('\u00bd', 439, 12).intern())) {
            return SlotListener.class;
        }
        if (name.equals(decode('\u6961', 451, 12).intern())) {
            return SlotResponse.class;
        }
        if (name.equals(decode('\0', 463, 11).intern())) {
            return SlotContext.class;
        }
        if (name.equals(decode('\u4784', 474, 27).intern())) {
            return InterstitialAdapterListener.class;
        }
        if (name.equals(decode('\0', 501, 29).intern())) {
            return InterstitialAdapterController.class;
        }
        if (name.equals(decode('\0', 530, 6).intern())) {
            return AdType.class;
        }
        if (name.equals(decode('\0', 536, 17).intern())) {
            return MRAIDViewListener.class;
        }
        if (name.equals(decode('\u7e36', 553, 25).intern())
                || name.equals(decode('\0', 578, 61).intern())) {
            return MRAIDInterstitialActivity.class;
        }
        if (name.equals(decode('\u2105', 639, 15).intern())) {
            return MRAIDController.class;
        }
        if (name.equals(decode('\0', 654, 9).intern())
                || name.equals(decode('\0', 663, 45).intern())) {
            return MRAIDView.class;
        }
        if (name.equals(decode('\ueb52', 708, 12).intern())
                || name.equals(decode('\0', 720, 48).intern())) {
            return MRAIDWebView.class;
        }
        if (name.equals(decode('\u85d9', 768, 6).intern())
                || name.equals(decode('\u78ac', 774, 40).intern())) {
            return AdView.class;
        }
        if (name.equals(decode('\u1a6f', 814, 9).intern())
                || name.equals(decode('\0', 823, 43).intern())) {
            return AdWebView.class;
        }
        if (name.equals(decode('\uabb1', 866, 18).intern())) {
            return MRAIDController.MRAIDPlacementType.class;
        }
        if (name.equals(decode('\0', 884, 14).intern())) {
            return SlotController.class;
        }
        if (name.equals(decode('\0', 898, 10).intern())) {
            return AdListener.class;
        }
        // The last four names resolve to this file's own wrapper classes, which are the types
        // returned by the wrapper entries in getFunctions.
        if (name.equals(decode('\0', 908, 33).intern())) {
            return VASTListenerBridge.class;
        }
        if (name.equals(decode('\0', 941, 19).intern())) {
            return MRAIDListenerBridge.class;
        }
        if (name.equals(decode('\u1e44', 960, 29).intern())) {
            return InterstitialListenerBridge.class;
        }
        if (name.equals(decode('\0', 989, 14).intern())) {
            return SlotListenerBridge.class;
        }
        // A null result tells the caller that this bridge does not know the name.
        return null;
    }

    @Override
    final Map<String, Function> getFunctions() {
        // Builds a new HashMap on every call. Each entry adapts a positional argument list to one
        // static helper or constructor by casting args by index. An argument of the wrong type
        // fails with ClassCastException, and a list that is too short fails with
        // IndexOutOfBoundsException.
        Map<String, Function> methods = new HashMap<>();
        methods.put(decode('\0', 1003, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return containsIgnoreCase((String) args.get(0), (String) args.get(1));
            }
        });
        // args.get(0) must be an MRAIDController; the result is its boxed interstitial flag.
        methods.put(decode('\u5efc', 1018, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return isInterstitial((MRAIDController) args.get(0));
            }
        });
        methods.put(decode('\0', 1037, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return getClickThrough((VASTAdRepresentation) args.get(0));
            }
        });
        methods.put(decode('\u0a01', 1055, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                // Passes the raw bytes to the SDK's Utils.decompress, which returns a String.
                return decompress((byte[]) args.get(0));
            }
        });
        methods.put(decode('\u5140', 1070, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                // Enum-conversion entries like this one return null for an unrecognised name
                // instead of throwing, so callers must check the result.
                return toSlotType((String) args.get(0));
            }
        });
        methods.put(decode('\0', 1092, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return toIntegrationType((String) args.get(0));
            }
        });
        methods.put(decode('\0', 1114, 13).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return getInterstitialSlotTag((InterstitialSlot) args.get(0));
            }
        });
        methods.put(decode('\0', 1127, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return toAdType((String) args.get(0));
            }
        });
        methods.put(decode('\0', 1146, 31).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return getPlacementType((MRAIDController) args.get(0));
            }
        });
        methods.put(decode('\ud227', 1177, 21).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return toPlacementType((String) args.get(0));
            }
        });
        methods.put(decode('\0', 1198, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return getAdListener((AdView) args.get(0));
            }
        });
        // The setter has no value to give back, but Function.call must return an Object, so it
        // returns null.
        methods.put(decode('\0', 1215, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                setAdListener((AdView) args.get(0), (AdListener) args.get(1));
                return null;
            }
        });
        methods.put(decode('\uc9b2', 1232, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return getSlotType((SlotContext) args.get(0));
            }
        });
        methods.put(decode('\u1fbb', 1250, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return getSlotUrl((SlotContext) args.get(0));
            }
        });
        methods.put(decode('\0', 1267, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return getContextSlotTag((SlotContext) args.get(0));
            }
        });
        methods.put(decode('\u9953', 1284, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return getSlotQueryParams((SlotContext) args.get(0));
            }
        });
        // From here on, each entry builds a new wrapper around args.get(0) and binds it to the
        // EventSink given to this call. Every event that wrapper later dispatches goes to that
        // sink. A null listener is accepted; the wrapper then only dispatches.
        methods.put(decode('\u527e', 1309, 39).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new VASTListenerBridge((VASTVideoViewController.VASTVideoViewControllerListener) args.get(0), context);
            }
        });
        methods.put(decode('\0', 1348, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new MRAIDListenerBridge((MRAIDViewListener) args.get(0), context);
            }
        });
        methods.put(decode('\0', 1373, 35).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new InterstitialListenerBridge((InterstitialAdapterListener) args.get(0), context);
            }
        });
        methods.put(decode('\u84e5', 1408, 20).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new SlotListenerBridge((SlotListener) args.get(0), context);
            }
        });
        return methods;
    }

    /**
     * Delegates to the SDK's StringUtils, so null handling and case rules are whatever that method
     * defines.
     */
    private static boolean containsIgnoreCase(String text, String part) {
        return StringUtils.containsIgnoreCase(text, part);
    }

    /**
     * Thin accessors such as this one let getFunctions reach SDK members through one static method
     * per entry.
     */
    private static boolean isInterstitial(MRAIDController controller) {
        return controller.isInterstitial();
    }

    private static String getClickThrough(VASTAdRepresentation representation) {
        return representation.getClickThrough();
    }

    /**
     * Wrapped so the "decompress" function entry can call the SDK utility through a plain byte[]
     * argument.
     */
    private static String decompress(byte[] data) {
        return Utils.decompress(data);
    }

    /**
     * Compares the name with each decoded constant name in turn; null means no match. The range at
     * offset 1434 with length 12 and key 0 is also checked by toAdType and toPlacementType, so
     * that one decoded name selects the INTERSTITIAL constant in all three enums.
     */
    private static Enum toSlotType(String name) {
        if (name.equals(decode('\0', 1428, 6).intern())) {
            return SlotType.NORMAL;
        }
        if (name.equals(decode('\0', 1434, 12).intern())) {
            return SlotType.INTERSTITIAL;
        }
        return null;
    }

    /**
     * The return type is Enum rather than IntegrationType, so the function table can treat every
     * conversion the same way; null means the name matched neither constant.
     */
    private static Enum toIntegrationType(String name) {
        if (name.equals(decode('\u969a', 1446, 5).intern())) {
            return IntegrationType.ADMOB;
        }
        if (name.equals(decode('\uc916', 1451, 6).intern())) {
            return IntegrationType.DIRECT;
        }
        return null;
    }

    private static String getInterstitialSlotTag(InterstitialSlot slot) {
        return slot.getSlotTag();
    }

    /**
     * Tries four decoded names, one for each AdType constant handled here, and returns null when
     * none match. The INTERSTITIAL check reuses the shared range at offset 1434.
     */
    private static Enum toAdType(String name) {
        if (name.equals(decode('\ub0b6', 1457, 6).intern())) {
            return AdType.BANNER;
        }
        if (name.equals(decode('\0', 1434, 12).intern())) {
            return AdType.INTERSTITIAL;
        }
        if (name.equals(decode('\0', 1463, 5).intern())) {
            return AdType.VIDEO;
        }
        if (name.equals(decode('\uf0e8', 1468, 5).intern())) {
            return AdType.AUDIO;
        }
        return null;
    }

    /**
     * Returns the controller's own placement type, which toPlacementType can match against names.
     */
    private static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
        return controller.getPlacementType();
    }

    private static Enum toPlacementType(String name) {
        if (name.equals(decode('\u14e1', 1473, 6).intern())) {
            return MRAIDController.MRAIDPlacementType.INLINE;
        }
        if (name.equals(decode('\uabb1', 866, 18).intern())) {
            return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
        }
        if (name.equals(decode('\0', 1434, 12).intern())) {
            return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
        }
        return null;
    }

    /**
     * This getter and setAdListener below let the bridge read and replace the listener on an
     * AdView, for example to put a wrapper in front of the current listener.
     */
    private static AdListener getAdListener(AdView view) {
        return view.getListener();
    }

    private static void setAdListener(AdView view, AdListener listener) {
        view.setListener(listener);
    }

    private static SlotType getSlotType(SlotContext context) {
        return context.getSlotType();
    }

    private static String getSlotUrl(SlotContext context) {
        return context.getSlotUrl();
    }

    private static String getContextSlotTag(SlotContext context) {
        return context.getSlotTag();
    }

    /**
     * Returns the context's query-parameter map as a raw Map, whatever its element types.
     */
    private static Map getSlotQueryParams(SlotContext context) {
        return context.getSlotQueryParams();
    }

    // Decodes a string from the encoded character table.
    private static String decode(char key, int offset, int length) {
        // offset + length must not exceed the 1479-char table, or the loop throws
        // ArrayIndexOutOfBoundsException. The highest slice used, 1473 plus 6, ends exactly at
        // 1479.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than xor, so each char is table[offset + i] ^ (i *
            // mask) ^ key, and the cast keeps only the low 16 bits. At i = 0 the mask term is 0,
            // so the first char is just table[offset] ^ key; at i = 1 the low 16 bits of mask are
            // mixed in.
            chars[i] = (char) (encoded[offset + i] ^ i * mask ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to type variable T is unchecked and erased at runtime, so the original
        // throwable is thrown as-is without wrapping. The RuntimeException return type exists only
        // so callers can write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    /**
     * Stands in for an SDK SlotListener. Each callback dispatches an event, named from
     * slotEncoded, through the outer bridge, with the callback arguments in their original order,
     * and then forwards to the wrapped listener. Because dispatch runs first, the sink receives
     * the event even when no listener is wrapped.
     */
    class SlotListenerBridge implements SlotListener, CallbackWrapper {
        /**
         * Table of 553 chars read by decodeSlot. The last slice, offset 501 with length 52, ends
         * exactly at 553.
         */
        private static char[] slotEncoded;
        private static long slotMask;

        static {
            // Fills slotEncoded with the same padding and big-endian char conversion as the outer
            // static block.
            try {
                char[] chars = new char[553];
                ByteBuffer.wrap(Arrays.copyOf(""
                        .getBytes("ISO-8859-1"), 2 * 553)).asCharBuffer().get(chars, 0, 553);
                slotEncoded = chars;
                slotMask = 5166080758851881461L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Holds the enclosing bridge explicitly, so each callback can call dispatch on it.
         */
        private LifestreetAdBridge outer = LifestreetAdBridge.this;

        /**
         * May be null; every callback checks it before forwarding.
         */
        private SlotListener listener;
        /**
         * The sink given to every dispatch call from this wrapper, fixed when the wrapper is
         * built.
         */
        private EventSink context;

        SlotListenerBridge(SlotListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView view) {
            // The event-name slice 0 to 34 is decoded on every callback rather than cached, so
            // each call allocates a new string before intern().
            outer.dispatch(this, context, decodeSlot('\0', 0, 35).intern(), view);
            if (listener != null)
                listener.onFailedToLoadSlotView(view);
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            outer.dispatch(this, context, decodeSlot('\0', 35, 24).intern(), bannerAdapter, view);
            if (listener != null)
                listener.onReceiveAd(bannerAdapter, view);
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            outer.dispatch(this, context, decodeSlot('\ub185', 59, 32).intern(), bannerAdapter, view);
            if (listener != null)
                listener.onFailedToReceiveAd(bannerAdapter, view);
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
            outer.dispatch(this, context, decodeSlot('\u940e', 91, 28).intern(), bannerAdapter, view);
            if (listener != null)
                listener.onPresentScreen(bannerAdapter, view);
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
            outer.dispatch(this, context, decodeSlot('\uec5c', 119, 28).intern(), bannerAdapter, view);
            if (listener != null)
                listener.onDismissScreen(bannerAdapter, view);
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
            outer.dispatch(this, context, decodeSlot('\uf680', 147, 31).intern(), bannerAdapter, view);
            if (listener != null)
                listener.onLeaveApplication(bannerAdapter, view);
        }

        @Override
        public void onClick(BannerAdapter<?> bannerAdapter, View view) {
            outer.dispatch(this, context, decodeSlot('\0', 178, 20).intern(), bannerAdapter, view);
            if (listener != null)
                listener.onClick(bannerAdapter, view);
        }

        @Override
        public void onClose(BannerAdapter<?> bannerAdapter, View view) {
            outer.dispatch(this, context, decodeSlot('\u833b', 198, 20).intern(), bannerAdapter, view);
            if (listener != null)
                listener.onClose(bannerAdapter, view);
        }

        /**
         * The data string is passed to dispatch and then to the listener without change.
         */
        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String data) {
            outer.dispatch(this, context, decodeSlot('\0', 218, 46).intern(), bannerAdapter, data);
            if (listener != null)
                listener.onDestroyCustomEventBannerAdapter(bannerAdapter, data);
        }

        /**
         * The interstitial callbacks pass their untyped Object argument through unchanged, exactly
         * as the banner callbacks pass the view.
         */
        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            outer.dispatch(this, context, decodeSlot('\0', 264, 36).intern(), interstitialAdapter, obj);
            if (listener != null)
                listener.onReceiveInterstitialAd(interstitialAdapter, obj);
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            outer.dispatch(this, context, decodeSlot('\u2854', 300, 44).intern(), interstitialAdapter, obj);
            if (listener != null)
                listener.onFailedToReceiveInterstitialAd(interstitialAdapter, obj);
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            outer.dispatch(this, context, decodeSlot('\ucff1', 344, 40).intern(), interstitialAdapter, obj);
            if (listener != null)
                listener.onPresentInterstitialScreen(interstitialAdapter, obj);
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            outer.dispatch(this, context, decodeSlot('\0', 384, 40).intern(), interstitialAdapter, obj);
            if (listener != null)
                listener.onDismissInterstitialScreen(interstitialAdapter, obj);
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            outer.dispatch(this, context, decodeSlot('\0', 424, 43).intern(), interstitialAdapter, obj);
            if (listener != null)
                listener.onLeaveApplicationInterstitial(interstitialAdapter, obj);
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            outer.dispatch(this, context, decodeSlot('\0', 467, 34).intern(), interstitialAdapter, obj);
            if (listener != null)
                listener.onClickInterstitialAd(interstitialAdapter, obj);
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String data) {
            outer.dispatch(this, context, decodeSlot('\0', 501, 52).intern(), interstitialAdapter, data);
            if (listener != null)
                listener.onDestroyCustomEventInterstitialAdapter(interstitialAdapter, data);
        }

        /**
         * Lets the framework reach the wrapped listener; the result is null when none was given.
         */
        @Override
        public final Object getDelegate() {
            return listener;
        }

        // Decodes a string from this bridge's encoded character table.
        private static String decodeSlot(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Uses the same formula as decode, with this class's table and slotMask. The
                // offset arguments used in this class range from 0 to 501.
                chars[i] = (char) (slotEncoded[offset + i] ^ i * slotMask ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Applies the same dispatch-then-forward pattern to InterstitialAdapterListener. Its event
     * names come from literal strings passed to decodeInterstitial, not from a char table.
     */
    class InterstitialListenerBridge implements InterstitialAdapterListener, CallbackWrapper {
        /**
         * Used twice in decodeInterstitial: once as the permutation parameter and once as the
         * per-index xor factor.
         */
        private static long interstitialMask = 461175105207417776L;

        private LifestreetAdBridge outer = LifestreetAdBridge.this;

        private InterstitialAdapterListener listener;
        private EventSink context;

        InterstitialListenerBridge(InterstitialAdapterListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReceiveInterstitialAd(Object obj) {
            outer.dispatch(this, context,
                    decodeInterstitial("\0\0\0\0")
                    .intern(), obj);
            if (listener != null)
                listener.onReceiveInterstitialAd(obj);
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object obj) {
            outer.dispatch(this, context,
                    decodeInterstitial("\0\0\0\0")
                    .intern(), obj);
            if (listener != null)
                listener.onFailedToReceiveInterstitialAd(obj);
        }

        @Override
        public void onPresentInterstitialScreen(Object obj) {
            outer.dispatch(this, context,
                    decodeInterstitial("\0\0\0\0")
                    .intern(), obj);
            if (listener != null)
                listener.onPresentInterstitialScreen(obj);
        }

        @Override
        public void onDismissInterstitialScreen(Object obj) {
            outer.dispatch(this, context,
                    decodeInterstitial("\0\0\0\0")
                    .intern(), obj);
            if (listener != null)
                listener.onDismissInterstitialScreen(obj);
        }

        @Override
        public void onLeaveApplicationInterstitial(Object obj) {
            outer.dispatch(this, context,
                    decodeInterstitial("\0\0\0\0")
                    .intern(), obj);
            if (listener != null)
                listener.onLeaveApplicationInterstitial(obj);
        }

        @Override
        public void onClickInterstitialAd(Object obj) {
            outer.dispatch(this, context,
                    decodeInterstitial("\0\0\0\0")
                    .intern(), obj);
            if (listener != null)
                listener.onClickInterstitialAd(obj);
        }

        /**
         * Dispatch runs before forwarding, so an AdapterException thrown by the wrapped listener
         * reaches the SDK caller only after the event has already been reported.
         */
        @Override
        public void onReceiveCustomMethod(String data1, String data2) throws AdapterException {
            outer.dispatch(this, context,
                    decodeInterstitial("\0\0\0\0")
                    .intern(), data1, data2);
            if (listener != null)
                listener.onReceiveCustomMethod(data1, data2);
        }

        @Override
        public void onDestroyCustomEventAdapter(String data) {
            outer.dispatch(this, context,
                    decodeInterstitial("\0\0\0\0")
                    .intern(), data);
            if (listener != null)
                listener.onDestroyCustomEventAdapter(data);
        }

        /**
         * Returns the wrapped listener, which may be null, as in the other wrappers.
         */
        @Override
        public final Object getDelegate() {
            return listener;
        }

        // Decodes an encoded string; the first four decoded chars act as the key.
        private static String decodeInterstitial(String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            // The four leading chars of the permuted array serve only as the key. Each later char
            // i is xored with key[i % 4] and with the low 16 bits of (i - 4) * mask. So i = 4 uses
            // key[0] and a zero mask term, and i = 5 uses key[1] and the mask once.
            char[] decoded = CharPermuter.permute(interstitialMask, chars);
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * interstitialMask);
            }
            // Drops the four key chars. The returned string is therefore four chars shorter than
            // the permuted array, which must hold at least four chars.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Applies the same dispatch-then-forward pattern to MRAIDViewListener, with its own 178-char
     * table and mask.
     */
    class MRAIDListenerBridge implements MRAIDViewListener, CallbackWrapper {
        /**
         * Read only by decodeMraid. The last slice, offset 153 with length 25, ends exactly at
         * 178.
         */
        private static char[] mraidEncoded = new char[178];
        private static long mraidMask = -8979318583298106411L;

        /**
         * Captured enclosing bridge, on which dispatch is called for every MRAID event.
         */
        private LifestreetAdBridge outer = LifestreetAdBridge.this;

        private MRAIDViewListener listener;
        private EventSink context;

        MRAIDListenerBridge(MRAIDViewListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReceiveAd(MRAIDView view) {
            outer.dispatch(this, context, decodeMraid('\0', 0, 29).intern(), view);
            if (listener != null)
                listener.onReceiveAd(view);
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            outer.dispatch(this, context, decodeMraid('\0', 29, 37).intern(), view);
            if (listener != null)
                listener.onFailedToReceiveAd(view);
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            outer.dispatch(this, context, decodeMraid('\u5cdf', 66, 36).intern(), view);
            if (listener != null)
                listener.onLeaveApplication(view);
        }

        @Override
        public void onClick(MRAIDView view) {
            outer.dispatch(this, context, decodeMraid('\0', 102, 25).intern(), view);
            if (listener != null)
                listener.onClick(view);
        }

        @Override
        public void onExpand(MRAIDView view) {
            outer.dispatch(this, context, decodeMraid('\uf7d7', 127, 26).intern(), view);
            if (listener != null)
                listener.onExpand(view);
        }

        @Override
        public void onClose(MRAIDView view) {
            outer.dispatch(this, context, decodeMraid('\u1ee3', 153, 25).intern(), view);
            if (listener != null)
                listener.onClose(view);
        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        // Decodes a string from this bridge's encoded character table.
        private static String decodeMraid(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Same formula as decode: table char ^ (i * mraidMask) ^ key, truncated to a char.
                chars[i] = (char) (mraidEncoded[offset + i] ^ i * mraidMask ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Applies the same dispatch-then-forward pattern to the VAST video controller listener. Its
     * event names come from decodeVast, which takes two 4-char keys and a separate data string for
     * each call.
     */
    class VASTListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, CallbackWrapper {
        /**
         * All three masks are xored into every output char in decodeVast; the char cast keeps only
         * their low 16 bits.
         */
        private static char vastCharMask;
        private static long vastLongMask;
        private static int vastIntMask = 1798965114;

        private LifestreetAdBridge outer = LifestreetAdBridge.this;

        private VASTVideoViewController.VASTVideoViewControllerListener listener;
        private EventSink context;

        VASTListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Passes the view to dispatch and then to the wrapped listener, in that order.
         */
        @Override
        public void onSetContentView(View view) {
            outer.dispatch(this, context,
                    decodeVast("\0\0\0\0", "\0\0\0\0", 0, '\0',
                    "")
                    .intern(), view);
            if (listener != null)
                listener.onSetContentView(view);
        }

        /**
         * Callbacks without arguments dispatch only the decoded event name.
         */
        @Override
        public void onStartActivity() {
            outer.dispatch(this, context,
                    decodeVast("\0\0\0\0", "\0\0\0\0", 964332304, '\0',
                    "")
                    .intern());
            if (listener != null)
                listener.onStartActivity();
        }

        @Override
        public void onClick() {
            outer.dispatch(this, context,
                    decodeVast("\0\0\0\0", "\0\0\0\0", 1329604433, '\u4086',
                    "")
                    .intern());
            if (listener != null)
                listener.onClick();
        }

        @Override
        public void onFinish() {
            outer.dispatch(this, context,
                    decodeVast("\0\0\0\0", "\0\0\0\0", 0, '\uff06',
                    "")
                    .intern());
            if (listener != null)
                listener.onFinish();
        }

        @Override
        public void onFail() {
            outer.dispatch(this, context,
                    decodeVast("\0\0\0\0", "\0\0\0\0", 0, '\0',
                    "")
                    .intern());
            if (listener != null)
                listener.onFail();
        }

        @Override
        public void onSetRequestedOrientation(int requestedOrientation) {
            // Integer.valueOf boxes the orientation so it can travel through dispatch's Object
            // arguments.
            outer.dispatch(this, context,
                    decodeVast("\0\0\0\0", "\0\0\0\0", 180596188, '\ub275',
                    "")
                    .intern(), Integer.valueOf(requestedOrientation));
            if (listener != null)
                listener.onSetRequestedOrientation(requestedOrientation);
        }

        /**
         * Returns the wrapped VAST listener, which may be null.
         */
        @Override
        public final Object getDelegate() {
            return listener;
        }

        // Decodes a string with two rolling keys that are advanced for each char.
        private static String decodeVast(String secondKey, String firstKey, int adjust, char xorChar, String data) {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] firstChars = firstKey != null ? firstKey.toCharArray() : null;
            char[] secondChars = secondKey != null ? secondKey.toCharArray() : null;
            // KeyStream.advance changes keyA and keyB on every step, so the decode works on these
            // copies of the key arrays.
            char[] keyA = firstChars.clone();
            char[] keyB = secondChars.clone();
            // Before the first step, xorChar flips bits in keyA[0] and adjust is added to keyB[2].
            // The cast keeps the low 16 bits of adjust, and += wraps modulo 65536. This lets the
            // same key strings start from different states in different calls. Both keys need at
            // least four chars, because index 2 is used here and indices up to 3 are read in the
            // loop.
            keyA[0] = (char) (xorChar ^ keyA[0]);
            keyB[2] += (char) adjust;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // advance runs before each char, with index i, so the key state depends on every
                // earlier step and chars must be decoded in order from 0. The output char uses
                // keyA[(i + 3) % 4]: i = 0 reads keyA[3], and i = 1 reads keyA[0].
                KeyStream.advance(keyA, keyB, i);
                result[i] = (char) (dataChars[i] ^ keyA[(i + 3) % 4] ^ vastLongMask ^ vastIntMask ^ vastCharMask);
            }
            // The result has exactly as many chars as data; the key arrays only drive the xor and
            // never appear in the output.
            return new String(result);
        }
    }
}
