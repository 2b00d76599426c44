/*
 * Connects the Inneractive ad SDK to the agent framework through AdBridgeBase. Each bridge
 * resolves lookup names to SDK classes and wrapper classes in loadClass, and publishes named
 * Function objects in getFunctions. Small static decoders rebuild those names at run time from
 * packed tables or encoded strings, and each name is interned before use. The wrapping functions
 * return listener wrappers that implement both an SDK listener interface and CallbackWrapper; a
 * callback is reported to the owning bridge's dispatch together with an EventSink and then passed
 * on to the wrapped listener when one is set. The two video-view bridges extend
 * InneractiveAdBridge, add three class names and one wrapping function each, and hand every other
 * name back to it.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the Inneractive bridges. Apart from a constructor that passes the bridge name
 * and the agent straight to AdBridgeBase, it adds nothing, so all lookup and function behaviour
 * lives in InneractiveAdBridge and the classes that extend it.
 */
public abstract class InneractiveSdkBridge extends AdBridgeBase {

    public InneractiveSdkBridge(final String s, final IAgent agent) {
        super(s, agent);
    }

    /**
     * General bridge for the Inneractive API. Its static helpers are thin adapters that each make
     * one SDK call and return the result unchanged. Its three inner classes wrap SDK listeners so
     * that callbacks are reported to an EventSink before the original listener sees them. The
     * class is not final: both video-view bridges extend it and call super for any name or
     * function they do not handle.
     */
    public static class InneractiveAdBridge extends InneractiveSdkBridge
    {
        // Branch counters updated along the code paths.
        static int branchCounter;
        /**
         * Both counters are static, so every instance of this class, and every method in it,
         * writes the same pair. Each update stores a remainder modulo 128 of a non-negative sum,
         * so once written each counter stays within 0 to 127, and no sum can overflow. branchIndex
         * starts at 1 and branchCounter at 0.
         */
        static int branchIndex = 1;
        /**
         * Packed character table read only by decodeString. It holds exactly 1360 chars. The
         * offset and length pairs passed to decodeString in this class cover it end to end without
         * gaps, with the last slice starting at 1353 and running 7 chars to 1360, so no call reads
         * past its end.
         */
        private static char[] encodedTable;
        /**
         * Multiplied by the character position inside decodeString. The product may wrap in long
         * arithmetic, but only its low 16 bits survive the cast to char, so in effect it supplies
         * a different 16-bit mask for each position.
         */
        private static long tableKey;

        static {
            // Runs once during class initialisation, before any static method of this class can
            // call decodeString, so the table is always filled by the time it is read.
            try {
                char[] table = new char[1360];
                // The ISO-8859-1 bytes are padded with zero bytes or cut to exactly 2720 bytes,
                // two per char. They are then read through a big-endian CharBuffer view, so each
                // pair of bytes becomes one char, high byte first, and all 1360 slots of the table
                // are written.
                ByteBuffer.wrap(Arrays.copyOf(""
                        .getBytes("ISO-8859-1"), 2 * 1360)).asCharBuffer().get(table, 0, 1360);
                encodedTable = table;
                tableKey = -3651713745752632143L;
            } catch (Throwable undeclared) {
                // rethrow never returns normally. The surrounding throw is never reached; it only
                // lets the block end without falling through, so any failure here, including the
                // checked exception getBytes declares, leaves the initialiser as the original
                // throwable.
                throw rethrow(undeclared);
            }
        }

        /**
         * Reports whether the spot's current ad content is fullscreen by delegating to
         * isFullscreenAd. A null spot, or a spot whose getAdContent returns null, fails there with
         * a NullPointerException rather than returning false.
         */
        static boolean isFullscreenAdSpot(InneractiveAdSpot spot) {
            int step = branchCounter + 23;
            branchIndex = step % 128;
            int trap = step % 2 == 0 ? 1 : 0;
            boolean fullscreen = isFullscreenAd(spot);
            if (trap != 0) {
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return fullscreen;
        }

        /**
         * Reports whether the spot's current ad content is a video ad by delegating to isVideoAd.
         * It has the same preconditions as isFullscreenAdSpot: the spot and its content must both
         * be non-null.
         */
        static boolean isVideoAdSpot(InneractiveAdSpot spot) {
            int step = branchCounter + 65;
            branchIndex = step % 128;
            int trap = step % 2 == 0 ? 32 : 86;
            boolean video = isVideoAd(spot);
            if (trap == 32) {
                try {
                    int quotient = 39 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return video;
        }

        /**
         * Passes the bridge name and the agent up to AdBridgeBase unchanged. Subclasses reach
         * AdBridgeBase through this constructor.
         */
        public InneractiveAdBridge(final String name, final IAgent agent) {
            super(name, agent);
        }

        /**
         * Uses the version string returned by InneractiveAdManager.getVersion as the default name,
         * so the value follows whichever SDK build is linked into the app and is read fresh on
         * every call.
         */
        @Override
        public final String getDefaultName() {
            int step = branchCounter + 31;
            branchIndex = step % 128;
            int parity = step % 2;
            String version = InneractiveAdManager.getVersion();
            int exitStep = branchIndex + 49;
            branchCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
                return version;
            }
            try {
                int size = ((Object[]) null).length;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Resolves a class name to the SDK class it stands for.
        @Override
        Class loadClass(final String s) {
            // Works in two stages. The first switch narrows the name by String.hashCode and
            // confirms it with equals against a name decoded from the shared table, which sets
            // index. The second switch turns index into a Class. The equals check guards against
            // other strings with the same hash. A name that hits no case, or whose hash matches
            // but whose text differs, ends with index -1 and yields null. A null argument fails on
            // hashCode.
            int hashCode = s.hashCode();
            int five = 5;
            // index starts at 21, not -1. The case for hash -1416924679 leaves the labelled block
            // without assigning anything, so a name confirmed there keeps 21 and resolves to
            // FullscreenAdListener.
            int index = 21;
            int twenty = 20;
            int zero = 0;
            // A break match jumps past the index = -1 assignment below and keeps the chosen index.
            // A plain break only leaves the switch, so control reaches that assignment and the
            // lookup fails. Every case relies on this distinction.
            match: {
                switch (hashCode) {
                    case -2005361359:
                        if (s.equals(decodeString('\u7d43', 722, 25).intern())) {
                            index = 23;
                            break match;
                        }
                        break;
                    case -1764994669:
                        if (s.equals(decodeString('\u6191', 950, 10).intern())) {
                            index = 32;
                            break match;
                        }
                        break;
                    case -1757761411:
                        if (s.equals(decodeString('\u0fb5', 889, 27).intern())) {
                            int matchStep = branchCounter + 5;
                            branchIndex = matchStep % 128;
                            int matchParity = matchStep % 2;
                            index = 29;
                            break match;
                        }
                        break;
                    case -1751837367:
                        if (s.equals(decodeString('\0', 105, 31).intern())) {
                            index = 2;
                            break match;
                        }
                        break;
                    case -1661930846:
                        if (s.equals(decodeString('\0', 247, 80).intern())) {
                            index = 5;
                            break match;
                        }
                        break;
                    case -1642705440:
                        if (s.equals(decodeString('\u61db', 700, 22).intern())) {
                            index = 22;
                            break match;
                        }
                        break;
                    case -1611796569:
                        if (s.equals(decodeString('\u120a', 581, 37).intern())) {
                            index = 18;
                            break match;
                        }
                        break;
                    case -1452673136:
                        if (s.equals(decodeString('\0', 344, 20).intern())) {
                            int matchStep = branchCounter + 43;
                            branchIndex = matchStep % 128;
                            if ((matchStep % 2 == 0 ? 79 : five) != 79) {
                                index = 7;
                                break match;
                            }
                            index = 105;
                            break match;
                        }
                        break;
                    case -1416924679:
                        // The test is inverted: the expression is 1 when the names differ. The
                        // labelled break, which keeps the initial 21, is therefore taken only on a
                        // match, and a mismatch takes the plain break and fails.
                        if ((!s.equals(decodeString('\0', 661, 39).intern()) ? 1 : zero) != 1) {
                            break match;
                        }
                        break;
                    case -1264220508:
                        // The expression is 37 on a match. A mismatch takes the plain break and
                        // fails the lookup; a match goes on to set 13, which maps to
                        // InneractiveAdViewUnitController.
                        if ((s.equals(decodeString('\ud83c', 477, 31).intern()) ? 37 : 62) != 37) {
                            break;
                        }
                        index = 13;
                        break match;
                    case -1205203919:
                        if (s.equals(decodeString('\0', 538, 43).intern())) {
                            index = 17;
                            break match;
                        }
                        break;
                    case -1190251081:
                        {
                            // index is set to 26 before the test. On a mismatch the plain break
                            // still overwrites it with -1, so the early assignment never lets a
                            // wrong name succeed.
                            int matched = s.equals(decodeString('\u4fe5', 794, 35).intern()) ? 26 : 7;
                            index = 26;
                            if (matched != 26) {
                                break;
                            }
                            int matchStep = branchCounter + 125;
                            branchIndex = matchStep % 128;
                            if (matchStep % 2 == 0) {
                                index = 22;
                            }
                            break match;
                        }
                    case -955341033:
                        if (s.equals(decodeString('\u62ef', 916, 10).intern())) {
                            int matchStep = branchIndex + 105;
                            branchCounter = matchStep % 128;
                            if (matchStep % 2 != 0) {
                                index = 82;
                                break match;
                            }
                            index = 30;
                            break match;
                        }
                        break;
                    case -758374370:
                        if ((s.equals(decodeString('\0', 829, 39).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        index = 27;
                        break match;
                    case -587023626:
                        if ((s.equals(decodeString('\uc832', 926, 24).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        index = 31;
                        break match;
                    case -312786562:
                        if (s.equals(decodeString('\0', 0, 34).intern())) {
                            int matchStep = branchIndex + 15;
                            branchCounter = matchStep % 128;
                            int matchParity = matchStep % 2;
                            index = 0;
                            break match;
                        }
                        break;
                    case -50587944:
                        if (s.equals(decodeString('\u16e3', 508, 15).intern())) {
                            index = 14;
                            break match;
                        }
                        break;
                    case 82:
                        if (s.equals(decodeString('\0', 537, 1).intern())) {
                            int matchStep = branchCounter + 67;
                            branchIndex = matchStep % 128;
                            int matchParity = matchStep % 2;
                            index = 16;
                            break match;
                        }
                        break;
                    case 83843:
                        if (s.equals(decodeString('\0', 747, 3).intern())) {
                            index = 24;
                            break match;
                        }
                        break;
                    case 114221977:
                        if (s.equals(decodeString('\0', 424, 28).intern())) {
                            index = 11;
                            break match;
                        }
                        break;
                    case 218220615:
                        if (s.equals(decodeString('\0', 385, 24).intern())) {
                            index = 9;
                            break match;
                        }
                        break;
                    case 294386593:
                        if (s.equals(decodeString('\u320d', 327, 17).intern())) {
                            index = 6;
                            break match;
                        }
                        break;
                    case 598324252:
                        if (s.equals(decodeString('\u3991', 452, 25).intern())) {
                            index = 12;
                            break match;
                        }
                        break;
                    case 652259752:
                        if (s.equals(decodeString('\u542e', 750, 44).intern())) {
                            index = 25;
                            break match;
                        }
                        break;
                    case 778319234:
                        {
                            // The expression is 15 only when the names match. Any other value
                            // takes the plain break. A match sets 28, which maps to the events
                            // listener adapter of InneractiveUnitController.
                            if ((s.equals(decodeString('\0', 868, 21).intern()) ? 15 : twenty) != 15) {
                                break;
                            }
                            int matchStep = branchCounter + 85;
                            branchIndex = matchStep % 128;
                            int matchParity = matchStep % 2;
                            index = 28;
                            break match;
                        }
                    case 809010015:
                        if (s.equals(decodeString('\0', 638, 23).intern())) {
                            index = 20;
                            break match;
                        }
                        break;
                    case 986039922:
                        if (s.equals(decodeString('\0', 618, 20).intern())) {
                            index = 19;
                            break match;
                        }
                        break;
                    case 996606931:
                        // Here 14 serves only as a flag. On a mismatch index keeps the initial 21,
                        // fails the next test and takes the plain break. On a match control
                        // continues and replaces the flag with 10, the IAConfigManager entry, so
                        // the flag value never reaches the second switch.
                        if (s.equals(decodeString('\u0cf8', 409, 15).intern())) {
                            index = 14;
                        }
                        if (index != 14) {
                            break;
                        }
                        index = 10;
                        break match;
                    case 1840053850:
                        // The expression is 0 on a match. Both indices this case can then choose,
                        // 0 and 1, resolve to the internal browser activity class, so the counter
                        // parity tested below does not change the class returned.
                        if ((s.equals(decodeString('\u1bd6', 34, 71).intern()) ? 0 : 1) != 1) {
                            int matchStep = branchIndex + 25;
                            branchCounter = matchStep % 128;
                            if (matchStep % 2 != 0) {
                                index = 0;
                                break match;
                            }
                            index = 1;
                            break match;
                        }
                        break;
                    case 1945237502:
                        if (s.equals(decodeString('\0', 204, 43).intern())) {
                            index = 4;
                            break match;
                        }
                        break;
                    case 1956883725:
                        if (s.equals(decodeString('\0', 523, 14).intern())) {
                            index = 15;
                            break match;
                        }
                        break;
                    case 2019288557:
                        if (s.equals(decodeString('\0', 136, 68).intern())) {
                            int matchStep = branchIndex + 5;
                            branchCounter = matchStep % 128;
                            if ((matchStep % 2 != 0 ? 10 : 2) != 2) {
                                index = 4;
                                break match;
                            }
                            index = 3;
                            break match;
                        }
                        break;
                    case 2110184418:
                        if (s.equals(decodeString('\u4d8b', 364, 21).intern())) {
                            index = 8;
                            break match;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only through a plain break or the default case, that is, when no case
                // confirmed the name. The second switch then returns null.
                index = -1;
            }
            // Some indices share a class: 0 and 1, 2 and 3, and 4 and 5 each name one activity, so
            // two different lookup names can resolve to the same class. Indices 21 to 23 return
            // this bridge's own wrapper classes rather than SDK types. Any index outside 0 to 32
            // falls to default and returns null.
            switch (index) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                    return InneractiveAdSpot.class;
                case 7:
                    return InneractiveAdRequest.class;
                case 8:
                    return InneractiveAdRenderer.class;
                case 9:
                    {
                        int foundStep = branchCounter + 25;
                        branchIndex = foundStep % 128;
                        int foundParity = foundStep % 2;
                        return InneractiveMediationName.class;
                    }
                case 10:
                    return IAConfigManager.class;
                case 11:
                    return InneractiveContentController.class;
                case 12:
                    return InneractiveUnitController.class;
                case 13:
                    return InneractiveAdViewUnitController.class;
                case 14:
                    return UnitDisplayType.class;
                case 15:
                    return InneractiveUnitController.EventsListener.class;
                case 16:
                    return R.class;
                case 17:
                    return InneractiveFullscreenVideoContentController.class;
                case 18:
                    return InneractiveFullscreenAdEventsListener.class;
                case 19:
                    return VideoContentListener.class;
                case 20:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                // The three wrapper classes returned here are inner classes, so an instance can
                // only be built with an enclosing bridge; the static wrap helpers below supply one
                // with the bridge.new form.
                case 21:
                    return FullscreenAdListener.class;
                case 22:
                    return VideoContentListenerBridge.class;
                case 23:
                    return BrowserListener.class;
                case 24:
                    return Tap.class;
                case 25:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 26:
                    return InneractiveFullscreenUnitController.class;
                case 27:
                    return InneractiveAdViewVideoContentController.class;
                case 28:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 29:
                    return VideoContentListenerAdapter.class;
                case 30:
                    return IAMraidKit.class;
                case 31:
                    return IAmraidWebViewController.class;
                case 32:
                    return IAVideoKit.class;
                default:
                    return null;
            }
        }

        @Override
        Map<String, AdBridgeBase.Function> getFunctions() {
            // Builds a new HashMap on every call, so a subclass can add to the map it gets from
            // super without changing what later calls return. Keys are interned names decoded from
            // consecutive table slices starting at offset 960. Values are Function objects that
            // are later called with an argument list and an EventSink. A put with a key equal to
            // an earlier one replaces that entry.
            final Map<String, AdBridgeBase.Function> map = new HashMap<>();
            // Each getFunctions call creates its own Function instances, so two maps never share a
            // function object.
            map.put(decodeString('\u8ee3', 960, 26).intern(), new InneractiveGetCurrentRequestFunction());
            map.put(decodeString('\u3dd3', 986, 9).intern(), new InneractiveGetSpotIdFunction());
            map.put(decodeString('\u3814', 995, 12).intern(), new InneractiveGetAdContentFunction());
            map.put(decodeString('\u7414', 1007, 14).intern(), new InneractiveIsFullscreenAdSpotFunction());
            map.put(decodeString('\0', 1021, 9).intern(), new InneractiveIsVideoAdSpotFunction());
            map.put(decodeString('\u6fd7', 1030, 18).intern(), new InneractiveGetClickThroughUrlFunction());
            map.put(decodeString('\0', 1048, 9).intern(), new InneractiveGetLayoutFunction());
            map.put(decodeString('\ue71d', 1057, 25).intern(), new InneractiveGetSelectedUnitControllerFunction());
            map.put(decodeString('\0', 1082, 28).intern(), new InneractiveGetSelectedContentControllerFunction());
            map.put(decodeString('\0', 1110, 17).intern(), new InneractiveGetEventsListenerFunction());
            map.put(decodeString('\u9b05', 1127, 17).intern(), new InneractiveSetEventsListenerFunction());
            map.put(decodeString('\0', 1144, 9).intern(), new InneractiveGetAdSpotFunction());
            map.put(decodeString('\ub509', 1153, 22).intern(), new InneractiveToUnitDisplayTypeFunction());
            map.put(decodeString('\0', 1175, 20).intern(), new InneractiveGetMraidWebViewIdFunction());
            // The anonymous Functions below need the bridge instance because the wrappers they
            // build are inner classes bound to it. Inside an anonymous class, this refers to the
            // Function itself, so the bridge is captured in a final local.
            final InneractiveAdBridge bridge = this;
            // Each wrapping function expects the listener to wrap as the first list element. A
            // wrong type fails the cast with ClassCastException, and an empty list makes get(0)
            // throw IndexOutOfBoundsException. A null element is accepted: it produces a wrapper
            // with no delegate, whose callbacks then only dispatch.
            map.put(decodeString('\uae88', 1195, 45).intern(), new AdBridgeBase.Function() {
                @Override
                public final Object call(final List<Object> list, final EventSink eventSink) {
                    return InneractiveAdBridge.wrapFullscreenListener(bridge,
                            (InneractiveFullscreenAdEventsListener) list.get(0), eventSink);
                }
            });
            // Same contract as the fullscreen entry above, but the first element must be a
            // VideoContentListener and the result is a VideoContentListenerBridge bound to this
            // bridge.
            map.put(decodeString('\u77e4', 1240, 28).intern(), new AdBridgeBase.Function() {
                @Override
                public final Object call(final List<Object> list, final EventSink eventSink) {
                    return InneractiveAdBridge.wrapVideoContentListener(bridge,
                            (VideoContentListener) list.get(0), eventSink);
                }
            });
            // Same contract again for the internal browser listener. Here the returned wrapper is
            // typed as Object, so a caller that needs the listener interface must cast it.
            map.put(decodeString('\ucebb', 1268, 31).intern(), new AdBridgeBase.Function() {
                @Override
                public final Object call(final List<Object> list, final EventSink eventSink) {
                    return InneractiveAdBridge.wrapBrowserListener(bridge,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) list.get(0), eventSink);
                }
            });
            int step = branchIndex + 17;
            branchCounter = step % 128;
            int parity = step % 2;
            return map;
        }

        /**
         * Reads isFullscreenAd from the spot's current ad content. getAdContent is called each
         * time, so the answer follows whatever content the spot holds at that moment; the spot and
         * its content must both be non-null.
         */
        static boolean isFullscreenAd(final InneractiveAdSpot inneractiveAdSpot) {
            int step = branchCounter + 123;
            branchIndex = step % 128;
            int parity = step % 2;
            boolean fullscreenAd = inneractiveAdSpot.getAdContent().isFullscreenAd();
            int exitStep = branchCounter + 7;
            branchIndex = exitStep % 128;
            if ((exitStep % 2 == 0 ? 91 : 98) != 91) {
                return fullscreenAd;
            }
            try {
                int size = ((Object[]) null).length;
                return fullscreenAd;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reads isVideoAd from the spot's current ad content, with the same non-null requirements
         * as isFullscreenAd. The counter updates around the call do not affect the value returned.
         */
        static boolean isVideoAd(final InneractiveAdSpot inneractiveAdSpot) {
            int step = branchCounter + 73;
            branchIndex = step % 128;
            int parity = step % 2;
            boolean videoAd = inneractiveAdSpot.getAdContent().isVideoAd();
            int exitStep = branchCounter + 35;
            branchIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return videoAd;
        }

        /**
         * Returns whatever getCurrentProcessedRequest reports for the spot, null included, without
         * checking or caching it.
         */
        static InneractiveAdRequest getCurrentRequest(InneractiveAdSpot spot) {
            int step = branchIndex + 71;
            branchCounter = step % 128;
            int parity = step % 2;
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            int exitStep = branchIndex + 21;
            branchCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return currentProcessedRequest;
        }

        /**
         * Returns the spot id stored in the request. The request must be non-null; passing the
         * result of getCurrentRequest directly needs that request to exist.
         */
        static String getSpotId(InneractiveAdRequest request) {
            int step = branchCounter + 95;
            branchIndex = step % 128;
            int parity = step % 2;
            String spotId = request.getSpotId();
            int exitStep = branchCounter + 67;
            branchIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return spotId;
        }

        /**
         * Returns the spot's current ad content widened to Object, so a caller has to cast it
         * before using any SDK method on it. A spot with no content gives null.
         */
        static Object getAdContent(InneractiveAdSpot spot) {
            int step = branchIndex + 25;
            branchCounter = step % 128;
            int parity = step % 2;
            Object adContent = spot.getAdContent();
            int exitStep = branchCounter + 105;
            branchIndex = exitStep % 128;
            if ((exitStep % 2 == 0 ? 55 : 32) != 55) {
                return adContent;
            }
            try {
                int size = ((Object[]) null).length;
                return adContent;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Chains two calls, so ad content must be present. The click-through URL is returned
         * exactly as the content reports it, which may be null.
         */
        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int step = branchIndex + 115;
            branchCounter = step % 128;
            int parity = step % 2;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            int exitStep = branchCounter + 7;
            branchIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return clickThroughUrl;
        }

        /**
         * Returns the fullscreen activity's layout ViewGroup widened to Object. The activity must
         * be non-null; the layout is returned as the activity supplies it.
         */
        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            int step = branchCounter + 13;
            branchIndex = step % 128;
            int trap = step % 2 == 0 ? 95 : 42;
            ViewGroup layout = activity.getLayout();
            if (trap == 95) {
                try {
                    ((InneractiveAdBridge) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int exitStep = branchIndex + 13;
            branchCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return layout;
        }

        /**
         * Returns the unit controller the spot currently has selected. No selection is made here;
         * the value is only read.
         */
        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int step = branchIndex + 37;
            branchCounter = step % 128;
            int parity = step % 2;
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            int exitStep = branchCounter + 99;
            branchIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return selectedUnitController;
        }

        /**
         * Returns the content controller selected inside the given unit controller, widened to
         * Object; callers must cast it to use it.
         */
        static Object getSelectedContentController(InneractiveUnitController controller) {
            int step = branchCounter + 41;
            branchIndex = step % 128;
            int parity = step % 2;
            InneractiveContentController selectedContentController = controller.getSelectedContentController();
            int exitStep = branchCounter + 101;
            branchIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return selectedContentController;
        }

        /**
         * Returns the events listener currently set on the fullscreen video content controller.
         * That may be a wrapper built by this bridge, or any other listener the controller holds.
         */
        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int step = branchIndex + 89;
            branchCounter = step % 128;
            int trap = step % 2 != 0 ? 43 : 87;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            if (trap == 43) {
                try {
                    int quotient = 23 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int exitStep = branchIndex + 41;
            branchCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 71 : 49) != 49) {
                try {
                    ((InneractiveAdBridge) null).superHashCode();
                    return eventsListener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return eventsListener;
        }

        /**
         * Replaces the controller's events listener with the given one. Any previously set
         * listener is not kept here, so a caller that wants to chain to it must read it first, for
         * example with getEventsListener.
         */
        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = branchCounter + 19;
            branchIndex = step % 128;
            int parity = step % 2;
            controller.setEventsListener(listener);
            int exitStep = branchCounter + 15;
            branchIndex = exitStep % 128;
            if ((exitStep % 2 == 0 ? 31 : 47) != 47) {
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns the ad spot that the banner-style unit controller belongs to, as the controller
         * reports it.
         */
        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int step = branchIndex + 119;
            branchCounter = step % 128;
            int parity = step % 2;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            int exitStep = branchCounter + 81;
            branchIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return adSpot;
        }

        /**
         * Maps a display type name to a UnitDisplayType constant with the same hash-then-equals
         * pattern as loadClass, using names decoded from the table from offset 1299 onward. index
         * starts at -1 and each case sets it only on a confirmed match, so an unknown name or a
         * hash collision returns null instead of throwing. A null argument fails on hashCode.
         */
        static Enum toUnitDisplayType(String s) {
            int index = -1;
            switch (s.hashCode()) {
                case -2032180703:
                    if (s.equals(decodeString('\0', 1353, 7).intern())) {
                        int matchStep = branchIndex + 19;
                        branchCounter = matchStep % 128;
                        int matchParity = matchStep % 2;
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if (s.equals(decodeString('\uedd5', 1339, 6).intern())) {
                        int matchStep = branchCounter + 95;
                        branchIndex = matchStep % 128;
                        int matchParity = matchStep % 2;
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if (s.equals(decodeString('\u364f', 1299, 12).intern())) {
                        int matchStep = branchCounter + 53;
                        branchIndex = matchStep % 128;
                        int matchParity = matchStep % 2;
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if (s.equals(decodeString('\0', 1345, 8).intern())) {
                        int matchStep = branchCounter + 91;
                        branchIndex = matchStep % 128;
                        int matchParity = matchStep % 2;
                        index = 6;
                    }
                    break;
                case -77725029:
                    if (s.equals(decodeString('\0', 1311, 9).intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (s.equals(decodeString('\u132a', 1320, 5).intern())) {
                        int matchStep = branchIndex + 61;
                        branchCounter = matchStep % 128;
                        int matchParity = matchStep % 2;
                        index = 2;
                    }
                    break;
                case 543046670:
                    if (s.equals(decodeString('\ub5dc', 1331, 8).intern())) {
                        index = 4;
                    }
                    break;
                case 1951953708:
                    // The expression is 72 on a match, so the inequality with 95 is true only when
                    // the names agree, and index becomes 3, which maps to BANNER.
                    if ((s.equals(decodeString('\ua78f', 1325, 6).intern()) ? 72 : 95) != 95) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // The method's declared result is the raw Enum type, but every non-null value returned
            // below is a UnitDisplayType constant.
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    {
                        UnitDisplayType type = UnitDisplayType.LANDSCAPE;
                        int foundStep = branchCounter + 61;
                        branchIndex = foundStep % 128;
                        int foundParity = foundStep % 2;
                        return type;
                    }
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    {
                        UnitDisplayType type = UnitDisplayType.VERTICAL;
                        int foundStep = branchIndex + 95;
                        branchCounter = foundStep % 128;
                        int foundParity = foundStep % 2;
                        return type;
                    }
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        /**
         * Returns the view id the SDK's generated R class assigns to its MRAID web view. A caller
         * can look that view up in a layout with findViewById. The same id is assigned on both
         * branches below.
         */
        static int getMraidWebViewId() {
            int step = branchCounter + 85;
            branchIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            int webViewId;
            if ((parity == 0 ? 0 : 1) != 0) {
                webViewId = R.id.inneractive_webview_mraid;
            } else {
                webViewId = R.id.inneractive_webview_mraid;
                try {
                    int quotient = 22 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int exitStep = branchIndex + 125;
            branchCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 0 : one) != 0) {
                return webViewId;
            }
            try {
                ((InneractiveAdBridge) null).superHashCode();
                return webViewId;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Builds a FullscreenAdListener tied to the given bridge through the qualified bridge.new
         * form; a static method has no enclosing instance of its own, so it needs this form. The
         * wrapper only stores the listener and sink and is returned without being registered
         * anywhere.
         */
        static FullscreenAdListener wrapFullscreenListener(InneractiveAdBridge bridge,
                InneractiveFullscreenAdEventsListener listener, EventSink eventSink) {
            FullscreenAdListener wrapper = bridge.new FullscreenAdListener(listener, eventSink);
            int step = branchCounter + 93;
            branchIndex = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        /**
         * Same pattern for video content callbacks: the new VideoContentListenerBridge reports
         * through the given bridge and forwards to the given listener, which may be null.
         */
        static VideoContentListenerBridge wrapVideoContentListener(InneractiveAdBridge bridge,
                VideoContentListener listener, EventSink eventSink) {
            VideoContentListenerBridge wrapper = bridge.new VideoContentListenerBridge(listener, eventSink);
            int step = branchCounter + 73;
            branchIndex = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        /**
         * Same pattern for the internal browser listener. The wrapper is returned as Object,
         * matching the anonymous Function that calls this helper.
         */
        static Object wrapBrowserListener(InneractiveAdBridge bridge,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventSink eventSink) {
            BrowserListener wrapper = bridge.new BrowserListener(listener, eventSink);
            int step = branchIndex + 19;
            branchCounter = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        // Decodes an entry of the packed character table.
        private static String decodeString(final char key, final int offset, final int length) {
            // For each position i from 0 to length - 1, it XORs the table char at offset + i with
            // the low bits of i times tableKey and with key. At i = 0 the product is 0, so the
            // first char depends only on the table entry and key. At i = 1 the full low 16 bits of
            // tableKey apply. The result always has exactly length chars, and offset + length must
            // not exceed 1360.
            int step = branchCounter + 99;
            branchIndex = step % 128;
            int parity = step % 2;
            int index = 0;
            char[] decoded = new char[length];
            while ((index < length ? 7 : 59) != 59) {
                int base = branchCounter;
                int before = base + 39;
                branchIndex = before % 128;
                int beforeParity = before % 2;
                // XOR with a long promotes every operand to long. The cast to char then keeps only
                // the low 16 bits, so overflow in index * tableKey wraps and cannot affect the
                // higher bits of the result.
                decoded[index] = (char) (encodedTable[offset + index] ^ index * tableKey ^ key);
                index++;
                int after = base + 111;
                branchIndex = after % 128;
                int afterParity = after % 2;
            }
            return new String(decoded);
        }

        // Throws any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
            // checked or unchecked. The declared RuntimeException result is never produced.
            throw (T) thrown;
        }

        /**
         * Wraps an internal browser listener. A callback first reports an event to the owning
         * bridge's dispatch, passing this wrapper and its sink, and then forwards to the wrapped
         * listener if there is one. Because dispatch comes first, the sink sees the event even
         * when no listener is set or the listener throws. An exception from dispatch prevents the
         * forwarding call.
         */
        class BrowserListener implements InneractiveInternalBrowserActivity.InternalBrowserListener, CallbackWrapper
        {
            /**
             * These counters belong to this wrapper class alone, are shared by all of its
             * instances, and are kept apart from the bridge's counters. Each update stores a value
             * modulo 128.
             */
            private static int callIndex = 1;
            private static int callCounter;
            /**
             * Subtracted from every char in decodeEvent after the offset is added, so the net
             * change per char is the offset minus 37, wrapping within 16 bits.
             */
            private static int charShift = 37;
            /**
             * Captures the enclosing bridge when the wrapper is built. All dispatching goes
             * through this field, so a wrapper always reports to the bridge that created it.
             */
            private InneractiveAdBridge bridge = InneractiveAdBridge.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private EventSink sink;

            /**
             * Stores the listener and the sink as given, with no checks. A null listener is
             * allowed, and the sink is passed on to dispatch unchanged.
             */
            BrowserListener(final InneractiveInternalBrowserActivity.InternalBrowserListener listener, final EventSink sink) {
                this.listener = listener;
                this.sink = sink;
            }

            /**
             * Reports the background event with no extra arguments. It returns straight after
             * dispatching when there is no wrapped listener; otherwise it also calls the
             * listener's onApplicationInBackground.
             */
            @Override
            public void onApplicationInBackground() {
                int step = callIndex + 83;
                callCounter = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity != 0) {
                    bridge.dispatch(this, sink,
                            decodeEvent(false, 12142, 125, 88,
                            "")
                            .intern());
                    if ((listener != null ? 79 : 94) == 94) {
                        int skipStep = callCounter + 21;
                        callIndex = skipStep % 128;
                        int skipParity = skipStep % 2;
                        return;
                    }
                } else {
                    bridge.dispatch(this, sink,
                            decodeEvent(false, 139, 46, 49,
                            new String(new char[49]))
                            .intern());
                    if ((listener == null ? 1 : zero) == 1) {
                        int skipStep = callCounter + 21;
                        callIndex = skipStep % 128;
                        int skipParity = skipStep % 2;
                        return;
                    }
                }
                listener.onApplicationInBackground();
                int afterStep = callCounter + 101;
                callIndex = afterStep % 128;
                int afterParity = afterStep % 2;
                int exitStep = callCounter + 21;
                callIndex = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            /**
             * Reports the browser-dismissed event, then forwards onInternalBrowserDismissed to the
             * wrapped listener. When the listener is null, the method returns right after
             * dispatching.
             */
            @Override
            public void onInternalBrowserDismissed() {
                int step = callCounter + 113;
                callIndex = step % 128;
                int branch = step % 2 == 0 ? 13 : 92;
                int zero = 0;
                if (branch != 13) {
                    bridge.dispatch(this, sink,
                            decodeEvent(false, 140, 31, 50,
                            new String(new char[50]))
                            .intern());
                    if (listener == null) {
                        return;
                    }
                } else {
                    bridge.dispatch(this, sink,
                            decodeEvent(true, 12000, 7, 119,
                            "")
                            .intern(), new Object[1]);
                    if ((listener != null ? 1 : zero) != 1) {
                        return;
                    }
                }
                listener.onInternalBrowserDismissed();
                int exitStep = callIndex + 55;
                callCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            /**
             * Returns the wrapped listener, or null when the wrapper was built without one. This
             * CallbackWrapper method is how code holding the wrapper reaches the original
             * listener.
             */
            @Override
            public final Object getDelegate() {
                int step = callCounter + 3;
                callIndex = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener current;
                if ((step % 2 == 0 ? 2 : 91) != 91) {
                    current = listener;
                    try {
                        ((BrowserListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    current = listener;
                }
                int exitStep = callIndex + 23;
                callCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return current;
            }

            // Shifts, rotates and optionally reverses the given characters.
            private static String decodeEvent(final boolean reverse, final int offset, final int rotation, final int length, final String s) {
                // Worked rotation: for the five chars abcde with rotation 2, copy[2..4] moves to
                // the front and copy[0..1] to the back, giving cdeab; with reverse set, that
                // becomes baedc. The source must have at least length chars and rotation must not
                // exceed length, or the array copies fail. A rotation equal to length leaves the
                // order unchanged.
                Object value = s;
                if ((s != null ? 35 : 77) != 77) {
                    value = s.toCharArray();
                    int charStep = callCounter + 73;
                    callIndex = charStep % 128;
                    int charParity = charStep % 2;
                }
                char[] source = (char[]) value;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    // Adding the int offset and subtracting charShift both happen in int
                    // arithmetic, and the store to a char keeps the low 16 bits. For example,
                    // offset 139 and charShift 37 raise every char by 102.
                    decoded[i] = (char) (source[i] + offset);
                    decoded[i] -= charShift;
                }
                // Performs a left rotation by rotation places. The tail count is length -
                // rotation: the leading rotation chars go to the end, and the rest move to the
                // front.
                if (rotation > 0) {
                    int rotateStep = callCounter + 85;
                    callIndex = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, tail);
                }
                // The test is written inverted but still reverses only when reverse is true,
                // because the expression is 0 exactly in that case.
                if ((reverse ? 0 : 1) == 0) {
                    int reverseStep = callIndex + 7;
                    callCounter = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    char[] reversed = new char[length];
                    for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                        reversed[i] = decoded[length - i - 1];
                    }
                    decoded = reversed;
                }
                return new String(decoded);
            }

            /**
             * Returns Object's identity-based hashCode for this wrapper. Its superclass is Object,
             * since it only implements interfaces.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps a fullscreen ad events listener. All six callbacks dispatch an event that carries
         * the ad spot, with the error added for the error callback, before passing the same
         * arguments to the wrapped listener when it is non-null. Event names come from
         * decodeEvent, which rebuilds them from the class's static tables.
         */
        class FullscreenAdListener implements InneractiveFullscreenAdEventsListener, CallbackWrapper
        {
            /**
             * Fallback table: decodeEvent reads it only when encodedBytes is null.
             */
            private static short[] encodedShorts;
            private static int callIndex = 1;
            private static int callCounter;
            /**
             * Added to each call's lengthDelta. With the -21 that all calls except one branch of
             * onAdEnteredErrorState pass, the sum is -1, which makes decodeEvent read the length
             * from the table. The one remaining call passes 9, giving a fixed length of 29.
             */
            private static int lengthBias = 20;
            /**
             * Byte table of 307 entries. decodeEvent reads lengths and step values from it
             * whenever this array is non-null.
             */
            private static byte[] encodedBytes = new byte[307];
            /**
             * Added to each call's position to form a table index. The positions passed in this
             * class lie just above its magnitude, so the sums come to 0, 52, 101, 167, 218 and
             * 279, all inside the 307-entry table.
             */
            private static int tableOffset = -1501402991;
            /**
             * Added to start to form the first char. The sum is computed in int arithmetic, and
             * the cast keeps only its low 16 bits.
             */
            private static int charBase = -1889134299;
            /**
             * The enclosing bridge, captured when the wrapper is built. Every callback below
             * dispatches through it.
             */
            private InneractiveAdBridge bridge = InneractiveAdBridge.this;
            private InneractiveFullscreenAdEventsListener listener;
            private EventSink sink;

            FullscreenAdListener(final InneractiveFullscreenAdEventsListener listener, final EventSink sink) {
                this.listener = listener;
                this.sink = sink;
            }

            /**
             * Dispatches the impression together with the spot, then forwards onAdImpression to
             * the wrapped listener when one is set. With no listener, only the dispatch happens.
             */
            @Override
            public void onAdImpression(final InneractiveAdSpot inneractiveAdSpot) {
                int step = callIndex + 13;
                callCounter = step % 128;
                int parity = step % 2;
                InneractiveAdBridge owner = bridge;
                EventSink eventSink = sink;
                int zero = 0;
                owner.dispatch(this, eventSink, decodeEvent(1889134372, -21, (byte) 0, (short) 34, 1501402991).intern(), inneractiveAdSpot);
                InneractiveFullscreenAdEventsListener target = listener;
                if ((target != null ? 1 : 0) == 1) {
                    int callStep = callIndex + 91;
                    callCounter = callStep % 128;
                    int trap = callStep % 2 != 0 ? 1 : zero;
                    target.onAdImpression(inneractiveAdSpot);
                    if (trap == 1) {
                        try {
                            int size = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int exitStep = callCounter + 13;
                callIndex = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            /**
             * Reports the click with the spot and then forwards it. The forward runs only when the
             * wrapped listener is non-null, so a wrapper without a delegate still records every
             * click.
             */
            @Override
            public void onAdClicked(final InneractiveAdSpot inneractiveAdSpot) {
                int step = callIndex + 17;
                callCounter = step % 128;
                int parity = step % 2;
                bridge.dispatch(this, sink, decodeEvent(1889134372, -21, (byte) 0, (short) 79, 1501403043).intern(), inneractiveAdSpot);
                InneractiveFullscreenAdEventsListener target = listener;
                if ((target == null ? 1 : 0) == 0) {
                    target.onAdClicked(inneractiveAdSpot);
                    int callStep = callIndex + 91;
                    callCounter = callStep % 128;
                    int callParity = callStep % 2;
                }
            }

            /**
             * Reports that the internal browser is about to close, then forwards the same spot to
             * the wrapped listener if present.
             */
            @Override
            public void onAdWillCloseInternalBrowser(final InneractiveAdSpot inneractiveAdSpot) {
                bridge.dispatch(this, sink, decodeEvent(1889134372, -21, (byte) 0, (short) 65, 1501403092).intern(), inneractiveAdSpot);
                InneractiveFullscreenAdEventsListener target = listener;
                if ((target != null ? 92 : 46) != 46) {
                    int callStep = callIndex + 27;
                    callCounter = callStep % 128;
                    int trap = callStep % 2 != 0 ? 54 : 20;
                    target.onAdWillCloseInternalBrowser(inneractiveAdSpot);
                    if (trap != 20) {
                        try {
                            int quotient = 38 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int exitStep = callCounter + 7;
                callIndex = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            /**
             * Reports the dismissal before forwarding it. Because dispatch runs first, the sink
             * receives the event even if the wrapped listener throws while handling it.
             */
            @Override
            public void onAdDismissed(final InneractiveAdSpot inneractiveAdSpot) {
                bridge.dispatch(this, sink, decodeEvent(1889134372, -21, (byte) 0, (short) 1, 1501403158).intern(), inneractiveAdSpot);
                InneractiveFullscreenAdEventsListener target = listener;
                if ((target != null ? 1 : 0) != 0) {
                    int callStep = callIndex + 41;
                    callCounter = callStep % 128;
                    int trap = callStep % 2 != 0 ? 1 : 0;
                    target.onAdDismissed(inneractiveAdSpot);
                    if (trap == 1) {
                        try {
                            int quotient = 37 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int exitStep = callIndex + 41;
                callCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            /**
             * Reports that the ad is about to open an external app, then forwards it. The dispatch
             * finishes before the listener is called.
             */
            @Override
            public void onAdWillOpenExternalApp(final InneractiveAdSpot inneractiveAdSpot) {
                int step = callIndex + 39;
                callCounter = step % 128;
                int parity = step % 2;
                bridge.dispatch(this, sink, decodeEvent(1889134372, -21, (byte) 0, (short) -17, 1501403209).intern(), inneractiveAdSpot);
                InneractiveFullscreenAdEventsListener target = listener;
                if ((target == null ? 1 : 0) == 0) {
                    int callStep = callCounter + 83;
                    callIndex = callStep % 128;
                    int callParity = callStep % 2;
                    target.onAdWillOpenExternalApp(inneractiveAdSpot);
                    if (callParity == 0) {
                        try {
                            int size = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int exitStep = callCounter + 71;
                callIndex = exitStep % 128;
                if ((exitStep % 2 == 0 ? 24 : 66) != 66) {
                    try {
                        ((FullscreenAdListener) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            /**
             * Both paths dispatch the error event with the spot and the display error, and then
             * forward both to the wrapped listener when it is non-null. The error object is passed
             * through unchanged.
             */
            @Override
            public void onAdEnteredErrorState(final InneractiveAdSpot inneractiveAdSpot, final InneractiveUnitController.AdDisplayError error) {
                int step = callIndex + 107;
                callCounter = step % 128;
                int parity = step % 2;
                int one = 1;
                if ((parity != 0 ? 1 : 0) != 0) {
                    InneractiveAdBridge owner = bridge;
                    EventSink eventSink = sink;
                    String event = decodeEvent(1889134372, 9, (byte) 1, (short) 125, 1501403270).intern();
                    Object[] args = new Object[3];
                    args[1] = inneractiveAdSpot;
                    args[0] = error;
                    owner.dispatch(this, eventSink, event, args);
                    if (listener != null) {
                        listener.onAdEnteredErrorState(inneractiveAdSpot, error);
                    }
                } else {
                    bridge.dispatch(this, sink, decodeEvent(1889134372, -21, (byte) 0, (short) 86, 1501403270).intern(), inneractiveAdSpot, error);
                    if ((listener == null ? 0 : one) != 0) {
                        listener.onAdEnteredErrorState(inneractiveAdSpot, error);
                    }
                }
                int exitStep = callCounter + 53;
                callIndex = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            /**
             * Returns the wrapped fullscreen listener, or null, so that code holding this
             * CallbackWrapper can reach the original.
             */
            @Override
            public final Object getDelegate() {
                int step = callIndex + 83;
                int counter = callCounter = step % 128;
                int parity = step % 2;
                InneractiveFullscreenAdEventsListener current = listener;
                int exitStep = counter + 111;
                callIndex = exitStep % 128;
                int exitParity = exitStep % 2;
                return current;
            }

            // Builds a string from the running sum of table entries.
            private static String decodeEvent(final int start, final int lengthDelta, final byte mask, final short shift, final int position) {
                // length is lengthDelta plus lengthBias. A result of exactly -1 means the length
                // is stored in the table at tableOffset + position: it is read from encodedBytes
                // when that array exists and from encodedShorts otherwise, and the bias is added
                // again. A length of zero or less gives an empty string.
                StringBuilder builder = new StringBuilder();
                int bias = lengthBias;
                int length = lengthDelta + bias;
                int zero = 0;
                int index = 1;
                int fromTable;
                if (length == -1) {
                    int tableStep = callCounter + 17;
                    callIndex = tableStep % 128;
                    int tableParity = tableStep % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if ((fromTable != 0 ? 1 : 0) == 1) {
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 1 : 0) != 0) {
                        // The cast to byte keeps the stored length within -128 to 127, so a stored
                        // value that ends up at zero or below, once the bias is added, also gives
                        // an empty string.
                        length = (byte) (bytes[tableOffset + position] + bias);
                    } else {
                        length = (short) (encodedShorts[tableOffset + position] + bias);
                    }
                }
                if ((length > 0 ? 1 : 0) == 1) {
                    int buildStep = callIndex + 23;
                    callCounter = buildStep % 128;
                    int buildParity = buildStep % 2;
                    // When the length came from the table, the cursor starts one slot further, at
                    // the table index plus length - 1. The steps are then read backward down to
                    // the slot just after the length entry, never touching the length entry
                    // itself. Otherwise the reads end at the table index itself.
                    int cursor = position + length - 2 + tableOffset + (fromTable != 0 ? 1 : zero);
                    // Only this first char comes from start and charBase. Every later char is
                    // built from the one before it.
                    char current = (char) (start + charBase);
                    builder.append(current);
                    for (; (index < length ? 16 : 76) == 16; index++) {
                        byte[] bytes = encodedBytes;
                        int nextCursor;
                        if (bytes != null) {
                            int byteStep = callIndex + 93;
                            callCounter = byteStep % 128;
                            int byteParity = byteStep % 2;
                            nextCursor = cursor - 1;
                            // Each later char is the previous char plus the table entry after
                            // shift and the XOR with mask, so the string is a running sum. The sum
                            // wraps within 16 bits.
                            current += (byte) (bytes[cursor] + shift) ^ mask;
                        } else {
                            short[] shorts = encodedShorts;
                            nextCursor = cursor - 1;
                            current += (short) (shorts[cursor] + shift) ^ mask;
                            int shortStep = callIndex + 27;
                            callCounter = shortStep % 128;
                            int shortParity = shortStep % 2;
                        }
                        cursor = nextCursor;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }

            /**
             * Returns Object's identity hashCode for this wrapper; any hashCode defined on the
             * wrapped listener is ignored.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps a video content listener for progress, completion and player-error callbacks. Each
         * callback is dispatched to the owning bridge with this wrapper and its sink, then passed
         * to the wrapped listener when it is present.
         */
        class VideoContentListenerBridge implements VideoContentListener, CallbackWrapper
        {
            private static int callIndex = 1;
            private static int callCounter;
            /**
             * XORed into every decoded char by decodeEvent. Only its low 16 bits affect the
             * result.
             */
            private static long cipherKey = 3945703848464491913L;
            private InneractiveAdBridge bridge = InneractiveAdBridge.this;
            private VideoContentListener listener;
            private EventSink sink;

            VideoContentListenerBridge(final VideoContentListener listener, final EventSink sink) {
                this.listener = listener;
                this.sink = sink;
            }

            /**
             * Dispatches both progress values boxed as Integer, in the order first then second,
             * then passes the original ints unchanged to the wrapped listener.
             */
            @Override
            public void onProgress(final int first, final int second) {
                int step = callCounter + 111;
                callIndex = step % 128;
                int parity = step % 2;
                InneractiveAdBridge owner = bridge;
                EventSink eventSink = sink;
                String event = decodeEvent("\0")
                        .intern();
                Object[] args = new Object[2];
                Integer boxed = first;
                int zero = 0;
                args[0] = boxed;
                args[1] = second;
                owner.dispatch(this, eventSink, event, args);
                VideoContentListener target = listener;
                if ((target != null ? 0 : 1) == 0) {
                    int callStep = callIndex + 45;
                    callCounter = callStep % 128;
                    int safe = callStep % 2 == 0 ? 1 : zero;
                    target.onProgress(first, second);
                    if (safe != 1) {
                        try {
                            ((VideoContentListenerBridge) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            /**
             * Reports completion with no arguments, then calls the wrapped listener's onCompleted
             * if the listener is non-null.
             */
            @Override
            public void onCompleted() {
                int step = callIndex + 7;
                callCounter = step % 128;
                int parity = step % 2;
                bridge.dispatch(this, sink,
                        decodeEvent("\0")
                        .intern());
                VideoContentListener target = listener;
                if ((target != null ? 45 : 69) == 45) {
                    target.onCompleted();
                    int callStep = callIndex + 123;
                    callCounter = callStep % 128;
                    int callParity = callStep % 2;
                }
                int exitStep = callCounter + 27;
                callIndex = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onPlayerError() {
                int step = callIndex + 125;
                callCounter = step % 128;
                int parity = step % 2;
                int one = 1;
                // Breaking out of the labelled block skips only the forwarding call when there is
                // no listener. Both paths still reach the shared exit steps below.
                notify: {
                    if (parity != 0) {
                        bridge.dispatch(this, sink,
                                decodeEvent("")
                                .intern());
                        if (listener == null) {
                            break notify;
                        }
                    } else {
                        bridge.dispatch(this, sink,
                                decodeEvent("\0")
                                .intern());
                        if ((listener != null ? 1 : 42) == 42) {
                            break notify;
                        }
                    }
                    int callStep = callCounter + 15;
                    callIndex = callStep % 128;
                    int callParity = callStep % 2;
                    listener.onPlayerError();
                }
                int exitStep = callCounter + 9;
                callIndex = exitStep % 128;
                if ((exitStep % 2 == 0 ? 0 : one) != 0) {
                    return;
                }
                try {
                    int quotient = 9 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Returns the wrapped video content listener, or null when none was given.
             */
            @Override
            public final Object getDelegate() {
                int step = callCounter + 3;
                int index = callIndex = step % 128;
                int parity = step % 2;
                VideoContentListener current = listener;
                int exitStep = index + 115;
                callCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return current;
            }

            // The first character is the key for the remaining ones.
            private static String decodeEvent(final String s) {
                Object value = s;
                int step = callCounter + 111;
                callIndex = step % 128;
                int parity = step % 2;
                int position = 1;
                check: {
                    if ((parity == 0 ? 0 : 1) != 0) {
                        if ((s != null ? 1 : 0) == 0) {
                            break check;
                        }
                    } else {
                        int present;
                        try {
                            ((VideoContentListenerBridge) null).superHashCode();
                            present = s != null ? 16 : 67;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (present != 16) {
                            break check;
                        }
                    }
                    value = s.toCharArray();
                    int charStep = callCounter + 23;
                    callIndex = charStep % 128;
                    int charParity = charStep % 2;
                }
                char[] encoded = (char[]) value;
                // The first char is used only as the key, so the input must have at least one
                // char, and the output is one char shorter than the input.
                char first = encoded[0];
                char[] decoded = new char[encoded.length - 1];
                while (position < encoded.length) {
                    int loopStep = callCounter + 89;
                    callIndex = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        decoded[position >> 1] = (char) ((encoded[position] & position >>> first) - cipherKey);
                        position += 93;
                        continue;
                    }
                    // Output char position - 1 is input char position XOR position times the key
                    // char XOR cipherKey, keeping the low 16 bits. For example, position 1 uses
                    // the mask key ^ cipherKey, and position 2 uses 2 * key ^ cipherKey.
                    decoded[position - 1] = (char) (encoded[position] ^ position * first ^ cipherKey);
                    position++;
                }
                return new String(decoded);
            }

            /**
             * Returns Object's identity hashCode for this video wrapper.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Returns the identity hashCode from Object, since InneractiveSdkBridge and AdBridgeBase
         * define no override in the code here.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Bridge for the rich media video view core. It recognises three extra class names and adds
     * one wrapping function, and defers every other name and function to InneractiveAdBridge, so
     * every lookup the parent handles still works here.
     */
    public static final class RichMediaVideoViewCoreBridge extends InneractiveAdBridge {
        /**
         * These private static fields hide the parent's counters of the same names, so the methods
         * of this class update their own pair, while inherited methods keep updating the parent's.
         */
        private static int branchCounter;
        private static int branchIndex = 1;
        /**
         * Subtracted from every char in decodeCoreName after the offset is added.
         */
        private static int charShift = 90;

        public RichMediaVideoViewCoreBridge(final String s, final IAgent agent) {
            super(s, agent);
        }

        @Override
        final Class loadClass(final String s) {
            // Checks three names through nested hash tests, each confirmed with equals. Index 0
            // gives the core video view class, 1 its base listener interface, and 2 this bridge's
            // VideoViewCoreListener wrapper. Any other name goes to super.loadClass, which returns
            // null when it does not know the name either. The hashes for indices 1 and 2 are the
            // same values that RichMediaVideoViewBridge tests.
            int index = -1;
            int hashCode = s.hashCode();
            int zero = 0;
            if (hashCode != -2099265035) {
                if (hashCode != -855650033) {
                    // The expression is 0 only when the names match, so index 1 is set only for a
                    // confirmed name.
                    if (hashCode == 2082429859 && (!s.equals(decodeCoreName(true, 191, 5, 21,
                            new String(new char[21]))
                            .intern()) ? 1 : zero) == 0) {
                        index = 1;
                    }
                } else if (s.equals(decodeCoreName(true, 187, 3, 24,
                        new String(new char[24]))
                        .intern())) {
                    index = 0;
                }
            } else if ((s.equals(decodeCoreName(true, 189, 8, 23,
                    new String(new char[23]))
                    .intern()) ? 91 : 47) == 91) {
                int matchStep = branchCounter + 117;
                branchIndex = matchStep % 128;
                int matchParity = matchStep % 2;
                index = 2;
            }
            // The three nested tests run in the order 0, 1, 2. Only when all of them fail does the
            // lookup fall back to the parent.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        Class found = super.loadClass(s);
                        int foundStep = branchCounter + 31;
                        branchIndex = foundStep % 128;
                        int foundParity = foundStep % 2;
                        return found;
                    }
                    int foundStep = branchIndex + 69;
                    branchCounter = foundStep % 128;
                    int foundParity = foundStep % 2;
                    return VideoViewCoreListener.class;
                }
                return IArichMediaVideoViewCore.BaseVideoViewListener.class;
            }
            return IArichMediaVideoViewCore.class;
        }

        @Override
        final Map<String, AdBridgeBase.Function> getFunctions() {
            // Starts from the parent's freshly built map, so all of the parent's functions stay
            // available, then adds one function that wraps a BaseVideoViewListener in a
            // VideoViewCoreListener. If its decoded name equalled a parent key, put would replace
            // the parent entry.
            Map<String, AdBridgeBase.Function> map = super.getFunctions();
            final RichMediaVideoViewCoreBridge bridge = this;
            map.put(decodeCoreName(true, 190, 6, 29,
                    new String(new char[29]))
                    .intern(), new AdBridgeBase.Function() {
                @Override
                public final Object call(final List<Object> list, final EventSink eventSink) {
                    return RichMediaVideoViewCoreBridge.wrapListener(bridge,
                            (IArichMediaVideoViewCore.BaseVideoViewListener) list.get(0), eventSink);
                }
            });
            int step = branchCounter + 123;
            branchIndex = step % 128;
            int parity = step % 2;
            return map;
        }

        /**
         * Creates the wrapper bound to the given core bridge through bridge.new. It is returned
         * without being attached to any view.
         */
        static VideoViewCoreListener wrapListener(RichMediaVideoViewCoreBridge bridge,
                IArichMediaVideoViewCore.BaseVideoViewListener listener, EventSink eventSink) {
            VideoViewCoreListener wrapper = bridge.new VideoViewCoreListener(listener, eventSink);
            int step = branchCounter + 93;
            branchIndex = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                int size = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Shifts, rotates and optionally reverses the given characters.
        private static String decodeCoreName(final boolean reverse, final int offset, final int rotation, final int length, final String encoded) {
            // Same shift, rotate and reverse steps as the browser decoder, but with this class's
            // charShift of 90. Every call here passes reverse as true, a source of exactly length
            // chars and a rotation smaller than the length, so the array copies stay in range.
            int step = branchIndex + 81;
            branchCounter = step % 128;
            int parity = step % 2;
            char[] source = (char[]) ((encoded != null ? 35 : 62) != 62 ? encoded.toCharArray() : encoded);
            char[] decoded = new char[length];
            int index = 0;
            // The loop condition reads as i < length, because the expression is 0 exactly while i
            // is below length.
            for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                decoded[i] = (char) (source[i] + offset);
                decoded[i] -= charShift;
            }
            if (rotation > 0) {
                int rotateStep = branchCounter + 103;
                branchIndex = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (; index < length; index++) {
                    reversed[index] = decoded[length - index - 1];
                }
                int reverseStep = branchIndex + 83;
                branchCounter = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                decoded = reversed;
            }
            return new String(decoded);
        }

        /**
         * Wraps a core video view listener for error and completion callbacks. The wrapper reports
         * through the owning core bridge and forwards to the wrapped listener, which may be null.
         */
        class VideoViewCoreListener implements IArichMediaVideoViewCore.BaseVideoViewListener, CallbackWrapper {
            private static int callIndex = 1;
            private static int callCounter;
            /**
             * XORed into each decoded char after the permutation. It is also passed to
             * CharPermuter.permute.
             */
            private static long cipherKey = 1821682017424524467L;
            private RichMediaVideoViewCoreBridge bridge = RichMediaVideoViewCoreBridge.this;
            private IArichMediaVideoViewCore.BaseVideoViewListener listener;
            private EventSink sink;

            VideoViewCoreListener(final IArichMediaVideoViewCore.BaseVideoViewListener listener, final EventSink sink) {
                this.listener = listener;
                this.sink = sink;
            }

            /**
             * After the dispatch step, this returns early when there is no wrapped listener;
             * otherwise it forwards the same error flag.
             */
            @Override
            public void onVideoError(final boolean value) {
                int step = callIndex + 19;
                callCounter = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity != 0) {
                    RichMediaVideoViewCoreBridge owner = bridge;
                    EventSink eventSink = this.sink;
                    String event = decodeEvent("")
                            .intern();
                    Object[] args = new Object[0];
                    args[0] = value;
                    owner.dispatch(this, eventSink, event, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    bridge.dispatch(this, this.sink,
                            decodeEvent("\0\0\0\0")
                            .intern(), Boolean.valueOf(value));
                    if ((listener != null ? 1 : 0) != 1) {
                        return;
                    }
                }
                int exitStep = callIndex + 95;
                callCounter = exitStep % 128;
                if ((exitStep % 2 == 0 ? 1 : zero) != 1) {
                    listener.onVideoError(value);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoError(value);
                }
            }

            /**
             * Dispatches the completion flag boxed as Boolean in a one-element array, then
             * forwards the unboxed flag to the wrapped listener if there is one.
             */
            @Override
            public void onVideoCompleted(final boolean value) {
                int step = callCounter + 41;
                callIndex = step % 128;
                int parity = step % 2;
                RichMediaVideoViewCoreBridge owner = bridge;
                EventSink eventSink = this.sink;
                String event = decodeEvent("\0\0\0\0")
                        .intern();
                Object[] args = new Object[1];
                Boolean boxed = value;
                int zero = 0;
                args[0] = boxed;
                owner.dispatch(this, eventSink, event, args);
                IArichMediaVideoViewCore.BaseVideoViewListener target = listener;
                if ((target != null ? 84 : 69) != 69) {
                    int callStep = callCounter + 21;
                    callIndex = callStep % 128;
                    int callParity = callStep % 2;
                    target.onVideoCompleted(value);
                    if (callParity == 0) {
                        try {
                            int quotient = 60 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int exitStep = callIndex + 7;
                callCounter = exitStep % 128;
                if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Returns the wrapped core listener, or null, so that code holding this
             * CallbackWrapper can reach the original.
             */
            @Override
            public final Object getDelegate() {
                int step = callCounter + 53;
                callIndex = step % 128;
                IArichMediaVideoViewCore.BaseVideoViewListener current;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    current = listener;
                    try {
                        ((VideoViewCoreListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    current = listener;
                }
                return current;
            }

            // The first four decoded characters key the remaining ones.
            private static String decodeEvent(final String s) {
                Object value = s;
                if ((s != null ? 19 : 2) != 2) {
                    int charStep = callIndex + 67;
                    callCounter = charStep % 128;
                    if ((charStep % 2 != 0 ? 0 : 1) != 1) {
                        value = s.toCharArray();
                        try {
                            ((VideoViewCoreListener) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        value = s.toCharArray();
                    }
                }
                char[] encoded = (char[]) value;
                // CharPermuter.permute receives the key and the encoded chars. Its result must
                // have at least four chars, because the first four serve only as key material and
                // are dropped from the returned string.
                char[] decoded = CharPermuter.permute(cipherKey, encoded);
                int step = callIndex + 83;
                callCounter = step % 128;
                int parity = step % 2;
                // Only positions 4 onward are rewritten, so positions 0 to 3, read through i % 4,
                // keep the same values throughout the loop. Position 4 is XORed with position 0
                // and with 0 times the key, and position 5 with position 1 and the full key.
                for (int i = 4; i < decoded.length; i++) {
                    int loopStep = callIndex + 25;
                    callCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
                }
                return new String(decoded, 4, decoded.length - 4);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    /**
     * Bridge for the rich media video view. It mirrors the core bridge: three extra class names
     * and one wrapping function, with all other lookups deferred to InneractiveAdBridge.
     */
    public static final class RichMediaVideoViewBridge extends InneractiveAdBridge {
        /**
         * Subtracted from every char in decodeViewName. The counters below hide the parent's
         * counters of the same names.
         */
        private static int charShift = 67;
        private static int branchIndex = 1;
        private static int branchCounter;

        public RichMediaVideoViewBridge(final String s, final IAgent agent) {
            super(s, agent);
        }

        /**
         * Index 0 gives the video view class, 1 its base listener interface, and 2 this bridge's
         * VideoViewListener wrapper. Names that fail both hash and equals fall back to
         * super.loadClass, which can return null.
         */
        @Override
        final Class loadClass(final String s) {
            int step = branchIndex + 83;
            branchCounter = step % 128;
            int parity = step % 2;
            int index = -1;
            int hashCode = s.hashCode();
            if (hashCode != -2099265035) {
                if (hashCode != 334157136) {
                    if (hashCode == 2082429859 && (s.equals(decodeViewName(false, 168, 11, 21,
                            new String(new char[21]))
                            .intern()) ? 70 : 33) != 33) {
                        index = 1;
                    }
                } else if ((s.equals(decodeViewName(false, 164, 20, 20,
                        new String(new char[20]))
                        .intern()) ? 1 : 0) != 0) {
                    int matchStep = branchIndex + 73;
                    branchCounter = matchStep % 128;
                    int matchParity = matchStep % 2;
                    index = 0;
                }
            } else if (s.equals(decodeViewName(false, 166, 7, 23,
                    new String(new char[23]))
                    .intern())) {
                int matchStep = branchIndex + 29;
                branchCounter = matchStep % 128;
                int matchParity = matchStep % 2;
                index = 2;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return super.loadClass(s);
                    }
                    return VideoViewListener.class;
                }
                Class found = IArichMediaVideoView.BaseVideoViewListener.class;
                int foundStep = branchCounter + 115;
                branchIndex = foundStep % 128;
                int foundParity = foundStep % 2;
                return found;
            }
            return IArichMediaVideoView.class;
        }

        @Override
        final Map<String, AdBridgeBase.Function> getFunctions() {
            // Extends the parent's new map with one function that wraps a BaseVideoViewListener in
            // a VideoViewListener bound to this bridge. A duplicate key would replace the parent's
            // entry.
            Map<String, AdBridgeBase.Function> map = super.getFunctions();
            final RichMediaVideoViewBridge bridge = this;
            map.put(decodeViewName(false, 167, 20, 29,
                    new String(new char[29]))
                    .intern(), new AdBridgeBase.Function() {
                @Override
                public final Object call(final List<Object> list, final EventSink eventSink) {
                    return RichMediaVideoViewBridge.wrapListener(bridge,
                            (IArichMediaVideoView.BaseVideoViewListener) list.get(0), eventSink);
                }
            });
            int step = branchCounter + 21;
            branchIndex = step % 128;
            int parity = step % 2;
            return map;
        }

        /**
         * Builds the wrapper through bridge.new, because VideoViewListener is an inner class. It
         * is returned without registering it.
         */
        static VideoViewListener wrapListener(RichMediaVideoViewBridge bridge,
                IArichMediaVideoView.BaseVideoViewListener listener, EventSink eventSink) {
            VideoViewListener wrapper = bridge.new VideoViewListener(listener, eventSink);
            int step = branchIndex + 53;
            branchCounter = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        // Shifts, rotates and optionally reverses the given characters.
        private static String decodeViewName(final boolean reverse, final int offset, final int rotation, final int length, final String s) {
            // Every call here passes reverse as false, so only the shift and rotation steps apply.
            // The rotations 11, 20, 7 and 20 never exceed the lengths 21, 20, 23 and 29 they come
            // with.
            Object value = s;
            int index = 0;
            if ((s != null ? 43 : 62) == 43) {
                int charStep = branchCounter + 31;
                branchIndex = charStep % 128;
                if (charStep % 2 == 0) {
                    value = s.toCharArray();
                    try {
                        int quotient = 92 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    value = s.toCharArray();
                }
            }
            char[] source = (char[]) value;
            char[] decoded = new char[length];
            int step = branchIndex + 15;
            branchCounter = step % 128;
            int parity = step % 2;
            for (int i = 0; (i < length ? 80 : 68) == 80; i++) {
                decoded[i] = (char) (source[i] + offset);
                decoded[i] -= charShift;
            }
            // When rotation equals length, as in the call with 20 and 20, the tail is 0: the whole
            // copy lands back at position 0, and the order is unchanged.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            if ((reverse ? 49 : 1) == 49) {
                char[] reversed = new char[length];
                while (index < length) {
                    int base = branchCounter;
                    int before = base + 95;
                    branchIndex = before % 128;
                    int beforeParity = before % 2;
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    int after = base + 63;
                    branchIndex = after % 128;
                    int afterParity = after % 2;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }

        /**
         * Wraps a video view listener for error and completion callbacks. Each callback reports
         * through the owning bridge before it reaches the wrapped listener, which may be null.
         */
        class VideoViewListener implements IArichMediaVideoView.BaseVideoViewListener, CallbackWrapper {
            private static int callIndex = 1;
            /**
             * XORed into every decoded char by decodeEvent. Only its low 16 bits have any effect.
             */
            private static long cipherKey = -7567570320210478647L;
            private static int callCounter;
            private RichMediaVideoViewBridge bridge = RichMediaVideoViewBridge.this;
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private EventSink sink;

            VideoViewListener(final IArichMediaVideoView.BaseVideoViewListener listener, final EventSink sink) {
                this.listener = listener;
                this.sink = sink;
            }

            /**
             * After the dispatch step, this returns early with no listener; otherwise it forwards
             * the error flag unchanged.
             */
            @Override
            public void onVideoError(final boolean value) {
                int step = callIndex + 15;
                callCounter = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity != 0 ? 1 : 0) != 1) {
                    bridge.dispatch(this, sink,
                            decodeEvent("\0")
                            .intern(), Boolean.valueOf(value));
                    if (listener == null) {
                        return;
                    }
                } else {
                    RichMediaVideoViewBridge owner = bridge;
                    EventSink eventSink = sink;
                    String event = decodeEvent("")
                            .intern();
                    Object[] args = new Object[0];
                    args[0] = value;
                    owner.dispatch(this, eventSink, event, args);
                    if ((listener != null ? 1 : zero) != 1) {
                        return;
                    }
                }
                listener.onVideoError(value);
                int exitStep = callIndex + 111;
                callCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            /**
             * Dispatches the completion flag boxed as Boolean, then forwards it when a listener is
             * set. There is no early return, so the exit steps always run.
             */
            @Override
            public void onVideoCompleted(final boolean value) {
                int step = callIndex + 77;
                callCounter = step % 128;
                int parity = step % 2;
                bridge.dispatch(this, sink,
                        decodeEvent("\0")
                        .intern(), Boolean.valueOf(value));
                IArichMediaVideoView.BaseVideoViewListener target = this.listener;
                if ((target != null ? 83 : 47) != 47) {
                    int callStep = callIndex + 5;
                    callCounter = callStep % 128;
                    int callParity = callStep % 2;
                    target.onVideoCompleted(value);
                }
                int exitStep = callIndex + 117;
                callCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            /**
             * Returns the wrapped video view listener, or null when the wrapper was built without
             * one.
             */
            @Override
            public final Object getDelegate() {
                int step = callCounter + 9;
                int index = callIndex = step % 128;
                int parity = step % 2;
                IArichMediaVideoView.BaseVideoViewListener current = this.listener;
                int exitStep = index + 13;
                callCounter = exitStep % 128;
                if ((exitStep % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        ((VideoViewListener) null).superHashCode();
                        return current;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return current;
            }

            // The first character is the key for the remaining ones.
            private static String decodeEvent(final String s) {
                Object value = s;
                int step = callIndex + 27;
                callCounter = step % 128;
                int parity = step % 2;
                int position = 1;
                check: {
                    if (parity != 0) {
                        int present;
                        try {
                            int quotient = 94 / 0;
                            present = s != null ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (present != 1) {
                            break check;
                        }
                    } else if (s == null) {
                        break check;
                    }
                    value = s.toCharArray();
                    int charStep = callCounter + 19;
                    callIndex = charStep % 128;
                    int charParity = charStep % 2;
                }
                char[] encoded = (char[]) value;
                // The first char is the key and is not copied to the output, so an input of n
                // chars gives n - 1 chars.
                char first = encoded[0];
                char[] decoded = new char[encoded.length - 1];
                for (; (position < encoded.length ? 74 : 3) == 74; position++) {
                    int loopStep = callCounter + 79;
                    callIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Same XOR scheme as the content decoder, with this class's cipherKey: output
                    // char position - 1 is input char position XOR position times the key char XOR
                    // cipherKey, keeping 16 bits.
                    decoded[position - 1] = (char) (encoded[position] ^ position * first ^ cipherKey);
                }
                return new String(decoded);
            }

            /**
             * Returns Object's identity hashCode for this wrapper, ignoring the wrapped listener.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
