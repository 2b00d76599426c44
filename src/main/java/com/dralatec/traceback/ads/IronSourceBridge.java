/*
 * Gives an agent reflective access to the IronSource mediation SDK and reports that SDK's ad
 * callbacks. loadClass resolves an agreed name to an SDK or wrapper class. getFunctions hands the
 * agent a table of named operations, and the static helpers behind those operations read SDK state
 * or build wrappers. Each wrapper inner class stands in for one SDK listener type: every callback
 * first goes to the bridge's dispatch with the wrapper, its EventSink, an event name and the
 * callback arguments, then reaches the wrapped listener when one was given. Names are rebuilt at
 * call time from packed tables by per-class decodeString methods, and most methods advance static
 * step counters, one pair for the outer class and one pair per wrapper class.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Exposes IronSource SDK classes to the agent and wraps its listeners so every callback is reported.
public final class IronSourceBridge extends AdBridgeBase {
    // Counters stepped on every call; their parity picks between equivalent branches.
    static int sequenceA = 1;
    /**
     * Partner of sequenceA. A typical step reads one counter, adds an odd constant and stores the
     * sum mod 128 in the other, so both stay in 0..127. For example, with sequenceA at its start
     * value 1, findExistingAdapter computes 1 + 73 = 74 and sets sequenceB to 74, whose parity is
     * even.
     */
    static int sequenceB;
    /**
     * Packed characters, 1107 of them, filled once in the static initializer. decodeString reads
     * one contiguous slice per name, and the slices used by loadClass (0 to 761), getFunctions
     * (761 to 1101) and setVideoEventsListener (1101 to 1107) follow one another without gaps or
     * overlap.
     */
    private static char[] charTable;
    /**
     * Mixed into every char decodeString produces, after being multiplied by that char's index.
     */
    private static long keyLong;

    static {
        // Runs once when the class is initialized, before any decodeString call, so charTable and
        // keyLong are set by the time loadClass, getFunctions or setVideoEventsListener run.
        try {
            // The length equals the largest offset plus length passed to decodeString: the version
            // string read in setVideoEventsListener starts at 1101 and takes 6 chars, ending
            // exactly at 1107.
            char[] table = new char[1107];
            // Arrays.copyOf sizes the byte array to exactly 2 * 1107, padding with zero bytes or
            // cutting off the rest. asCharBuffer then reads it as big-endian byte pairs, so the
            // get call always finds 1107 chars to copy and cannot run short.
            ByteBuffer.wrap(Arrays.copyOf(""
                    .getBytes("ISO-8859-1"), 2 * 1107)).asCharBuffer().get(table, 0, 1107);
            charTable = table;
            // Set after the table; decodeString needs both before it can produce any char.
            keyLong = -1372639147047762057L;
        } catch (Throwable t) {
            // A static initializer may not throw a checked exception such as the
            // UnsupportedEncodingException that getBytes declares. rethrow passes it on unchecked,
            // and any failure here leaves the class uninitialized, so later uses fail too.
            throw rethrow(t);
        }
    }

    /**
     * Looks up an adapter by name through getExistingAdapter and hands back its result unchanged.
     * A lookup that throws inside the SDK therefore comes back as null rather than as an
     * exception. The method also moves sequenceB to (sequenceA + 73) mod 128.
     */
    static Object findExistingAdapter(String adapterName) {
        int step = sequenceA + 73;
        sequenceB = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        // The SDK lookup runs before the parity check below, so it happens on every call whatever
        // the counter holds.
        Object adapter = getExistingAdapter(adapterName);
        if (branch != 1) {
            try {
                int trap = 81 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adapter;
    }

    /**
     * Returns the placement name held by a RewardedVideoHelper, or null for a null helper, so
     * callers need no null check of their own. Both parity branches test the helper for null
     * before it is used.
     */
    static String getRewardedPlacementName(RewardedVideoHelper helper) {
        int step = sequenceA + 125;
        sequenceB = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            // The 9/68 ternary only encodes a null test. 68 means the helper is null, and the
            // method returns null instead of calling into it.
            if ((helper != null ? 9 : 68) == 68) {
                return null;
            }
        } else {
            int missing;
            try {
                int length = ((Object[]) null).length;
                missing = helper == null ? 1 : zero;
            } catch (Throwable t) {
                throw t;
            }
            if (missing == 1) {
                return null;
            }
        }
        // Reached only with a non-null helper, since both branches above return for null.
        String placementName = helper.getPlacementName();
        // Advances sequenceA from sequenceB after the read. The parity computed on the next line
        // is not used.
        int nextStep = sequenceB + 25;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementName;
    }

    /**
     * Passes the name and agent straight to AdBridgeBase. The outer class declares no instance
     * fields, so all per-instance state lives in the superclass.
     */
    public IronSourceBridge(String s, IAgent agent) {
        super(s, agent);
    }

    @Override
    public final Class loadClass(String s) {
        int hashCode = s.hashCode();
        // Read only as the false value of the ternary in the -1831359017 case, where any result
        // other than 53 means no match.
        int fallback = 9;
        // Starts at 16 because the -250254864 case confirms its match without assigning index.
        // That name therefore resolves to BannerSmash.class through this initial value.
        int index = 16;
        // A zero literal read only in case 10 of the second switch.
        int zero = 0;
        // Every confirmed match leaves this block with break found and so skips the reset to -1 at
        // its end. A plain break only leaves the switch and lands on that reset.
        found: {
            switch (hashCode) {
                case -2009063700:
                    // Each decoded name is interned, so repeated decodes share one canonical
                    // instance. equals still compares content, so the match does not depend on
                    // interning.
                    if (s.equals(decodeString('\0', 432, 9).intern())) {
                        // A match here also advances sequenceA from sequenceB. The parity is
                        // computed but not used.
                        int step = sequenceB + 63;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        index = 19;
                        break found;
                    }
                    break;
                case -1831359017:
                    // The ternary maps a match to 53 and a miss to fallback (9). Any value other
                    // than 53 falls out of the switch to the -1 reset.
                    if ((s.equals(decodeString('\u230d', 409, 23).intern()) ? 53 : fallback) != 53) {
                        break;
                    }
                    index = 18;
                    break found;
                case -1704786309:
                    if (s.equals(decodeString('\ubdf1', 141, 20).intern())) {
                        index = 7;
                        int step = sequenceB + 79;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        break found;
                    }
                    break;
                case -1678289205:
                    {
                        // The 1/0 ternary restates equals. A result other than 1 is a miss and
                        // breaks out of the switch.
                        if ((s.equals(decodeString('\0', 93, 48).intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        int step = sequenceB + 97;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        index = 6;
                        break found;
                    }
                case -1627944928:
                    if (s.equals(decodeString('\uc3cb', 441, 14).intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case -1564436952:
                    if (s.equals(decodeString('\u871e', 511, 19).intern())) {
                        index = 24;
                        break found;
                    }
                    break;
                case -1474736959:
                    if (s.equals(decodeString('\0', 567, 21).intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case -1406023077:
                    // 0 means a match here and 1 a miss, the reverse of the ternaries in most
                    // other cases.
                    if ((s.equals(decodeString('\u45ea', 161, 50).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 8;
                    break found;
                case -1361464557:
                    // index is set before the name check. On a miss the plain break reaches the
                    // reset below, so the 31 never survives a mismatch.
                    index = 31;
                    if (s.equals(decodeString('\uef33', 657, 23).intern())) {
                        break found;
                    }
                    break;
                case -1338888511:
                    // Same inverted test as the -1406023077 case: 0 is a match, and only then is
                    // index set to 15.
                    if ((s.equals(decodeString('\u623f', 373, 13).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 15;
                    break found;
                case -1331404914:
                    if ((s.equals(decodeString('\0', 616, 22).intern()) ? 1 : 0) != 0) {
                        index = 29;
                        break found;
                    }
                    break;
                case -1323215337:
                    if (s.equals(decodeString('\0', 397, 12).intern())) {
                        index = 17;
                        break found;
                    }
                    break;
                case -1275452944:
                    if (s.equals(decodeString('\ub0b4', 228, 13).intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case -976025963:
                    if (s.equals(decodeString('\ua741', 471, 21).intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -862753561:
                    if (s.equals(decodeString('\u7add', 717, 23).intern())) {
                        int step = sequenceB + 121;
                        sequenceA = step % 128;
                        index = step % 2 == 0 ? 64 : 34;
                        break found;
                    }
                    break;
                case -848971250:
                    if (s.equals(decodeString('\0', 701, 16).intern())) {
                        int step = sequenceB + 7;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        index = 33;
                        break found;
                    }
                    break;
                case -755171110:
                    if (s.equals(decodeString('\0', 550, 17).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -643050252:
                    if (s.equals(decodeString('\ubbfe', 256, 45).intern())) {
                        int step = sequenceA + 33;
                        sequenceB = step % 128;
                        index = step % 2 != 0 ? 115 : 12;
                        break found;
                    }
                    break;
                case -498060603:
                    if (s.equals(decodeString('\0', 31, 9).intern())) {
                        index = 2;
                        break found;
                    }
                    break;
                case -250254864:
                    // A match yields 16, not 53, and leaves through break found with index still
                    // at its initial 16.
                    if ((s.equals(decodeString('\0', 386, 11).intern()) ? 16 : 53) != 53) {
                        break found;
                    }
                    break;
                case -184312970:
                    if (s.equals(decodeString('\0', 211, 17).intern())) {
                        int step = sequenceB + 93;
                        sequenceA = step % 128;
                        if (step % 2 == 0) {
                            index = 10;
                            break found;
                        }
                        index = 9;
                        break found;
                    }
                    break;
                case -58630100:
                    if (s.equals(decodeString('\u9453', 638, 19).intern())) {
                        int step = sequenceA + 43;
                        sequenceB = step % 128;
                        index = step % 2 != 0 ? 83 : 30;
                        break found;
                    }
                    break;
                case 316692546:
                    if (s.equals(decodeString('\uc89c', 15, 16).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case 545913556:
                    if (s.equals(decodeString('\0', 588, 28).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case 663296747:
                    if (s.equals(decodeString('\0', 75, 18).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case 779287609:
                    if (s.equals(decodeString('\0', 301, 22).intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case 1017732589:
                    if (s.equals(decodeString('\0', 40, 16).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case 1180349927:
                    if (s.equals(decodeString('\0', 323, 50).intern())) {
                        int step = sequenceA + 117;
                        sequenceB = step % 128;
                        int parity = step % 2;
                        index = 14;
                        break found;
                    }
                    break;
                case 1271231894:
                    // 62 signals a match and 39 a miss.
                    if ((s.equals(decodeString('\0', 740, 21).intern()) ? 62 : 39) != 39) {
                        index = 35;
                        break found;
                    }
                    break;
                case 1287862011:
                    // 95 signals a match, and 94 breaks out as a miss before index is set to 4.
                    if ((s.equals(decodeString('\u9d8a', 56, 19).intern()) ? 95 : 94) != 95) {
                        break;
                    }
                    index = 4;
                    break found;
                case 1297340448:
                    if (s.equals(decodeString('\0', 530, 20).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case 1304950957:
                    // The slice at offset 0 is the first of the loadClass names. A match maps to
                    // index 0, AbstractAdapter.
                    if (s.equals(decodeString('\0', 0, 15).intern())) {
                        index = 0;
                        break found;
                    }
                    break;
                case 1382613175:
                    if (s.equals(decodeString('\uc190', 455, 16).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 1517126868:
                    if (s.equals(decodeString('\u1208', 241, 15).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case 1910219460:
                    if ((s.equals(decodeString('\u3b98', 492, 19).intern()) ? 1 : 0) != 0) {
                        index = 23;
                        break found;
                    }
                    break;
                case 2091542778:
                    if (s.equals(decodeString('\ub5f7', 680, 21).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                // Hashes not listed here take the same path as a failed equals.
                default:
                    break;
            }
            // Reached by every plain break: an unknown hash, or a known hash whose name check
            // failed. -1 has no case below, so the lookup returns null.
            index = -1;
        }
        // Some indexes share a class, so two different names can resolve to one class. 5 and 6
        // give ControllerActivity, 7 and 8 InterstitialActivity, 11 and 12 OpenUrlActivity, and 13
        // and 14 IronSourceBannerLayout. Indexes 29 to 35 return the wrapper classes declared in
        // this file rather than SDK types.
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return IronSourceObject.class;
            case 2:
                return Placement.class;
            case 3:
                return RewardedVideoApi.class;
            case 4:
                return RewardedVideoHelper.class;
            case 5:
            case 6:
                return ControllerActivity.class;
            case 7:
            case 8:
                return InterstitialActivity.class;
            case 9:
                return IronSourceWebView.class;
            case 10:
                {
                    int step = sequenceA + 101;
                    sequenceB = step % 128;
                    if ((step % 2 != 0 ? 1 : zero) != 1) {
                        return WebController.class;
                    }
                    try {
                        ((IronSourceBridge) null).superHashCode();
                        return WebController.class;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            case 11:
            case 12:
                return OpenUrlActivity.class;
            case 13:
            case 14:
                return IronSourceBannerLayout.class;
            case 15:
                return BannerManager.class;
            case 16:
                return BannerSmash.class;
            case 17:
                return ISBannerSize.class;
            case 18:
                return BannerCallbackThrottler.class;
            case 19:
                return ISNAdView.class;
            case 20:
                return BannerListener.class;
            case 21:
                return BannerAdapterApi.class;
            case 22:
                return BannerManagerListener.class;
            case 23:
                return BannerSmashListener.class;
            case 24:
                return VideoEventsListener.class;
            case 25:
                return InterstitialListener.class;
            case 26:
                return OfferwallListener.class;
            case 27:
                return RewardedVideoListener.class;
            case 28:
                return RewardedVideoManagerListener.class;
            case 29:
                return InterstitialWrapper.class;
            case 30:
                return OfferwallWrapper.class;
            case 31:
                return RewardedVideoWrapper.class;
            case 32:
                return VideoEventsWrapper.class;
            case 33:
                return BannerWrapper.class;
            case 34:
                return BannerManagerWrapper.class;
            case 35:
                return BannerSmashWrapper.class;
            // Any other index, including the -1 reset, gives null instead of throwing, so callers
            // must check the result for null.
            default:
                return null;
        }
    }

    /**
     * Returns the SDK version string from IronSourceUtils. setVideoEventsListener passes this
     * value to UrlHelper.compareVersions to choose which web view type to cast to.
     */
    @Override
    public final String getDefaultName() {
        int step = sequenceA + 61;
        sequenceB = step % 128;
        int parity = step % 2;
        // The counter steps before and after this call do not affect the returned version.
        String sdkVersion = IronSourceUtils.getSDKVersion();
        int nextStep = sequenceB + 59;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkVersion;
    }

    /**
     * Builds a fresh map on every call, so callers can change it without affecting later calls.
     * Its 15 entries bind decoded names to operations: five named Function classes, an anonymous
     * setter for the video events listener, two more named classes, then seven anonymous functions
     * that each wrap one listener type. The anonymous functions read their arguments by position,
     * so a shorter list throws IndexOutOfBoundsException and an element of the wrong type throws
     * ClassCastException.
     */
    @Override
    final Map<String, AdBridgeBase.Function> getFunctions() {
        Map<String, AdBridgeBase.Function> map = new HashMap<>();
        // Key names are decoded from consecutive slices of charTable, from 761 up to 1101, one
        // slice per entry in insertion order.
        map.put(decodeString('\u9fd5', 761, 19).intern(), new IronSourceGetAppKeyFunction());
        map.put(decodeString('\0', 780, 8).intern(), new IronSourceGetSdkObjectFunction());
        map.put(decodeString('\0', 788, 10).intern(), new IronSourceGetExistingAdapterFunction());
        map.put(decodeString('\0', 798, 16).intern(), new IronSourceGetPlacementNameFunction());
        map.put(decodeString('\u3705', 814, 35).intern(), new IronSourceGetRewardedPlacementNameFunction());
        // Inside the anonymous classes below, this would be the Function itself, so the outer
        // bridge is captured in a local for the static helpers.
        IronSourceBridge bridge = this;
        map.put(decodeString('\0', 849, 22).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink eventSink) {
                // Expects the web view at index 0 and the listener at index 1. The function
                // returns null because the setter has no result.
                IronSourceBridge.setVideoEventsListener(bridge, (WebView) list.get(0), (VideoEventsListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString('\0', 871, 15).intern(), new IronSourceGetAdvertiserIdFunction());
        map.put(decodeString('\u6fe0', 886, 28).intern(), new IronSourceGetBannerPlacementNameFunction());
        map.put(decodeString('\u5f87', 914, 28).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink eventSink) {
                // Wraps the listener at index 0 and returns the wrapper. The wrapper keeps the
                // EventSink given to this call and passes it to every dispatch it makes.
                return IronSourceBridge.wrapInterstitialListener(bridge, (InterstitialListener) list.get(0), eventSink);
            }
        });
        map.put(decodeString('\0', 942, 25).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink eventSink) {
                // Same shape as the interstitial entry: the listener comes from index 0 and the
                // sink from this call.
                return IronSourceBridge.wrapOfferwallListener(bridge, (OfferwallListener) list.get(0), eventSink);
            }
        });
        map.put(decodeString('\u2e11', 967, 29).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink eventSink) {
                return IronSourceBridge.wrapRewardedVideoListener(bridge, (RewardedVideoListener) list.get(0), eventSink);
            }
        });
        map.put(decodeString('\0', 996, 27).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink eventSink) {
                return IronSourceBridge.wrapVideoEventsListener(bridge, (VideoEventsListener) list.get(0), eventSink);
            }
        });
        map.put(decodeString('\u5c63', 1023, 22).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink eventSink) {
                // One of three banner entries, each wrapping a different SDK banner listener type:
                // BannerListener here, then BannerManagerListener and BannerSmashListener.
                return IronSourceBridge.wrapBannerListener(bridge, (BannerListener) list.get(0), eventSink);
            }
        });
        map.put(decodeString('\u7c50', 1045, 29).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink eventSink) {
                return IronSourceBridge.wrapBannerManagerListener(bridge, (BannerManagerListener) list.get(0), eventSink);
            }
        });
        map.put(decodeString('\0', 1074, 27).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink eventSink) {
                return IronSourceBridge.wrapBannerSmashListener(bridge, (BannerSmashListener) list.get(0), eventSink);
            }
        });
        // Advances sequenceA once the map is complete. The parity is unused.
        int step = sequenceB + 61;
        sequenceA = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Asks the IronSource singleton for an adapter that already exists under the given name. Any
     * Throwable from the lookup, whether from getInstance or from getExistingAdapter, is caught
     * and turned into a null result. Callers therefore see null both for a missing adapter and for
     * a failed lookup.
     */
    static Object getExistingAdapter(String adapterName) {
        int step = sequenceB + 75;
        sequenceA = step % 128;
        int branch = step % 2 == 0 ? 31 : 16;
        AbstractAdapter existingAdapter;
        try {
            if (branch != 16) {
                existingAdapter = IronSourceObject.getInstance().getExistingAdapter(adapterName);
                ((IronSourceBridge) null).superHashCode();
            } else {
                // The path taken when sequenceB + 75 is odd: a plain lookup.
                existingAdapter = IronSourceObject.getInstance().getExistingAdapter(adapterName);
            }
        } catch (Throwable t) {
            // The catch returns before the counter step below, so sequenceA is advanced again only
            // on the success path.
            return null;
        }
        int nextStep = sequenceB + 71;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return existingAdapter;
    }

    /**
     * Hands the agent the IronSource singleton as it is. The counter steps around the call have no
     * effect on the result.
     */
    static IronSourceObject getSdkObject() {
        int step = sequenceA + 37;
        sequenceB = step % 128;
        int parity = step % 2;
        IronSourceObject instance = IronSourceObject.getInstance();
        int nextStep = sequenceB + 99;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return instance;
    }

    static String getAppKey() {
        int step = sequenceA + 101;
        sequenceB = step % 128;
        int parity = step % 2;
        // The app key comes from the singleton, so it reflects whatever the SDK holds at call
        // time.
        String ironSourceAppKey = IronSourceObject.getInstance().getIronSourceAppKey();
        int nextStep = sequenceA + 105;
        sequenceB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return ironSourceAppKey;
            } catch (Throwable t) {
                throw t;
            }
        }
        return ironSourceAppKey;
    }

    /**
     * Null-tolerant read of a Placement's name. A null placement gives null. Otherwise the name
     * comes from Placement.getPlacementName, and sequenceB advances from sequenceA + 49.
     */
    static String getPlacementName(Placement placement) {
        int step = sequenceB + 83;
        sequenceA = step % 128;
        int parity = step % 2;
        // 1 when a placement is present.
        if ((placement != null ? 1 : 0) != 0) {
            String placementName = placement.getPlacementName();
            int nextStep = sequenceA + 49;
            sequenceB = nextStep % 128;
            int nextParity = nextStep % 2;
            return placementName;
        }
        return null;
    }

    // Older SDK versions use IronSourceWebView, newer ones WebController.
    static void setVideoEventsListener(IronSourceBridge bridge, WebView view, VideoEventsListener listener) {
        // A negative compareVersions result, between the running SDK version and the decoded
        // six-char version string, selects the IronSourceWebView cast. A zero or positive result
        // falls through to the WebController cast below. The 84/5 ternary only restates that
        // comparison.
        if ((UrlHelper.compareVersions(bridge.getDefaultName(), decodeString('\0', 1101, 6).intern()) < 0 ? 84 : 5) != 5) {
            int step = sequenceB + 79;
            sequenceA = step % 128;
            int parity = step % 2;
            ((IronSourceWebView) (Object) view).setVideoEventsListener(listener);
            int nextStep = sequenceB + 71;
            sequenceA = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 13 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
            // Returning here keeps the WebController cast below from running on a view that was
            // already handled as an IronSourceWebView.
            return;
        }
        ((WebController) view).setVideoEventsListener(listener);
    }

    /**
     * Returns the advertising id the SDK reports for the given context, typed as Object so it fits
     * the function table.
     */
    static Object getAdvertiserId(Context context) {
        int step = sequenceB + 75;
        sequenceA = step % 128;
        int parity = step % 2;
        // The context is passed to the SDK unchanged.
        String advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
        int nextStep = sequenceA + 121;
        sequenceB = nextStep % 128;
        int nextParity = nextStep % 2;
        return advertiserId;
    }

    /**
     * Reads the placement name from a banner layout. There is no null check, so a null layout
     * throws NullPointerException from getPlacementName.
     */
    static String getBannerPlacementName(IronSourceBannerLayout layout) {
        int step = sequenceA + 103;
        sequenceB = step % 128;
        int branch = step % 2 != 0 ? 86 : 67;
        String placementName = layout.getPlacementName();
        if (branch != 67) {
            try {
                int trap = 56 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return placementName;
    }

    /**
     * bridge.new binds the wrapper to this bridge instance. That instance becomes the wrapper's
     * bridge field and receives every dispatch the wrapper makes.
     */
    static InterstitialWrapper wrapInterstitialListener(IronSourceBridge bridge, InterstitialListener listener, EventSink eventSink) {
        InterstitialWrapper wrapper = bridge.new InterstitialWrapper(listener, eventSink);
        int step = sequenceB + 115;
        sequenceA = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            ((IronSourceBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Builds an OfferwallWrapper bound to the given bridge and sink. The counter step after
     * construction does not change the wrapper.
     */
    static OfferwallWrapper wrapOfferwallListener(IronSourceBridge bridge, OfferwallListener listener, EventSink eventSink) {
        OfferwallWrapper wrapper = bridge.new OfferwallWrapper(listener, eventSink);
        int step = sequenceB + 65;
        sequenceA = step % 128;
        if ((step % 2 == 0 ? 97 : 16) != 16) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern for RewardedVideoListener: construct the wrapper bound to the bridge, advance
     * sequenceA, and return it.
     */
    static RewardedVideoWrapper wrapRewardedVideoListener(IronSourceBridge bridge, RewardedVideoListener listener, EventSink eventSink) {
        RewardedVideoWrapper wrapper = bridge.new RewardedVideoWrapper(listener, eventSink);
        int step = sequenceB + 31;
        sequenceA = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Builds a VideoEventsWrapper. Its result can be given to setVideoEventsListener so the video
     * callbacks from a web view are reported.
     */
    static VideoEventsWrapper wrapVideoEventsListener(IronSourceBridge bridge, VideoEventsListener listener, EventSink eventSink) {
        VideoEventsWrapper wrapper = bridge.new VideoEventsWrapper(listener, eventSink);
        int step = sequenceB + 99;
        sequenceA = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Builds a BannerWrapper bound to the given bridge and sink.
     */
    static BannerWrapper wrapBannerListener(IronSourceBridge bridge, BannerListener listener, EventSink eventSink) {
        BannerWrapper wrapper = bridge.new BannerWrapper(listener, eventSink);
        int step = sequenceB + 17;
        sequenceA = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Builds a BannerManagerWrapper bound to the given bridge and sink.
     */
    static BannerManagerWrapper wrapBannerManagerListener(IronSourceBridge bridge, BannerManagerListener listener, EventSink eventSink) {
        BannerManagerWrapper wrapper = bridge.new BannerManagerWrapper(listener, eventSink);
        int step = sequenceB + 41;
        sequenceA = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Builds a BannerSmashWrapper bound to the given bridge and sink.
     */
    static BannerSmashWrapper wrapBannerSmashListener(IronSourceBridge bridge, BannerSmashListener listener, EventSink eventSink) {
        BannerSmashWrapper wrapper = bridge.new BannerSmashWrapper(listener, eventSink);
        int step = sequenceB + 3;
        sequenceA = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes a string from the packed char table.
    private static String decodeString(char key, int offset, int length) {
        // Allocates exactly length chars. A length of 0 gives an empty string without reading the
        // table, and offset plus length must stay within the 1107 entries or the read throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int index = 0;
        // Advances sequenceA before the loop. Each pass of the loop then advances sequenceB from
        // it.
        int step = sequenceB + 107;
        sequenceA = step % 128;
        int parity = step % 2;
        while ((index < length ? 44 : 17) == 44) {
            int loopStep = sequenceA + 79;
            sequenceB = loopStep % 128;
            if ((loopStep % 2 != 0 ? 7 : 12) != 12) {
                chars[index] = (char) (int) (charTable[offset >> index] * (index ^ keyLong) - key);
                index += 45;
                continue;
            }
            // On the usual step each char is table[offset + index] XOR (index * keyLong) XOR key,
            // computed in long arithmetic and then narrowed, so only the low 16 bits survive. At
            // index 0 the product is 0, so the first char is table[offset] XOR key. From index 1
            // on, successive multiples of keyLong change the mask at each position.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * keyLong ^ key);
            index++;
        }
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable object is
        // thrown as it is, checked or not. Declaring RuntimeException as the return type lets
        // callers write throw rethrow(e), which satisfies the compiler's flow analysis even though
        // the method never returns.
        throw (T) thrown;
    }

    /**
     * Stands in for a BannerSmashListener. Each callback sends an event to the bridge's dispatch
     * with the wrapper, its EventSink and the callback arguments, then forwards the call to the
     * wrapped listener when it is not null. The class holds its own step counters and its own
     * block-based decodeString for event names.
     */
    class BannerSmashWrapper implements BannerSmashListener, CallbackWrapper {
        /**
         * These shadow IronSourceBridge.sequenceA and sequenceB, so steps inside this class never
         * touch the outer counters.
         */
        private static int sequenceA = 1;
        private static int sequenceB;
        /**
         * Key material for BlockCipher.crypt. decodeString clones it on each call, so any change
         * crypt makes to its key array stays local to that call.
         */
        private static int[] keyTable = new int[18];
        /**
         * Captures the enclosing bridge, which is the instance used with bridge.new in
         * wrapBannerSmashListener.
         */
        private IronSourceBridge bridge = IronSourceBridge.this;
        /**
         * The wrapped listener. It may be null, in which case callbacks are reported but not
         * forwarded.
         */
        private BannerSmashListener listener;
        /**
         * Sink handed to every dispatch from this wrapper, set once in the constructor.
         */
        private EventSink reportContext;

        /**
         * Stores both arguments as given; a null listener is accepted.
         */
        BannerSmashWrapper(BannerSmashListener listener, EventSink reportContext) {
            this.listener = listener;
            this.reportContext = reportContext;
        }

        /**
         * Reports the init success, then forwards it. The parity of sequenceB + 71 decides which
         * decode input and argument array go to dispatch. Both branches return before forwarding
         * when there is no listener.
         */
        @Override
        public void onBannerInitSuccess() {
            int step = sequenceB + 71;
            sequenceA = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                bridge.dispatch(this, reportContext,
                        decodeString(new int[60], 119).intern(),
                        new Object[1]);
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new int[20], 39).intern(),
                        new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            // Reached only with a non-null listener, since both branches above return otherwise.
            listener.onBannerInitSuccess();
            int lastStep = sequenceA + 81;
            sequenceB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onBannerInitFailed(IronSourceError error) {
            // Copies the fields into locals before dispatch. The error travels as the single event
            // argument in args[0].
            IronSourceBridge bridge = this.bridge;
            EventSink reportContext = this.reportContext;
            String event = decodeString(new int[20], 38).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = error;
            bridge.dispatch(this, reportContext, event, args);
            BannerSmashListener listener = this.listener;
            // 0 means a listener is present, and forwarding happens only then.
            if ((listener != null ? 0 : 1) != 1) {
                listener.onBannerInitFailed(error);
                int step = sequenceA + 117;
                sequenceB = step % 128;
                int parity = step % 2;
            }
            int lastStep = sequenceA + 33;
            sequenceB = lastStep % 128;
            if ((lastStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Reports the loaded banner view and its layout params as two event arguments, then
         * forwards the same two objects.
         */
        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams params) {
            int step = sequenceB + 109;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new int[18], 36).intern(), view, params);
            BannerSmashListener listener = this.listener;
            // 40 stands for a present listener, 56 for none.
            if ((listener != null ? 40 : 56) != 56) {
                listener.onBannerAdLoaded(view, params);
                int innerStep = sequenceB + 53;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
            }
        }

        /**
         * Reports the load failure with the error as argument. The parity of sequenceA + 115 picks
         * the decode input that names the event, and both branches stop before forwarding when
         * there is no listener.
         */
        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            int step = sequenceA + 115;
            sequenceB = step % 128;
            int branch = step % 2 != 0 ? 67 : 19;
            int zero = 0;
            if (branch != 67) {
                bridge.dispatch(this, reportContext,
                        decodeString(new int[20], 40).intern(), error);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new int[2], 1).intern(), error);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            // Only reached with a listener set.
            listener.onBannerAdLoadFailed(error);
            int lastStep = sequenceB + 43;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the click with no arguments, then forwards it when a listener is set.
         */
        @Override
        public void onBannerAdClicked() {
            int step = sequenceA + 9;
            sequenceB = step % 128;
            int parity = step % 2;
            IronSourceBridge bridge = this.bridge;
            EventSink reportContext = this.reportContext;
            String event = decodeString(new int[20], 37).intern();
            int zero = 0;
            bridge.dispatch(this, reportContext, event, new Object[0]);
            BannerSmashListener listener = this.listener;
            if ((listener != null ? 1 : 0) == 1) {
                int innerStep = sequenceA + 123;
                sequenceB = innerStep % 128;
                int trapFlag = innerStep % 2 == 0 ? 1 : zero;
                listener.onBannerAdClicked();
                if (trapFlag == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * Reports and forwards the screen-presented callback. The counter steps run only when
         * there is a listener.
         */
        @Override
        public void onBannerAdScreenPresented() {
            bridge.dispatch(this, reportContext,
                    decodeString(new int[24], 45).intern(), new Object[0]);
            BannerSmashListener listener = this.listener;
            if ((listener != null ? 1 : 0) != 0) {
                int step = sequenceA + 57;
                sequenceB = step % 128;
                int parity = step % 2;
                listener.onBannerAdScreenPresented();
                int nextStep = sequenceB + 109;
                sequenceA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        /**
         * Both branches dispatch before the null check, so the event is reported even without a
         * listener.
         */
        @Override
        public void onBannerAdScreenDismissed() {
            int step = sequenceB + 11;
            sequenceA = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                bridge.dispatch(this, reportContext,
                        decodeString(new int[6], 10).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new int[24], 45).intern(), new Object[0]);
                if ((listener != null ? 68 : 81) != 68) {
                    return;
                }
            }
            int innerStep = sequenceA + 25;
            sequenceB = innerStep % 128;
            int innerParity = innerStep % 2;
            listener.onBannerAdScreenDismissed();
            int lastStep = sequenceB + 63;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the left-application callback with no arguments, then forwards it when a
         * listener is set.
         */
        @Override
        public void onBannerAdLeftApplication() {
            int step = sequenceB + 35;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new int[24], 45).intern(), new Object[0]);
            BannerSmashListener listener = this.listener;
            if ((listener != null ? 1 : 0) != 0) {
                int innerStep = sequenceA + 77;
                sequenceB = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onBannerAdLeftApplication();
                int lastStep = sequenceB + 19;
                sequenceA = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        /**
         * Returns the listener this wrapper forwards to, or null when it was built without one.
         */
        @Override
        public final Object getDelegate() {
            int current = sequenceA;
            int step = current + 111;
            sequenceB = step % 128;
            int parity = step % 2;
            BannerSmashListener listener = this.listener;
            int nextStep = current + 7;
            sequenceB = nextStep % 128;
            if ((nextStep % 2 != 0 ? 96 : 44) != 44) {
                try {
                    ((BannerSmashWrapper) null).superHashCode();
                    return listener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        /**
         * Turns packed ints into chars. Each int holds two chars, high 16 bits first, and each
         * pair of ints forms a four-char block that BlockCipher.crypt transforms with the cloned
         * key before it is copied out. The output has data.length * 2 chars, of which the first
         * length are kept: with 20 ints and length 39, 40 chars are produced and 39 kept.
         * data.length must be even, since data[index + 1] is read, and length may not exceed twice
         * data.length.
         */
        private static String decodeString(int[] data, int length) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] key = keyTable.clone();
            for (int index = 0; (index < data.length ? 32 : 99) == 32; index += 2) {
                int step = sequenceA + 29;
                sequenceB = step % 128;
                int parity = step % 2;
                // Shifting right by 16 and narrowing to char keeps the high half. The plain cast
                // on the next line keeps the low half.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // The false argument is passed to crypt as given. The block is changed in place
                // and read back below.
                BlockCipher.crypt(block, key, false);
                // Each block lands at twice its int index, so the ints at index 2 and 3 fill chars
                // 4 through 7.
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
            }
            // Trims to length, dropping any trailing chars of the last block.
            String result = new String(chars, 0, length);
            int step = sequenceA + 19;
            sequenceB = step % 128;
            int parity = step % 2;
            return result;
        }

        /**
         * Calls Object.hashCode, because this class extends nothing else.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for a BannerManagerListener, whose callbacks carry the BannerSmash involved. Each
     * callback dispatches the smash and any extra arguments through the bridge, then forwards them
     * unchanged when a listener is set. Event names come from a decodeString that slices,
     * recombines, rotates, reverses and shifts chars according to a four-int spec.
     */
    class BannerManagerWrapper implements BannerManagerListener, CallbackWrapper {
        private static int sequenceA = 1;
        private static int sequenceB;
        /**
         * Source table for decodeString. The slice copied runs from spec[0] for spec[1] chars, so
         * every offset and length must fit inside this array.
         */
        private static char[] charTable = {};
        private IronSourceBridge bridge = IronSourceBridge.this;
        private BannerManagerListener listener;
        private EventSink reportContext;

        BannerManagerWrapper(BannerManagerListener listener, EventSink reportContext) {
            this.listener = listener;
            this.reportContext = reportContext;
        }

        /**
         * Reports the smash, the view and the layout params as three event arguments, then
         * forwards them.
         */
        @Override
        public void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params) {
            int step = sequenceA + 43;
            sequenceB = step % 128;
            int parity = step % 2;
            IronSourceBridge bridge = this.bridge;
            EventSink reportContext = this.reportContext;
            // Decode spec holding offset, length, shift and rotation, read by decodeString in that
            // order.
            int[] spec = new int[4];
            int one = 1;
            bridge.dispatch(this, reportContext,
                    decodeString("",
                    spec, true).intern(), smash, view, params);
            BannerManagerListener listener = this.listener;
            // 0 stands for a present listener.
            if ((listener != null ? 0 : 1) == 0) {
                int innerStep = sequenceB + 41;
                sequenceA = innerStep % 128;
                int trapFlag = innerStep % 2 != 0 ? 0 : one;
                listener.onBannerAdLoaded(smash, view, params);
                if (trapFlag != 0) {
                    try {
                        int trap = 96 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int lastStep = sequenceB + 63;
            sequenceA = lastStep % 128;
            if (lastStep % 2 == 0) {
                try {
                    int trap = 8 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Reports the error, the smash and the flag, boxing the flag with Boolean.valueOf because
         * dispatch takes objects.
         */
        @Override
        public void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean flag) {
            int step = sequenceB + 119;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString("",
                    new int[4], false).intern(), error, smash, Boolean.valueOf(flag));
            BannerManagerListener listener = this.listener;
            // 71 means a listener is present; 55 skips forwarding.
            if ((listener != null ? 71 : 55) != 55) {
                int innerStep = sequenceA + 87;
                sequenceB = innerStep % 128;
                int trapFlag = innerStep % 2 != 0 ? 55 : 28;
                listener.onBannerAdLoadFailed(error, smash, flag);
                if (trapFlag == 55) {
                    try {
                        int trap = 17 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int lastStep = sequenceB + 57;
                sequenceA = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        /**
         * Reports a banner reload with the smash as the only argument, then forwards it when a
         * listener is set.
         */
        public void onBannerAdReloaded(BannerSmash smash) {
            int step = sequenceA + 105;
            sequenceB = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString("",
                    new int[4], true).intern(), smash);
            BannerManagerListener listener = this.listener;
            if ((listener == null ? 0 : 1) != 0) {
                int innerStep = sequenceA + 17;
                sequenceB = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onBannerAdReloaded(smash);
            }
        }

        /**
         * Same argument order as onBannerAdLoadFailed: the error, the smash, then the boxed flag.
         */
        @Override
        public void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean flag) {
            IronSourceBridge bridge = this.bridge;
            EventSink reportContext = this.reportContext;
            int[] spec = new int[4];
            int zero = 0;
            bridge.dispatch(this, reportContext,
                    decodeString("",
                    spec, false).intern(), error, smash, Boolean.valueOf(flag));
            BannerManagerListener listener = this.listener;
            if ((listener != null ? 0 : 1) == 0) {
                int step = sequenceB + 61;
                sequenceA = step % 128;
                int trapFlag = step % 2 == 0 ? 1 : zero;
                listener.onBannerAdReloadFailed(error, smash, flag);
                if (trapFlag == 1) {
                    try {
                        ((BannerManagerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int lastStep = sequenceB + 109;
                sequenceA = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        /**
         * Reports the click with its smash, then forwards it.
         */
        @Override
        public void onBannerAdClicked(BannerSmash smash) {
            int step = sequenceB + 45;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString("",
                    new int[4], true).intern(), smash);
            BannerManagerListener listener = this.listener;
            if ((listener != null ? 54 : 6) == 54) {
                listener.onBannerAdClicked(smash);
                int innerStep = sequenceA + 29;
                sequenceB = innerStep % 128;
                int innerParity = innerStep % 2;
            }
        }

        /**
         * Reports the dismissal before the listener check, so it is recorded even without a
         * listener.
         */
        @Override
        public void onBannerAdScreenDismissed(BannerSmash smash) {
            bridge.dispatch(this, reportContext,
                    decodeString("",
                    new int[4], false).intern(), smash);
            BannerManagerListener listener = this.listener;
            if ((listener != null ? 73 : 88) != 88) {
                int step = sequenceA + 15;
                sequenceB = step % 128;
                int trapFlag = step % 2 != 0 ? 1 : 0;
                listener.onBannerAdScreenDismissed(smash);
                if (trapFlag == 1) {
                    try {
                        int trap = 45 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int lastStep = sequenceB + 49;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash smash) {
            int step = sequenceA + 41;
            sequenceB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                // On even parity the smash is passed as the single vararg argument.
                this.bridge.dispatch(this, reportContext,
                        decodeString("",
                        new int[4], false).intern(), smash);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                IronSourceBridge bridge = this.bridge;
                EventSink reportContext = this.reportContext;
                String event = decodeString("",
                        new int[4], false).intern();
                Object[] args = new Object[1];
                args[1] = smash;
                bridge.dispatch(this, reportContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            // Reached only with a listener, since both branches return when none is set.
            listener.onBannerAdScreenPresented(smash);
            int lastStep = sequenceB + 29;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the left-application callback for the smash. Forwarding happens inside whichever
         * branch ran.
         */
        @Override
        public void onBannerAdLeftApplication(BannerSmash smash) {
            int step = sequenceA + 51;
            sequenceB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                this.bridge.dispatch(this, reportContext,
                        decodeString("",
                        new int[4], true).intern(), smash);
                if (listener != null) {
                    listener.onBannerAdLeftApplication(smash);
                }
            } else {
                IronSourceBridge bridge = this.bridge;
                EventSink reportContext = this.reportContext;
                String event = decodeString("",
                        new int[4], true).intern();
                Object[] args = new Object[1];
                args[1] = smash;
                bridge.dispatch(this, reportContext, event, args);
                if ((listener != null ? 1 : zero) != 0) {
                    listener.onBannerAdLeftApplication(smash);
                }
            }
            int lastStep = sequenceA + 125;
            sequenceB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Returns the wrapped BannerManagerListener, which may be null.
         */
        @Override
        public final Object getDelegate() {
            int step = sequenceA + 113;
            sequenceB = step % 128;
            BannerManagerListener listener;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                listener = this.listener;
            } else {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        /**
         * Builds a string from charTable in up to four stages, in this order: optional
         * recombination with mask bits, left rotation by spec[3], optional reversal, and
         * subtraction of spec[2] from each char. spec must hold at least four ints.
         */
        private static String decodeString(String mask, int[] spec, boolean reverse) {
            Object source = mask;
            int step = sequenceA + 105;
            sequenceB = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity != 0) {
                int missing;
                try {
                    int trap = 6 / 0;
                    missing = mask != null ? 0 : 1;
                } catch (Throwable t) {
                    throw t;
                }
                if (missing == 0) {
                    try {
                        // ISO-8859-1 maps each char to one byte, so the mask yields one flag byte
                        // per char. The charset is standard on every Java platform, and rethrow
                        // only covers the declared checked exception.
                        source = mask.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                }
            } else if ((mask != null ? 1 : 0) != 0) {
                try {
                    source = mask.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            byte[] bytes = (byte[]) source;
            // Spec fields in fixed order: offset, length, shift, rotation.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            char[] chars = new char[length];
            // Copies the working slice. An offset or length outside charTable throws here.
            System.arraycopy(table, offset, chars, 0, length);
            // The mask must have at least length bytes, since byte i is read for each char i.
            if ((bytes != null ? 1 : 0) != 0) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    int loopStep = sequenceA + 111;
                    sequenceB = loopStep % 128;
                    if (loopStep % 2 != 0 ? (bytes[i] == 0 ? 0 : 1) != 1 : bytes[i] == 1) {
                        // Each output char doubles the table char, adds 1 when the mask test
                        // holds, and subtracts the previous output char, so every char depends on
                        // all chars before it. With table chars 10 and 12, where the test holds
                        // for the first but not the second, and previous starting at 0: the first
                        // is 2*10 + 1 - 0 = 21, then 2*12 - 21 = 3.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    // Keeps the running value for the next char; it starts at 0 for the first.
                    previous = decoded[i];
                }
                chars = decoded;
            }
            // Rotates left by rotation, so the chars from index rotation onward move to the front.
            // With length 5 and rotation 2, abcde becomes cdeab: split is 3, and copy[0..2) lands
            // at positions 3 and 4. A rotation larger than length makes split negative, and
            // arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, and the order matters: cdeab reverses to baedc, while
            // reversing first and then rotating would give a different string.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; (i < length ? 14 : 12) == 14; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                int reverseStep = sequenceA + 53;
                sequenceB = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                chars = reversed;
            }
            // The shift applies only when positive, and then to every char.
            if (shift > 0) {
                int shiftStep = sequenceB + 53;
                sequenceA = shiftStep % 128;
                int shiftParity = shiftStep % 2;
                for (; index < length; index++) {
                    // spec[2] holds the same value as shift. Compound subtraction on a char wraps
                    // modulo 65536.
                    chars[index] -= spec[2];
                }
            }
            return new String(chars);
        }

        /**
         * Calls Object.hashCode, because this class extends nothing else.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for a BannerListener and reports its callbacks, none of which carry arguments
     * except the load failure. Names come from a table-lookup decodeString whose source two static
     * flags choose: flagA true uses the mask bytes; with flagA false, the text chars are used when
     * flagB is true and the codes otherwise.
     */
    class BannerWrapper implements BannerListener, CallbackWrapper {
        private static boolean flagA = true;
        private static int sequenceA = 1;
        private static int sequenceB;
        private static boolean flagB = true;
        /**
         * Subtracted from each looked-up table char in decodeString.
         */
        private static int keyInt = 107;
        /**
         * Lookup table of 255 chars, indexed by the adjusted source value. An index outside 0..254
         * throws.
         */
        private static char[] charTable = new char[255];
        private IronSourceBridge bridge = IronSourceBridge.this;
        private BannerListener listener;
        private EventSink reportContext;

        BannerWrapper(BannerListener listener, EventSink reportContext) {
            this.listener = listener;
            this.reportContext = reportContext;
        }

        /**
         * The parity of sequenceA + 47 decides which decode offset names the event. Both branches
         * report before the null check and return when there is no listener.
         */
        @Override
        public void onBannerAdLoaded() {
            int step = sequenceA + 47;
            sequenceB = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                bridge.dispatch(this, reportContext,
                        decodeString(null, null, 127,
                        "")
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(null, null, 84,
                        "")
                        .intern(), new Object[0]);
                if ((listener != null ? 52 : 66) != 52) {
                    return;
                }
            }
            // Forwarded only after the report.
            listener.onBannerAdLoaded();
            int lastStep = sequenceB + 3;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            int step = sequenceA + 31;
            sequenceB = step % 128;
            int branch = step % 2 != 0 ? 15 : 20;
            int one = 1;
            // When sequenceA + 31 is even, the error is reported as the sole argument and
            // forwarded inside this branch.
            if (branch != 15) {
                bridge.dispatch(this, reportContext,
                        decodeString(null, null, 127,
                        "")
                        .intern(), error);
                if ((listener != null ? 68 : 74) == 68) {
                    listener.onBannerAdLoadFailed(error);
                }
            } else {
                IronSourceBridge bridge = this.bridge;
                EventSink reportContext = this.reportContext;
                String event = decodeString(null, null, 14,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = error;
                bridge.dispatch(this, reportContext, event, args);
                if ((listener != null ? 0 : one) == 0) {
                    listener.onBannerAdLoadFailed(error);
                }
            }
            int lastStep = sequenceB + 87;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the click, then forwards it when a listener is set. 43 marks the odd-parity
         * branch.
         */
        @Override
        public void onBannerAdClicked() {
            int step = sequenceA + 13;
            sequenceB = step % 128;
            if ((step % 2 != 0 ? 43 : 94) != 43) {
                bridge.dispatch(this, reportContext,
                        decodeString(null, null, 127,
                        "")
                        .intern(), new Object[0]);
                if ((listener != null ? 14 : 44) == 44) {
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(null, null, 87,
                        "")
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            listener.onBannerAdClicked();
            int lastStep = sequenceA + 61;
            sequenceB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the screen presentation. Each branch checks for a listener and forwards within
         * itself.
         */
        @Override
        public void onBannerAdScreenPresented() {
            int step = sequenceA + 51;
            sequenceB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                bridge.dispatch(this, reportContext,
                        decodeString(null, null, 127,
                        "")
                        .intern(), new Object[0]);
                if ((listener != null ? 47 : 55) == 47) {
                    listener.onBannerAdScreenPresented();
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(null, null, 79,
                        "")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onBannerAdScreenPresented();
                }
            }
            int lastStep = sequenceB + 17;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the dismissal with no arguments, then forwards it when a listener is set.
         */
        @Override
        public void onBannerAdScreenDismissed() {
            int step = sequenceB + 123;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            BannerListener listener = this.listener;
            if ((listener == null ? 1 : 0) == 0) {
                int innerStep = sequenceA + 61;
                sequenceB = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onBannerAdScreenDismissed();
            }
        }

        /**
         * Reports the left-application callback. The 70/0 ternary yields 0 when a listener exists,
         * which is when forwarding happens.
         */
        @Override
        public void onBannerAdLeftApplication() {
            bridge.dispatch(this, reportContext,
                    decodeString(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            BannerListener listener = this.listener;
            if ((listener == null ? 70 : 0) == 0) {
                listener.onBannerAdLeftApplication();
                int step = sequenceB + 45;
                sequenceA = step % 128;
                int parity = step % 2;
            }
            int lastStep = sequenceB + 21;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Returns the wrapped BannerListener, or null if none was given.
         */
        @Override
        public final Object getDelegate() {
            int step = sequenceB + 7;
            int current = sequenceA = step % 128;
            int parity = step % 2;
            BannerListener listener = this.listener;
            int nextStep = current + 15;
            sequenceB = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        /**
         * Chooses one of three sources, walks it from the end, and maps each value v to table[v -
         * offset] - key on the text and codes paths, or to table[v + offset] - key on the usual
         * mask step. For example, on the codes path with codes {a, b}, the output is table[b -
         * offset] - key followed by table[a - offset] - key.
         */
        private static String decodeString(String text, int[] codes, int offset, String mask) {
            Object maskSource = mask;
            Object textSource = text;
            int step = sequenceB + 45;
            sequenceA = step % 128;
            int parity = step % 2;
            int index = 0;
            int one = 1;
            if (parity == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
                if (mask != null) {
                    try {
                        // Each mask char becomes one byte under ISO-8859-1.
                        maskSource = mask.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                }
            } else if ((mask != null ? 0 : 1) != 1) {
                try {
                    maskSource = mask.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            byte[] bytes = (byte[]) maskSource;
            // text becomes a char array only when given. The text path below needs it non-null.
            if (text != null) {
                int textStep = sequenceA + 115;
                sequenceB = textStep % 128;
                int textParity = textStep % 2;
                textSource = text.toCharArray();
            }
            char[] textChars = (char[]) textSource;
            char[] table = BannerWrapper.charTable;
            int key = keyInt;
            // flagA true skips both inner paths and decodes from the mask. Neither flag is
            // assigned anywhere in this class after its declaration, so every call takes the same
            // path.
            if ((flagA ? 0 : one) != 0) {
                if (flagB) {
                    int length = textChars.length;
                    char[] chars = new char[length];
                    for (; (index < length ? 29 : 56) == 29; index++) {
                        // Walks the text from its last char, so the output is reversed. Each value
                        // is shifted down by offset before the table lookup.
                        chars[index] = (char) (table[textChars[length - 1 - index] - offset] - key);
                    }
                    return new String(chars);
                }
                int length = codes.length;
                char[] chars = new char[length];
                while ((index < length ? 14 : 65) != 65) {
                    // Same mapping as the text path, applied to the int codes array.
                    chars[index] = (char) (table[codes[length - 1 - index] - offset] - key);
                    index++;
                    int loopStep = sequenceA + 51;
                    sequenceB = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
                return new String(chars);
            }
            // The mask path produces one char per mask byte.
            int length = bytes.length;
            char[] chars = new char[length];
            while ((index < length ? 50 : 18) != 18) {
                int loopStep = sequenceA + 113;
                sequenceB = loopStep % 128;
                if (loopStep % 2 != 0) {
                    chars[index] = (char) (table[bytes[length / 1 * index] >> offset] + key);
                    index += 119;
                    continue;
                }
                // Reads mask bytes from the end, adds offset for the lookup and subtracts key.
                chars[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
                index++;
            }
            return new String(chars);
        }
    }

    /**
     * Stands in for a RewardedVideoListener. Each callback is reported through the bridge, with a
     * Placement, an IronSourceError or the boxed availability flag as argument where the callback
     * has one, and is forwarded afterwards when a listener is set. Names come from a decodeString
     * built on CharPermuter with this class's keyLong.
     */
    class RewardedVideoWrapper implements RewardedVideoListener, CallbackWrapper {
        private static int sequenceA = 1;
        /**
         * Key passed to CharPermuter.permute and mixed into every char after the fourth.
         */
        private static long keyLong = 7111371475084975608L;
        private static int sequenceB;
        private IronSourceBridge bridge = IronSourceBridge.this;
        private RewardedVideoListener listener;
        private EventSink reportContext;

        RewardedVideoWrapper(RewardedVideoListener listener, EventSink reportContext) {
            this.listener = listener;
            this.reportContext = reportContext;
        }

        /**
         * Reports the open with no arguments, then forwards it.
         */
        @Override
        public void onRewardedVideoAdOpened() {
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), new Object[0]);
            RewardedVideoListener listener = this.listener;
            if ((listener != null ? 1 : 0) != 0) {
                int step = sequenceA + 91;
                sequenceB = step % 128;
                int parity = step % 2;
                listener.onRewardedVideoAdOpened();
                int nextStep = sequenceB + 53;
                sequenceA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            int step = sequenceA + 101;
            sequenceB = step % 128;
            int parity = step % 2;
            int one = 1;
            // Both branches dispatch the same way. Each returns early when no listener is set,
            // advancing sequenceA from sequenceB + 123 before leaving.
            if (parity != 0) {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[4]))
                        .intern(), new Object[0]);
                if ((listener != null ? 81 : 44) != 81) {
                    int exitStep = sequenceB + 123;
                    sequenceA = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[4]))
                        .intern(), new Object[0]);
                if ((listener != null ? 0 : 1) == 1) {
                    int exitStep = sequenceB + 123;
                    sequenceA = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            // Only reached with a listener set; either branch forwards the close.
            int innerStep = sequenceB + 31;
            sequenceA = innerStep % 128;
            if ((innerStep % 2 == 0 ? 0 : one) != 0) {
                listener.onRewardedVideoAdClosed();
            } else {
                listener.onRewardedVideoAdClosed();
                try {
                    ((RewardedVideoWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            int lastStep = sequenceB + 123;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * The availability flag is boxed for dispatch and forwarded unboxed.
         */
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            int step = sequenceA + 91;
            sequenceB = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), Boolean.valueOf(available));
            RewardedVideoListener listener = this.listener;
            if ((listener != null ? 85 : 30) != 30) {
                int innerStep = sequenceB + 119;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onRewardedVideoAvailabilityChanged(available);
            }
        }

        /**
         * Reports the start with no arguments, then forwards it when a listener is set.
         */
        @Override
        public void onRewardedVideoAdStarted() {
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), new Object[0]);
            RewardedVideoListener listener = this.listener;
            if ((listener != null ? 78 : 14) == 78) {
                int step = sequenceA + 105;
                sequenceB = step % 128;
                int trapFlag = step % 2 != 0 ? 47 : 73;
                listener.onRewardedVideoAdStarted();
                if (trapFlag != 73) {
                    try {
                        int trap = 95 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int lastStep = sequenceA + 35;
            sequenceB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the end with no arguments, then forwards it when a listener is set.
         */
        @Override
        public void onRewardedVideoAdEnded() {
            int step = sequenceB + 23;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), new Object[0]);
            RewardedVideoListener listener = this.listener;
            if ((listener != null ? 95 : 68) != 68) {
                int innerStep = sequenceB + 123;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onRewardedVideoAdEnded();
            }
        }

        /**
         * Reports the Placement before forwarding it, so the report always happens before the
         * listener runs.
         */
        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            int step = sequenceB + 7;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), placement);
            RewardedVideoListener listener = this.listener;
            // 22 marks a null listener.
            if ((listener == null ? 22 : 7) != 22) {
                listener.onRewardedVideoAdRewarded(placement);
                int innerStep = sequenceB + 27;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
            }
        }

        /**
         * Reports the show failure with its error, then forwards the same error object.
         */
        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            int step = sequenceA + 13;
            sequenceB = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), error);
            RewardedVideoListener listener = this.listener;
            if ((listener != null ? 88 : 2) != 2) {
                listener.onRewardedVideoAdShowFailed(error);
                int innerStep = sequenceB + 41;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int lastStep = sequenceB + 15;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the click with its Placement, then forwards it.
         */
        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), placement);
            RewardedVideoListener listener = this.listener;
            if ((listener != null ? 96 : 9) != 9) {
                int step = sequenceA + 35;
                sequenceB = step % 128;
                int parity = step % 2;
                listener.onRewardedVideoAdClicked(placement);
                int nextStep = sequenceB + 93;
                sequenceA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        /**
         * Returns the wrapped RewardedVideoListener, which may be null.
         */
        @Override
        public final Object getDelegate() {
            int current = RewardedVideoWrapper.sequenceB;
            int step = current + 51;
            sequenceA = step % 128;
            int parity = step % 2;
            RewardedVideoListener listener = this.listener;
            int nextStep = current + 91;
            sequenceA = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 79 / 0;
                    return listener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        /**
         * Permutes the input with CharPermuter under keyLong, then XORs each char from index 4 on
         * with one of the first four chars (chosen by i % 4) and with (i - 4) * keyLong, narrowed
         * to 16 bits. The first four chars act only as a mask and are dropped, so the result is
         * four chars shorter than the input. For 10 input chars, char 9 is mixed with char 1 and 5
         * * keyLong, and 6 chars are returned; an input shorter than four chars makes the String
         * constructor throw.
         */
        private static String decodeString(String text) {
            Object source = text;
            int step = sequenceB + 21;
            sequenceA = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                int present;
                try {
                    int trap = 40 / 0;
                    present = text != null ? 65 : 78;
                } catch (Throwable t) {
                    throw t;
                }
                if (present != 78) {
                    source = text.toCharArray();
                }
            } else if ((text != null ? 1 : zero) == 1) {
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decoded = CharPermuter.permute(keyLong, chars);
            for (int i = 4; i < decoded.length; i++) {
                // decoded[i % 4] is always one of the first four permuted chars, which the loop
                // never writes because it starts at 4.
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * keyLong);
            }
            String result = new String(decoded, 4, decoded.length - 4);
            int lastStep = sequenceB + 87;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an OfferwallListener. Its callbacks are reported, then forwarded, and
     * onOfferwallAdCredited also returns the listener's answer, or false when none is set. Names
     * come from a table-lookup decodeString like BannerWrapper's, but with flagB tested first and
     * with its own table and key.
     */
    class OfferwallWrapper implements OfferwallListener, CallbackWrapper {
        private static boolean flagA = true;
        private static int sequenceA = 1;
        private static boolean flagB = true;
        private static int sequenceB;
        /**
         * Key applied to looked-up table chars in decodeString.
         */
        private static int keyInt = 230;
        private static char[] charTable = new char[255];
        private IronSourceBridge bridge = IronSourceBridge.this;
        private OfferwallListener listener;
        private EventSink reportContext;

        OfferwallWrapper(OfferwallListener listener, EventSink reportContext) {
            this.listener = listener;
            this.reportContext = reportContext;
        }

        /**
         * Boxes the availability flag for the report and forwards the primitive.
         */
        @Override
        public void onOfferwallAvailable(boolean available) {
            int step = sequenceB + 43;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(null, null, 127,
                    "")
                    .intern(), Boolean.valueOf(available));
            OfferwallListener listener = this.listener;
            if ((listener != null ? 0 : 1) == 0) {
                int innerStep = sequenceB + 107;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onOfferwallAvailable(available);
            }
        }

        /**
         * Reports the open, then forwards it when a listener is set.
         */
        @Override
        public void onOfferwallOpened() {
            int step = sequenceA + 113;
            sequenceB = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            OfferwallListener listener = this.listener;
            if ((listener != null ? 1 : 0) != 0) {
                int innerStep = sequenceB + 27;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onOfferwallOpened();
            }
            int lastStep = sequenceB + 97;
            sequenceA = lastStep % 128;
            if ((lastStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 66 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Reports the show failure before the null check, then forwards the same error object.
         */
        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            bridge.dispatch(this, reportContext,
                    decodeString(null, null, 127,
                    "")
                    .intern(), error);
            OfferwallListener listener = this.listener;
            if ((listener == null ? 0 : 1) != 0) {
                int step = sequenceB + 49;
                sequenceA = step % 128;
                int parity = step % 2;
                listener.onOfferwallShowFailed(error);
            }
            int lastStep = sequenceA + 55;
            sequenceB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the credit amounts and the flag as three boxed arguments. Without a listener it
         * returns false; otherwise it returns exactly what the listener returns.
         */
        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean flag) {
            int step = sequenceB + 97;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(null, null, 127,
                    "")
                    .intern(), Integer.valueOf(credits), Integer.valueOf(totalCredits), Boolean.valueOf(flag));
            OfferwallListener listener = this.listener;
            if ((listener != null ? 0 : 1) != 0) {
                int exitStep = sequenceA + 83;
                sequenceB = exitStep % 128;
                int exitParity = exitStep % 2;
                return false;
            }
            return listener.onOfferwallAdCredited(credits, totalCredits, flag);
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            int step = sequenceA + 9;
            sequenceB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                IronSourceBridge bridge = this.bridge;
                EventSink reportContext = this.reportContext;
                String event = decodeString(null, null, 14,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[0] = error;
                bridge.dispatch(this, reportContext, event, args);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onGetOfferwallCreditsFailed(error);
                }
            } else {
                // When sequenceA + 9 is even, the error goes to dispatch as the single vararg
                // argument, then to the listener if one is present.
                this.bridge.dispatch(this, reportContext,
                        decodeString(null, null, 127,
                        "")
                        .intern(), error);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onGetOfferwallCreditsFailed(error);
                }
            }
            int lastStep = sequenceB + 11;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the close with no arguments, then forwards it.
         */
        @Override
        public void onOfferwallClosed() {
            int step = sequenceB + 71;
            sequenceA = step % 128;
            int parity = step % 2;
            IronSourceBridge bridge = this.bridge;
            EventSink reportContext = this.reportContext;
            String event = decodeString(null, null, 127,
                    "")
                    .intern();
            int zero = 0;
            bridge.dispatch(this, reportContext, event, new Object[0]);
            OfferwallListener listener = this.listener;
            if ((listener != null ? 0 : 1) != 1) {
                int innerStep = sequenceA + 35;
                sequenceB = innerStep % 128;
                int trapFlag = innerStep % 2 == 0 ? 1 : zero;
                listener.onOfferwallClosed();
                if (trapFlag != 1) {
                    try {
                        ((OfferwallWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int lastStep = sequenceB + 117;
                sequenceA = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        /**
         * Returns the wrapped OfferwallListener, which may be null.
         */
        @Override
        public final Object getDelegate() {
            int step = sequenceB + 69;
            int current = sequenceA = step % 128;
            int parity = step % 2;
            OfferwallListener listener = this.listener;
            int nextStep = current + 123;
            sequenceB = nextStep % 128;
            if ((nextStep % 2 != 0 ? 86 : 14) != 86) {
                return listener;
            }
            try {
                int trap = 15 / 0;
                return listener;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Same mapping as BannerWrapper.decodeString, but flagB is tested first. With flagB true
         * the mask bytes are used; otherwise flagA false selects the codes array, and flagA true
         * the text chars. Neither flag is assigned after its declaration, so the path does not
         * change between calls.
         */
        private static String decodeString(String text, int[] codes, int offset, String mask) {
            Object maskSource = mask;
            Object textSource = text;
            int current = sequenceB;
            int step = current + 87;
            sequenceA = step % 128;
            int parity = step % 2;
            int index = 0;
            maskDone: {
                if ((parity == 0 ? 0 : 1) != 1) {
                    try {
                        int trap = 7 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (mask == null) {
                        break maskDone;
                    }
                } else if ((mask != null ? 33 : 72) != 33) {
                    break maskDone;
                }
                current += 25;
                sequenceA = current % 128;
                if (current % 2 == 0) {
                    try {
                        maskSource = mask.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                    try {
                        int trap = 58 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    try {
                        maskSource = mask.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                }
            }
            // A null mask leaves bytes null.
            byte[] bytes = (byte[]) maskSource;
            if ((text != null ? 1 : 0) != 0) {
                int textStep = sequenceB + 77;
                sequenceA = textStep % 128;
                if ((textStep % 2 == 0 ? 0 : 1) != 0) {
                    textSource = text.toCharArray();
                } else {
                    textSource = text.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            char[] textChars = (char[]) textSource;
            char[] table = charTable;
            int key = keyInt;
            // flagB is checked before flagA. Swapping the two tests would change which source is
            // decoded when both flags are true.
            if (flagB) {
                int length = bytes.length;
                char[] chars = new char[length];
                while (index < length) {
                    int loopStep = sequenceB + 121;
                    sequenceA = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 13 : 96) != 13) {
                        // Usual step: mask bytes read from the end, shifted up by offset for the
                        // table lookup, minus key.
                        chars[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (table[bytes[length / 1 >> index] % offset] >>> key);
                    index += 63;
                }
                return new String(chars);
            }
            if ((flagA ? 94 : 91) != 94) {
                int length = codes.length;
                char[] chars = new char[length];
                for (; index < length; index++) {
                    // Codes path: walks codes from the end, subtracting offset before the lookup.
                    chars[index] = (char) (table[codes[length - 1 - index] - offset] - key);
                }
                String result = new String(chars);
                int resultStep = sequenceA + 77;
                sequenceB = resultStep % 128;
                int resultParity = resultStep % 2;
                return result;
            }
            int lastStep = sequenceB + 95;
            sequenceA = lastStep % 128;
            int length;
            char[] chars;
            if ((lastStep % 2 == 0 ? 0 : 1) != 0) {
                length = textChars.length;
                chars = new char[length];
            } else {
                length = textChars.length;
                chars = new char[length];
                index = 1;
            }
            for (; index < length; index++) {
                // Text path: walks the text chars from the end with the same mapping as the codes
                // path.
                chars[index] = (char) (table[textChars[length - 1 - index] - offset] - key);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an InterstitialListener. It reports each interstitial callback (ready, load
     * failure, open, close, show success, show failure, click) through the bridge and forwards it
     * when a listener is set. Its decodeString works like RewardedVideoWrapper's, with a different
     * keyLong.
     */
    class InterstitialWrapper implements InterstitialListener, CallbackWrapper {
        private static int sequenceA = 1;
        /**
         * Key for CharPermuter.permute and for the per-char mask in this class's decodeString.
         */
        private static long keyLong = -1441897735285054241L;
        private static int sequenceB;
        private IronSourceBridge bridge = IronSourceBridge.this;
        private InterstitialListener listener;
        private EventSink reportContext;

        InterstitialWrapper(InterstitialListener listener, EventSink reportContext) {
            this.listener = listener;
            this.reportContext = reportContext;
        }

        /**
         * Both branches report before checking for a listener and return when there is none.
         */
        @Override
        public void onInterstitialAdReady() {
            int step = sequenceB + 3;
            sequenceA = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[4]))
                        .intern(), new Object[0]);
                if ((listener != null ? 4 : 53) == 53) {
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[4]))
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            // Only reached with a listener.
            listener.onInterstitialAdReady();
            int lastStep = sequenceA + 65;
            sequenceB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            int step = sequenceB + 87;
            sequenceA = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Leaving this label skips forwarding but still runs the counter step after it.
            forwarded: {
                if ((parity == 0 ? 0 : 1) != 1) {
                    IronSourceBridge bridge = this.bridge;
                    EventSink reportContext = this.reportContext;
                    String event = decodeString(new String(new char[4]))
                            .intern();
                    Object[] args = new Object[1];
                    args[1] = error;
                    bridge.dispatch(this, reportContext, event, args);
                    if (listener == null) {
                        break forwarded;
                    }
                } else {
                    // The odd-parity branch passes the error as the single vararg argument.
                    bridge.dispatch(this, reportContext,
                            decodeString(new String(new char[4]))
                            .intern(), error);
                    if ((listener != null ? 1 : zero) == 0) {
                        break forwarded;
                    }
                }
                // Forwarded only when the branch above found a listener.
                listener.onInterstitialAdLoadFailed(error);
                int innerStep = sequenceB + 107;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int lastStep = sequenceA + 67;
            sequenceB = lastStep % 128;
            if (lastStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Reports the open. Each branch forwards within itself when a listener is set.
         */
        @Override
        public void onInterstitialAdOpened() {
            int step = sequenceA + 15;
            sequenceB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[4]))
                        .intern(), new Object[0]);
                if (listener != null) {
                    listener.onInterstitialAdOpened();
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[4]))
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onInterstitialAdOpened();
                }
            }
            int lastStep = sequenceB + 57;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the close with no arguments, then forwards it.
         */
        @Override
        public void onInterstitialAdClosed() {
            int step = sequenceB + 99;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), new Object[0]);
            InterstitialListener listener = this.listener;
            if ((listener != null ? 61 : 77) == 61) {
                int innerStep = sequenceB + 73;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onInterstitialAdClosed();
                int lastStep = sequenceB + 45;
                sequenceA = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        /**
         * Reports the show success, then forwards it when a listener is set.
         */
        @Override
        public void onInterstitialAdShowSucceeded() {
            int step = sequenceB + 75;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[4]))
                    .intern(), new Object[0]);
            InterstitialListener listener = this.listener;
            if ((listener == null ? 1 : 0) == 0) {
                int innerStep = sequenceB + 49;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onInterstitialAdShowSucceeded();
                int afterStep = sequenceA + 85;
                sequenceB = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int lastStep = sequenceB + 47;
            sequenceA = lastStep % 128;
            if ((lastStep % 2 != 0 ? 36 : 47) != 36) {
                try {
                    ((InterstitialWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Reports the error as the sole argument, then forwards it.
         */
        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            int step = sequenceA + 53;
            sequenceB = step % 128;
            int parity = step % 2;
            IronSourceBridge bridge = this.bridge;
            EventSink reportContext = this.reportContext;
            String event = decodeString(new String(new char[4]))
                    .intern();
            int one = 1;
            bridge.dispatch(this, reportContext, event, error);
            InterstitialListener listener = this.listener;
            if ((listener != null ? 1 : 0) == 1) {
                int innerStep = sequenceB + 121;
                sequenceA = innerStep % 128;
                int trapFlag = innerStep % 2 == 0 ? 0 : one;
                listener.onInterstitialAdShowFailed(error);
                if (trapFlag == 0) {
                    try {
                        int trap = 3 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int lastStep = sequenceA + 121;
                sequenceB = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        /**
         * Both branches report and return early without a listener; otherwise the click is
         * forwarded after them.
         */
        @Override
        public void onInterstitialAdClicked() {
            int step = sequenceA + 45;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[4]))
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[4]))
                        .intern(), new Object[0]);
                if ((listener != null ? 85 : 75) != 85) {
                    return;
                }
            }
            int innerStep = sequenceB + 7;
            sequenceA = innerStep % 128;
            if ((innerStep % 2 == 0 ? 37 : 86) != 86) {
                listener.onInterstitialAdClicked();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onInterstitialAdClicked();
            }
        }

        /**
         * Returns the wrapped InterstitialListener, which may be null.
         */
        @Override
        public final Object getDelegate() {
            int step = sequenceB + 55;
            int current = sequenceA = step % 128;
            int parity = step % 2;
            InterstitialListener listener = this.listener;
            int nextStep = current + 85;
            sequenceB = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        /**
         * Same steps as RewardedVideoWrapper.decodeString under this class's keyLong: permute, mix
         * each char from index 4 on with decoded[i % 4] and (i - 4) * keyLong, then drop the first
         * four. For 6 input chars, char 4 is XORed with char 0 and with 0, and char 5 with char 1
         * and keyLong, giving a 2-char result.
         */
        private static String decodeString(String text) {
            Object source = text;
            int zero = 0;
            if ((text != null ? 0 : 1) != 1) {
                int step = sequenceB + 125;
                sequenceA = step % 128;
                if ((step % 2 != 0 ? 47 : zero) != 0) {
                    source = text.toCharArray();
                } else {
                    source = text.toCharArray();
                    try {
                        ((InterstitialWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = CharPermuter.permute(keyLong, chars);
            int step = sequenceA + 97;
            sequenceB = step % 128;
            int parity = step % 2;
            for (int i = 4; (i < decoded.length ? 56 : 77) != 77; i++) {
                int loopStep = sequenceA + 37;
                sequenceB = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * keyLong);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for the SDK's VideoEventsListener, which setVideoEventsListener can attach to a
     * web view. It reports the five playback callbacks, none of which carry arguments, and
     * forwards them when a listener is set. Event names come from a pairwise decode keyed by four
     * static chars.
     */
    class VideoEventsWrapper implements VideoEventsListener, CallbackWrapper {
        private static int sequenceB;
        private static int sequenceA = 1;
        /**
         * The four key chars go to PairCipher.crypt in the order D, C, A, B, not in declaration
         * order. Reordering them changes the output.
         */
        private static char keyCharA = '\u2fec';
        private static char keyCharB = '\uba1a';
        private static char keyCharC = '\uc761';
        private static char keyCharD = '\ue433';
        private IronSourceBridge bridge = IronSourceBridge.this;
        private VideoEventsListener listener;
        private EventSink reportContext;

        VideoEventsWrapper(VideoEventsListener listener, EventSink reportContext) {
            this.listener = listener;
            this.reportContext = reportContext;
        }

        /**
         * Reports the start with no arguments, then forwards it.
         */
        @Override
        public void onVideoStarted() {
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[2]))
                    .intern(), new Object[0]);
            VideoEventsListener listener = this.listener;
            if ((listener == null ? 1 : 0) != 1) {
                int step = sequenceB + 123;
                sequenceA = step % 128;
                int parity = step % 2;
                listener.onVideoStarted();
            }
            int lastStep = sequenceA + 13;
            sequenceB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the pause, then forwards it when a listener is set.
         */
        @Override
        public void onVideoPaused() {
            int step = sequenceA + 23;
            sequenceB = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[2]))
                    .intern(), new Object[0]);
            VideoEventsListener listener = this.listener;
            if ((listener != null ? 78 : 44) != 44) {
                listener.onVideoPaused();
            }
            int lastStep = sequenceB + 31;
            sequenceA = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the resume. Each branch forwards within itself when a listener is set.
         */
        @Override
        public void onVideoResumed() {
            int step = sequenceA + 39;
            sequenceB = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[2]))
                        .intern(), new Object[0]);
                if ((listener != null ? 1 : 0) != 0) {
                    listener.onVideoResumed();
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[2]))
                        .intern(), new Object[0]);
                if (listener != null) {
                    listener.onVideoResumed();
                }
            }
            int lastStep = sequenceA + 41;
            sequenceB = lastStep % 128;
            if ((lastStep % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 38 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Both branches report first and return early without a listener, advancing sequenceB from
         * sequenceA + 75 on the way out.
         */
        @Override
        public void onVideoEnded() {
            int step = sequenceB + 123;
            sequenceA = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[2]))
                        .intern(), new Object[0]);
                if ((listener != null ? 8 : 21) != 8) {
                    int exitStep = sequenceA + 75;
                    sequenceB = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                bridge.dispatch(this, reportContext,
                        decodeString(new String(new char[2]))
                        .intern(), new Object[0]);
                if ((listener != null ? 22 : 50) != 22) {
                    int exitStep = sequenceA + 75;
                    sequenceB = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int innerStep = sequenceB + 49;
            sequenceA = innerStep % 128;
            int innerParity = innerStep % 2;
            listener.onVideoEnded();
            int lastStep = sequenceA + 75;
            sequenceB = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the stop, then forwards it when a listener is set.
         */
        @Override
        public void onVideoStopped() {
            int step = sequenceB + 91;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, reportContext,
                    decodeString(new String(new char[2]))
                    .intern(), new Object[0]);
            VideoEventsListener listener = this.listener;
            if ((listener != null ? 77 : 95) == 77) {
                int innerStep = sequenceA + 7;
                sequenceB = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onVideoStopped();
            }
        }

        /**
         * Returns the wrapped VideoEventsListener, which may be null.
         */
        @Override
        public final Object getDelegate() {
            int current = sequenceA;
            int step = current + 37;
            sequenceB = step % 128;
            int parity = step % 2;
            VideoEventsListener listener = this.listener;
            int nextStep = current + 49;
            sequenceB = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Decodes pairs of chars; the first decoded char holds the string length.
        private static String decodeString(String text) {
            Object source = text;
            int step = sequenceB + 75;
            sequenceA = step % 128;
            int parity = step % 2;
            if ((text != null ? 0 : 1) != 1) {
                source = text.toCharArray();
                int innerStep = sequenceB + 123;
                sequenceA = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            char[] chars = (char[]) source;
            // Output buffer the size of the input. Only the part after decoded[0] becomes the
            // string.
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int index = 0;
            // The input length must be even, since each pass reads chars[index + 1]. An odd length
            // throws ArrayIndexOutOfBoundsException on the last pass.
            while ((index < chars.length ? 50 : 79) == 50) {
                pair[0] = chars[index];
                int next = index + 1;
                pair[1] = chars[next];
                // crypt works on the two-char pair in place. The results are copied back to the
                // same two positions.
                PairCipher.crypt(pair, keyCharD, keyCharC, keyCharA, keyCharB);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
                index += 2;
                int loopStep = sequenceA + 119;
                sequenceB = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            char length = decoded[0];
            // decoded[0], read as a number, must be at most chars.length - 1, or the String
            // constructor throws. With 6 input chars and a leading value of 4, chars 1 through 4
            // form the result and char 5 is dropped.
            return new String(decoded, 1, length);
        }
    }

    /**
     * Returns the hashCode inherited from AdBridgeBase.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
