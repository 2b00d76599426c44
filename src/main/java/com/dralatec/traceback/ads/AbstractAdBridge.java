package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for bridges that capture third-party SDK callbacks and function calls.
 * Abstract base of AdListenerBridge; the dispatch calls made on the bridge resolve through this
 * class or AdBridgeBase, since AdListenerBridge declares no dispatch of its own.
 */
public abstract class AbstractAdBridge extends AdBridgeBase {

    AbstractAdBridge(String id, IAgent agent) {
        super(id, agent);
    }

    ///////////// MINTEGRAL

    public static final class InteractiveAdsBridge extends AdListenerBridge {
        private static int decodeKey3 = 33;
        private static int seedBase;
        private static int seedCounter = 1;

        public InteractiveAdsBridge(String id, IAgent agent) {
            super(id, agent);
        }

        // Maps the interactive-ads listener type to its proxy class; anything else goes to the parent.
        @Override
        final Class loadClass(String name) {
            int match = -1;
            if (name.hashCode() == -2081941168 && name.equals(unscramble(true, 133, 5, 24, new String(new char[24])).intern())) {
                int next = seedBase + 67;
                seedCounter = next % 128;
                int parity = next % 2;
                match = 0;
            }
            if (match != 0) {
                Class result = super.loadClass(name);
                int next = seedBase + 57;
                seedCounter = next % 128;
                if (next % 2 == 0) {
                    // Deliberate division by zero on this path.
                    int trap = 37 / 0;
                    return result;
                }
                return result;
            }
            return ListenerProxy.class;
        }

        // Registers a factory that wraps an InteractiveAdsListener in a ListenerProxy.
        @Override
        final Map<String, Function> getFunctions() {
            Map<String, Function> funcMap = super.getFunctions();
            InteractiveAdsBridge bridge = this;
            funcMap.put(unscramble(false, 134, 13, 30, new String(new char[30])).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink callContext) {
                    ListenerProxy proxy = bridge.new ListenerProxy((InteractiveAdsListener) params.get(0), callContext);
                    int next = seedBase + 13;
                    seedCounter = next % 128;
                    int parity = next % 2;
                    return proxy;
                }
            });
            int next = seedBase + 51;
            seedCounter = next % 128;
            if (next % 2 != 0) {
                return funcMap;
            }
            // Deliberate division by zero on this path.
            int trap = 33 / 0;
            return funcMap;
        }

        // Shifts, optionally rotates and optionally reverses the characters of the source.
        private static String unscramble(boolean reverse, int shift, int rotation, int length, String source) {
            int next = seedCounter + 123;
            seedBase = next % 128;
            int parity = next % 2;
            char[] chars = source != null ? source.toCharArray() : null;
            char[] result = new char[length];
            next = seedCounter + 27;
            seedBase = next % 128;
            parity = next % 2;
            int index = 0;
            for (int i = 0; i < length; i++) {
                result[i] = (char) (chars[i] + shift);
                result[i] -= decodeKey3;
            }
            if (rotation > 0) {
                next = seedBase + 73;
                seedCounter = next % 128;
                parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, result, tail, rotation);
                System.arraycopy(copy, rotation, result, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (; index < length; index++) {
                    reversed[index] = result[length - index - 1];
                }
                result = reversed;
            }
            return new String(result);
        }

        class ListenerProxy implements InteractiveAdsListener, CallbackWrapper {
            private static int stateIndex = 1;
            private static int stateSeed;
            private static char[] keyChars = new char[374];
            private static long keyLong = 818033810471371871L;
            private InteractiveAdsBridge outer = InteractiveAdsBridge.this;
            private InteractiveAdsListener delegate;
            private EventSink context;

            ListenerProxy(InteractiveAdsListener delegate, EventSink callContext) {
                this.delegate = delegate;
                this.context = callContext;
            }

            @Override
            public void onInteractivelLoadSuccess(int adType) {
                int next = stateSeed + 43;
                stateIndex = next % 128;
                int parity = next % 2;
                if (parity == 0) {
                    String event = decodeString('\ue054', 0, 57).intern();
                    Object[] args = new Object[0];
                    // Out-of-bounds store on this path.
                    args[1] = adType;
                    outer.dispatch(this, context, event, args);
                    if (delegate != null) {
                        delegate.onInteractivelLoadSuccess(adType);
                    }
                } else {
                    outer.dispatch(this, context, decodeString('\ue054', 0, 48).intern(), adType);
                    if (delegate != null) {
                        delegate.onInteractivelLoadSuccess(adType);
                    }
                }
                next = stateIndex + 95;
                stateSeed = next % 128;
                parity = next % 2;
            }

            @Override
            public void onInterActiveMaterialLoadSuccess() {
                outer.dispatch(this, context, decodeString('\u8e4a', 48, 55).intern());
                InteractiveAdsListener listener = delegate;
                if (listener != null) {
                    listener.onInterActiveMaterialLoadSuccess();
                    int next = stateIndex + 105;
                    stateSeed = next % 128;
                    int parity = next % 2;
                }
                int next = stateSeed + 81;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    // Deliberate division by zero on this path.
                    int trap = 32 / 0;
                }
            }

            @Override
            public void onInteractiveLoadFail(String desc) {
                outer.dispatch(this, context, decodeString('\u734d', 103, 44).intern(), desc);
                InteractiveAdsListener listener = delegate;
                if (listener != null) {
                    int next = stateIndex + 39;
                    stateSeed = next % 128;
                    int even = next % 2 == 0 ? 1 : 0;
                    listener.onInteractiveLoadFail(desc);
                    if (even != 1) {
                        // Deliberate null dereference on this path.
                        int length = ((Object[]) null).length;
                    }
                    next = stateSeed + 101;
                    stateIndex = next % 128;
                    int parity = next % 2;
                }
            }

            @Override
            public void onInteractiveShowSuccess() {
                int next = stateSeed + 109;
                stateIndex = next % 128;
                int parity = next % 2;
                outer.dispatch(this, context, decodeString('\0', 147, 47).intern());
                InteractiveAdsListener listener = delegate;
                if (listener != null) {
                    listener.onInteractiveShowSuccess();
                }
                next = stateSeed + 5;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                // Deliberate null dereference on this path.
                ((ListenerProxy) null).baseHashCode();
            }

            @Override
            public void onInteractiveShowFail(String desc) {
                int next = stateIndex + 11;
                stateSeed = next % 128;
                int parity = next % 2;
                outer.dispatch(this, context, decodeString('\u0e5b', 194, 44).intern(), desc);
                InteractiveAdsListener listener = delegate;
                if (listener != null) {
                    next = stateIndex + 73;
                    stateSeed = next % 128;
                    parity = next % 2;
                    listener.onInteractiveShowFail(desc);
                }
            }

            @Override
            public void onInteractiveClosed() {
                int next = stateSeed + 25;
                stateIndex = next % 128;
                int parity = next % 2;
                outer.dispatch(this, context, decodeString('\0', 238, 42).intern());
                InteractiveAdsListener listener = delegate;
                if (listener != null) {
                    listener.onInteractiveClosed();
                    next = stateSeed + 97;
                    stateIndex = next % 128;
                    parity = next % 2;
                }
            }

            @Override
            public void onInteractiveAdClick() {
                int next = stateIndex + 125;
                stateSeed = next % 128;
                int parity = next % 2;
                outer.dispatch(this, context, decodeString('\u8c3c', 280, 43).intern());
                InteractiveAdsListener listener = delegate;
                if (listener != null) {
                    next = stateIndex + 23;
                    stateSeed = next % 128;
                    int odd = next % 2 != 0 ? 1 : 0;
                    listener.onInteractiveAdClick();
                    if (odd != 0) {
                        // Deliberate null dereference on this path.
                        int length = ((Object[]) null).length;
                    }
                }
            }

            @Override
            public void onInteractivePlayingComplete(boolean flag) {
                outer.dispatch(this, context, decodeString('\ud642', 323, 51).intern(), Boolean.valueOf(flag));
                InteractiveAdsListener listener = delegate;
                if (listener != null) {
                    listener.onInteractivePlayingComplete(flag);
                    int next = stateIndex + 79;
                    stateSeed = next % 128;
                    int parity = next % 2;
                }
                int next = stateIndex + 5;
                stateSeed = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                // Deliberate division by zero on this path.
                int trap = 28 / 0;
            }

            // Returns the wrapped SDK listener.
            @Override
            public final Object getDelegate() {
                int base = stateSeed;
                int next = base + 101;
                stateIndex = next % 128;
                int parity = next % 2;
                InteractiveAdsListener listener = delegate;
                next = base + 33;
                stateIndex = next % 128;
                parity = next % 2;
                return listener;
            }

            // Decodes a string of the given length from the key table starting at offset.
            private static String decodeString(char key, int offset, int length) {
                int next = stateSeed + 79;
                stateIndex = next % 128;
                int parity = next % 2;
                char[] text = new char[length];
                int n = 0;
                while (n < length) {
                    int step = stateSeed + 113;
                    stateIndex = step % 128;
                    if (step % 2 == 0) {
                        text[n] = (char) ((keyChars[offset << n] | n & keyLong) * key);
                        n += 43;
                        continue;
                    }
                    text[n] = (char) (keyChars[offset + n] ^ n * keyLong ^ key);
                    n++;
                }
                return new String(text);
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }
    }

    /**
     * Exposes Mintegral SDK calls and listener wrappers as functions looked up by name.
     * Concrete subclass nested inside its own superclass. Being static, it holds no reference to
     * an enclosing AbstractAdBridge instance. Its static counters are shared by all instances
     * and all calls.
     * Its handler classes are inner, not static, so each handler is bound to the AdListenerBridge
     * instance that created it and reports through that instance's dispatch.
     */
    public static class AdListenerBridge extends AbstractAdBridge {
        static int branchCounter = 1;
        static int branchState2;
        private static char[] encodedChars;
        private static long decodeKey;

        static {
            try {
                char[] chars = new char[3188];
                ByteBuffer.wrap(Arrays.copyOf(""
                        .getBytes("ISO-8859-1"), 2 * 3188)).asCharBuffer().get(chars, 0, 3188);
                encodedChars = chars;
                decodeKey = 3560963533462593950L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public AdListenerBridge(String adPlacementName, IAgent agent) {
            super(adPlacementName, agent);
        }

        /**
         * Returns the second segment of the configured string, or null if none is configured.
         */
        @Override
        public final String getDefaultName() {
            int next = branchCounter + 29;
            branchState2 = next % 128;
            int parity = next % 2;
            String fullName = getSdkVersion();
            if (fullName != null) {
                int step = branchState2 + 119;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    return fullName.split(decodeString('\u8139', 0, 1).intern())[1];
                }
                return fullName.split(decodeString('\u8139', 0, 0).intern())[1];
            }
            int step = branchCounter + 33;
            branchState2 = step % 128;
            if ((step % 2 != 0 ? 0 : 59) != 59) {
                try {
                    int unused = 21 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        /**
         * Reads the first string configured for {@link MTGConfiguration} through the agent.
         */
        @Override
        public final String getSdkVersion() {
            int next = branchState2 + 17;
            branchCounter = next % 128;
            int parity = next % 2;
            String firstString = getAgent().getFirstString(MTGConfiguration.class, decodeString('\0', 1, 18).intern());
            int step = branchState2 + 9;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return firstString;
            }
            try {
                int unused = 52 / 0;
                return firstString;
            } catch (Throwable e) {
                throw e;
            }
        }

        /*
         * Turns a String class name into a Class object for a fixed set of ad SDK types and a few adapter
         * types, and returns null for any other name. AdListenerBridge.loadClass works in two stages. A
         * switch on the name's hashCode picks one candidate, equals confirms the name against a String
         * from decodeString, and the match sets an int index; a second switch then turns that index into
         * a class literal. Some matches also advance two static counters, flowState and flowSeed. For four
         * names the parity of the new counter value chooses between two unrelated classes, so those
         * answers depend on every earlier call.
         */

        /**
         * Starts at 1. Some matches write it as (flowSeed + k) % 128, and others read it to
         * compute flowSeed. The modulus keeps it in 0..127, and the constants added are at most
         * 125, so the sums stay far from int overflow.
         */
        static int flowState = 1;
        /**
         * Starts at the default 0 of an uninitialised static int. It is only ever written as
         * (flowState + k) % 128, so it too stays in 0..127.
         */
        static int flowSeed;

        // Maps a class name to the SDK or adapter type it refers to.
        @Override
        Class loadClass(String className) {
            // hashCode throws NullPointerException on a null name, so callers must pass a non-null
            // String. The hash only narrows the search to one case; equals then confirms the full
            // text. A different name that happens to share a listed hash therefore still ends with
            // a null result.
            int hashCode = className.hashCode();
            // ten, twentyFour and zero appear only as operands in the conditional expressions of a
            // few cases, and each such expression still reduces to the plain result of equals.
            int ten = 10;
            int twentyFour = 24;
            // index starts at 21 rather than -1. Every plain break out of the first switch resets
            // it to -1, so 21 survives only through the one case that leaves on a match without
            // assigning. That case therefore yields MTGInterstitialHandler.
            int index = 21;
            int zero = 0;
            // Labelled block. break l1 jumps past the reset to -1 and carries the chosen index
            // into the second switch, while a plain break leaves only the switch and lands on that
            // reset.
            l1: {
                // Each case label is the hashCode of the one name that case accepts. A lookup
                // therefore costs one hash computation plus at most one equals call, however many
                // names are supported.
                switch (hashCode) {
                    case -2128525576:
                        // Typical case: compare the name with the String returned by
                        // decodeString. On a match, record the index for the second stage and
                        // leave the block. On a mismatch, a plain break sends control to the -1
                        // reset. Interning the expected String does not change the outcome,
                        // because equals compares contents.
                        if (className.equals(decodeString('\u469f', 915, 11).intern())) {
                            index = 43;
                            break l1;
                        }
                        break;
                    case -2127096804:
                        if (className.equals(decodeString('\u4b80', 621, 39).intern())) {
                            index = 29;
                            break l1;
                        }
                        break;
                    case -2107186802:
                        // The conditional yields 75 only when equals is true, and 75 differs from
                        // 49, so the test is exactly the match.
                        if ((className.equals(decodeString('\u3aba', 696, 16).intern()) ? 75 : 49) != 49) {
                            index = 32;
                            break l1;
                        }
                        break;
                    case -2088438133:
                        if (className.equals(decodeString('\0', 2012, 58).intern())) {
                            index = 87;
                            break l1;
                        }
                        break;
                    case -2083223016:
                        if (className.equals(decodeString('\u85ab', 533, 30).intern())) {
                            index = 25;
                            break l1;
                        }
                        break;
                    case -2030516682:
                        if (className.equals(decodeString('\0', 1867, 53).intern())) {
                            index = 83;
                            break l1;
                        }
                        break;
                    case -1980005015:
                        if (className.equals(decodeString('\0', 1074, 15).intern())) {
                            index = 51;
                            break l1;
                        }
                        break;
                    case -1978654101:
                        if (className.equals(decodeString('\0', 1128, 38).intern())) {
                            index = 55;
                            break l1;
                        }
                        break;
                    case -1969670564:
                        if (className.equals(decodeString('\0', 2323, 53).intern())) {
                            index = 95;
                            break l1;
                        }
                        break;
                    case -1940754118:
                        if (className.equals(decodeString('\0', 112, 18).intern())) {
                            index = 5;
                            break l1;
                        }
                        break;
                    case -1919192581:
                        if (className.equals(decodeString('\u395e', 284, 23).intern())) {
                            index = 15;
                            break l1;
                        }
                        break;
                    case -1876403509:
                        if (className.equals(decodeString('\0', 805, 16).intern())) {
                            index = 38;
                            break l1;
                        }
                        break;
                    case -1874906197:
                        if (className.equals(decodeString('\ue11b', 1682, 24).intern())) {
                            index = 78;
                            break l1;
                        }
                        break;
                    case -1812546352:
                        if (className.equals(decodeString('\0', 1788, 58).intern())) {
                            index = 81;
                            break l1;
                        }
                        break;
                    case -1766796574:
                        if (className.equals(decodeString('\0', 674, 22).intern())) {
                            index = 31;
                            break l1;
                        }
                        break;
                    case -1702626105:
                        if (className.equals(decodeString('\u112f', 1614, 18).intern())) {
                            index = 76;
                            break l1;
                        }
                        break;
                    case -1674303146:
                        // Inverted form. A match yields twentyFour, which is 24 and differs from
                        // 80, so index 0 is chosen and later maps to MTGConfiguration. A mismatch
                        // yields 80, the test fails, and control breaks.
                        if ((!className.equals(decodeString('\u8ed2', 19, 16).intern()) ? 80 : twentyFour) != 80) {
                            index = 0;
                            break l1;
                        }
                        break;
                    case -1656370481:
                        if (className.equals(decodeString('\0', 1478, 15).intern())) {
                            index = 72;
                            break l1;
                        }
                        break;
                    case -1537112313:
                        if (className.equals(decodeString('\0', 2680, 21).intern())) {
                            index = 109;
                            break l1;
                        }
                        break;
                    case -1522474666:
                        // Reversed layout: a mismatch yields zero, which differs from 1, and
                        // breaks to the -1 reset. A match skips the break and sets 111, which maps
                        // to DomainMTGCommonActivity.
                        if ((className.equals(decodeString('\0', 2760, 23).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        index = 111;
                        break l1;
                    case -1519949615:
                        if (className.equals(decodeString('\u1408', 2570, 18).intern())) {
                            index = 105;
                            break l1;
                        }
                        break;
                    case -1507367077:
                        if (className.equals(decodeString('\0', 563, 24).intern())) {
                            index = 26;
                            break l1;
                        }
                        break;
                    case -1458291270:
                        if (className.equals(decodeString('\u0ff0', 164, 17).intern())) {
                            index = 8;
                            break l1;
                        }
                        break;
                    case -1386216024:
                        if (className.equals(decodeString('\u0688', 464, 21).intern())) {
                            index = 22;
                            break l1;
                        }
                        break;
                    case -1331404914:
                        if (className.equals(decodeString('\0', 2437, 22).intern())) {
                            index = 99;
                            break l1;
                        }
                        break;
                    case -1325137233:
                        if (className.equals(decodeString('\ueab5', 153, 11).intern())) {
                            index = 7;
                            break l1;
                        }
                        break;
                    case -1298418334:
                        if (className.equals(decodeString('\0', 587, 22).intern())) {
                            // This match also advances the shared counters: flowState becomes
                            // (flowSeed + 115) % 128, which is 115 while flowSeed is still 0.
                            // Whatever the parity, the index is always 27, which maps to
                            // InteractiveAdsListener.
                            int next = flowSeed + 115;
                            flowState = next % 128;
                            int parity = next % 2;
                            index = 27;
                            break l1;
                        }
                        break;
                    case -1265212384:
                        // The ternary turns the boolean into 1 or 0 and compares it with 0, which
                        // is the same as testing the match; index 107 gives the mtgsignalcommon
                        // BaseWebView.
                        if ((className.equals(decodeString('\0', 2612, 17).intern()) ? 1 : 0) != 0) {
                            index = 107;
                            break l1;
                        }
                        break;
                    case -1077685820:
                        if (className.equals(decodeString('\u64b0', 1226, 19).intern())) {
                            index = 60;
                            break l1;
                        }
                        break;
                    case -1061727315:
                        if (className.equals(decodeString('\0', 376, 16).intern())) {
                            index = 19;
                            break l1;
                        }
                        break;
                    case -1058625022:
                        if (className.equals(decodeString('\u6448', 2588, 24).intern())) {
                            index = 106;
                            break l1;
                        }
                        break;
                    case -931831919:
                        if (className.equals(decodeString('\uf6b6', 327, 13).intern())) {
                            index = 17;
                            break l1;
                        }
                        break;
                    case -920590771:
                        if (className.equals(decodeString('\0', 2070, 22).intern())) {
                            index = 88;
                            break l1;
                        }
                        break;
                    case -894298414:
                        if (className.equals(decodeString('\0', 2222, 24).intern())) {
                            index = 92;
                            break l1;
                        }
                        break;
                    case -837791748:
                        if (className.equals(decodeString('\0', 2531, 18).intern())) {
                            index = 103;
                            break l1;
                        }
                        break;
                    case -811615267:
                        if (className.equals(decodeString('\u6dbc', 2092, 54).intern())) {
                            index = 89;
                            break l1;
                        }
                        break;
                    case -782993726:
                        if (className.equals(decodeString('\u3430', 1296, 11).intern())) {
                            index = 64;
                            break l1;
                        }
                        break;
                    case -667901878:
                        if (className.equals(decodeString('\0', 2146, 22).intern())) {
                            index = 90;
                            break l1;
                        }
                        break;
                    case -558926374:
                        if (className.equals(decodeString('\u235d', 2168, 54).intern())) {
                            index = 91;
                            break l1;
                        }
                        break;
                    case -464794090:
                        {
                            // Reversed test: a mismatch yields 55 and breaks. Only a match yields
                            // 69 and goes on to the counter update below.
                            if ((className.equals(decodeString('\u65e3', 712, 23).intern()) ? 69 : 55) != 69) {
                                break;
                            }
                            // Parity decides the class here. next = flowSeed + 47: with flowSeed
                            // at its initial 0, next is 47, which is odd, so the index is 33
                            // (AppWallTrackingListener). If an earlier call had left flowSeed at
                            // 1, next would be 48, which is even, giving 55 (MTGImageView).
                            // flowState keeps next % 128 either way.
                            int next = flowSeed + 47;
                            flowState = next % 128;
                            if (next % 2 == 0) {
                                index = 55;
                                break l1;
                            }
                            index = 33;
                            break l1;
                        }
                    case -461263347:
                        if (className.equals(decodeString('\0', 834, 45).intern())) {
                            index = 40;
                            break l1;
                        }
                        break;
                    case -396369642:
                        if (className.equals(decodeString('\0', 2783, 51).intern())) {
                            index = 112;
                            break l1;
                        }
                        break;
                    case -309169646:
                        if (className.equals(decodeString('\ub1ba', 2486, 21).intern())) {
                            index = 101;
                            break l1;
                        }
                        break;
                    case -249445036:
                        if (className.equals(decodeString('\u2a17', 821, 13).intern())) {
                            index = 39;
                            break l1;
                        }
                        break;
                    case -228661957:
                        if (className.equals(decodeString('\u465d', 1706, 56).intern())) {
                            index = 79;
                            break l1;
                        }
                        break;
                    case -201859056:
                        if (className.equals(decodeString('\u3fda', 1398, 10).intern())) {
                            index = 68;
                            break l1;
                        }
                        break;
                    case -156796625:
                        if (className.equals(decodeString('\u5cfa', 1920, 17).intern())) {
                            index = 84;
                            break l1;
                        }
                        break;
                    case -140242185:
                        if (className.equals(decodeString('\0', 1307, 18).intern())) {
                            index = 65;
                            break l1;
                        }
                        break;
                    case -126256187:
                        if (className.equals(decodeString('\0', 1279, 17).intern())) {
                            index = 63;
                            break l1;
                        }
                        break;
                    case -121577375:
                        if (className.equals(decodeString('\u49e5', 1166, 12).intern())) {
                            index = 56;
                            break l1;
                        }
                        break;
                    case -75274960:
                        if (className.equals(decodeString('\u78e5', 201, 8).intern())) {
                            index = 10;
                            break l1;
                        }
                        break;
                    case -33766813:
                        if (className.equals(decodeString('\u0c2a', 240, 25).intern())) {
                            index = 13;
                            break l1;
                        }
                        break;
                    case 106461468:
                        if (className.equals(decodeString('\0', 983, 25).intern())) {
                            index = 47;
                            break l1;
                        }
                        break;
                    case 148631506:
                        if (className.equals(decodeString('\0', 181, 20).intern())) {
                            index = 9;
                            break l1;
                        }
                        break;
                    case 154057692:
                        // A match yields 34, so the inequality with 34 is false and control
                        // reaches index 57 (MIntegralConstans). A mismatch yields 61 and breaks.
                        if ((className.equals(decodeString('\ue8f9', 1178, 17).intern()) ? 34 : 61) != 34) {
                            break;
                        }
                        index = 57;
                        break l1;
                    case 200121614:
                        if (className.equals(decodeString('\ub5db', 130, 23).intern())) {
                            index = 6;
                            break l1;
                        }
                        break;
                    case 329817920:
                        if (className.equals(decodeString('\u6dee', 265, 19).intern())) {
                            // flowState becomes (flowSeed + 45) % 128, which is 45 from the
                            // initial flowSeed of 0. Index 14 (RewardVideoListener) is set
                            // whatever the parity.
                            int next = flowSeed + 45;
                            flowState = next % 128;
                            int parity = next % 2;
                            index = 14;
                            break l1;
                        }
                        break;
                    case 336960212:
                        if (className.equals(decodeString('\0', 971, 12).intern())) {
                            index = 46;
                            break l1;
                        }
                        break;
                    case 388542383:
                        if (className.equals(decodeString('\u4da7', 926, 8).intern())) {
                            // Writes the other counter: flowSeed becomes (flowState + 107) % 128,
                            // which is 108 from the initial flowState of 1. That value shifts
                            // every later branch based on flowSeed. For example, a following match
                            // of the +23 case computes 108 + 23 = 131, stores 3 in flowState, and
                            // because 131 is odd it picks index 98.
                            int next = flowState + 107;
                            flowSeed = next % 128;
                            int parity = next % 2;
                            index = 44;
                            break l1;
                        }
                        break;
                    case 522506349:
                        if (className.equals(decodeString('\ud909', 76, 20).intern())) {
                            index = 3;
                            break l1;
                        }
                        break;
                    case 604727084:
                        if (className.equals(decodeString('\u0392', 1386, 12).intern())) {
                            index = 67;
                            break l1;
                        }
                        break;
                    case 675209731:
                        if (className.equals(decodeString('\0', 209, 10).intern())) {
                            index = 11;
                            break l1;
                        }
                        break;
                    case 713779451:
                        if (className.equals(decodeString('\u0442', 1986, 26).intern())) {
                            index = 86;
                            break l1;
                        }
                        break;
                    case 745946635:
                        if (className.equals(decodeString('\0', 660, 14).intern())) {
                            index = 30;
                            break l1;
                        }
                        break;
                    case 751945826:
                        if (className.equals(decodeString('\u8e84', 2246, 56).intern())) {
                            index = 93;
                            break l1;
                        }
                        break;
                    case 787683072:
                        if (className.equals(decodeString('\0', 1116, 12).intern())) {
                            index = 54;
                            break l1;
                        }
                        break;
                    case 824636291:
                        if (className.equals(decodeString('\u1994', 219, 21).intern())) {
                            index = 12;
                            break l1;
                        }
                        break;
                    case 830238336:
                        if (className.equals(decodeString('\u2f62', 1212, 14).intern())) {
                            index = 59;
                            break l1;
                        }
                        break;
                    case 849576491:
                        if (className.equals(decodeString('\0', 765, 19).intern())) {
                            // flowSeed becomes (flowState + 31) % 128, which is 32 from the
                            // initial flowState of 1. Index 36 (MintegralAdActivity) is fixed.
                            int next = flowState + 31;
                            flowSeed = next % 128;
                            int parity = next % 2;
                            index = 36;
                            break l1;
                        }
                        break;
                    case 879499863:
                        if (className.equals(decodeString('\u1f14', 1632, 50).intern())) {
                            // flowSeed becomes (flowState + 125) % 128. From flowState 1 that is
                            // 126; from flowState 3 the sum 128 wraps to 0. Index 77
                            // (MintegralVideoView) is fixed.
                            int next = flowState + 125;
                            flowSeed = next % 128;
                            int parity = next % 2;
                            index = 77;
                            break l1;
                        }
                        break;
                    case 888727913:
                        if (className.equals(decodeString('\uf814', 35, 19).intern())) {
                            index = 1;
                            break l1;
                        }
                        break;
                    case 892841421:
                        if (className.equals(decodeString('\uc49b', 1020, 11).intern())) {
                            index = 49;
                            break l1;
                        }
                        break;
                    case 897829864:
                        if (className.equals(decodeString('\ua274', 1420, 11).intern())) {
                            index = 70;
                            break l1;
                        }
                        break;
                    case 923005467:
                        if (className.equals(decodeString('\0', 54, 22).intern())) {
                            index = 2;
                            break l1;
                        }
                        break;
                    case 937908693:
                        if (className.equals(decodeString('\0', 2414, 23).intern())) {
                            // next = flowSeed + 23 chooses between two unrelated types. An even
                            // sum gives index 5 (the video.js AbstractJSActivity); an odd sum
                            // gives 98 (ForwardingListener). With flowSeed at 0, next is 23, so
                            // the result is ForwardingListener.
                            int next = flowSeed + 23;
                            flowState = next % 128;
                            if (next % 2 == 0) {
                                index = 5;
                                break l1;
                            }
                            index = 98;
                            break l1;
                        }
                        break;
                    case 959888309:
                        if (className.equals(decodeString('\u5ad7', 1325, 61).intern())) {
                            index = 66;
                            break l1;
                        }
                        break;
                    case 963675317:
                        if (className.equals(decodeString('\0', 392, 50).intern())) {
                            index = 20;
                            break l1;
                        }
                        break;
                    case 985183301:
                        if (className.equals(decodeString('\0', 2629, 51).intern())) {
                            index = 108;
                            break l1;
                        }
                        break;
                    case 989671232:
                        if (className.equals(decodeString('\ub91f', 1762, 26).intern())) {
                            index = 80;
                            break l1;
                        }
                        break;
                    case 1014009286:
                        if (className.equals(decodeString('\u1178', 1846, 21).intern())) {
                            index = 82;
                            break l1;
                        }
                        break;
                    case 1027072306:
                        if (className.equals(decodeString('\u478e', 340, 36).intern())) {
                            index = 18;
                            break l1;
                        }
                        break;
                    case 1074855404:
                        if (className.equals(decodeString('\0', 2302, 21).intern())) {
                            // Same scheme with +53. From flowSeed 0, next is 53, which is odd, so
                            // the index is 94 (MintegralPlayableView). An even sum, for example
                            // from flowSeed 1, gives 13 (InterstitialVideoListener).
                            int next = flowSeed + 53;
                            flowState = next % 128;
                            if (next % 2 == 0) {
                                index = 13;
                                break l1;
                            }
                            index = 94;
                            break l1;
                        }
                        break;
                    case 1079743836:
                        // The boolean is mapped to 1 or 0 and compared with 0, which is equivalent
                        // to the match itself; index 96 yields OnMTGMediaViewListener.
                        if ((className.equals(decodeString('\0', 2376, 22).intern()) ? 1 : 0) != 0) {
                            index = 96;
                            break l1;
                        }
                        break;
                    case 1090486275:
                        if (className.equals(decodeString('\ue4f5', 1562, 52).intern())) {
                            index = 75;
                            break l1;
                        }
                        break;
                    case 1138147458:
                        if (className.equals(decodeString('\0', 1245, 19).intern())) {
                            index = 61;
                            break l1;
                        }
                        break;
                    case 1139753057:
                        if (className.equals(decodeString('\u22a1', 1008, 12).intern())) {
                            index = 48;
                            break l1;
                        }
                        break;
                    case 1163838042:
                        if (className.equals(decodeString('\0', 609, 12).intern())) {
                            index = 28;
                            break l1;
                        }
                        break;
                    case 1164173445:
                        if (className.equals(decodeString('\0', 2701, 59).intern())) {
                            index = 110;
                            break l1;
                        }
                        break;
                    case 1184739253:
                        if (className.equals(decodeString('\0', 2459, 27).intern())) {
                            index = 100;
                            break l1;
                        }
                        break;
                    case 1194888483:
                        if (className.equals(decodeString('\u81e4', 735, 15).intern())) {
                            // This branch reads flowState rather than flowSeed: next = flowState +
                            // 89. From the initial flowState of 1, next is 90, which is even, so
                            // the odd branch is skipped and index 34 (TabListFragment) results. An
                            // odd sum gives 36 (MintegralAdActivity). flowSeed stores next % 128.
                            int next = flowState + 89;
                            flowSeed = next % 128;
                            if (next % 2 != 0) {
                                index = 36;
                                break l1;
                            }
                            index = 34;
                            break l1;
                        }
                        break;
                    case 1253985693:
                        if (className.equals(decodeString('\u62d6', 890, 25).intern())) {
                            // flowSeed becomes (flowState + 67) % 128, which is 68 from flowState
                            // 1. Index 42 (ImpressionCampaignExModel) is fixed.
                            int next = flowState + 67;
                            flowSeed = next % 128;
                            int parity = next % 2;
                            index = 42;
                            break l1;
                        }
                        break;
                    case 1297340448:
                        if (className.equals(decodeString('\u8f95', 307, 20).intern())) {
                            index = 16;
                            break l1;
                        }
                        break;
                    case 1306792763:
                        // Reversed test: a match yields 10, so the inequality is false and control
                        // falls to index 23 (MTGInterstitialVideoHandler). A mismatch yields 63
                        // and breaks.
                        if ((className.equals(decodeString('\0', 485, 27).intern()) ? 10 : 63) != 10) {
                            break;
                        }
                        index = 23;
                        break l1;
                    case 1331885131:
                        if (className.equals(decodeString('\u93ac', 1264, 15).intern())) {
                            index = 62;
                            break l1;
                        }
                        break;
                    case 1355875652:
                        if (className.equals(decodeString('\u3a95', 1493, 55).intern())) {
                            index = 73;
                            break l1;
                        }
                        break;
                    case 1357502028:
                        if (className.equals(decodeString('\0', 1100, 16).intern())) {
                            index = 53;
                            break l1;
                        }
                        break;
                    case 1448823153:
                        // Same boolean-to-int form as the other 1/0 tests; a match gives index 4,
                        // which maps to AbstractActivity.
                        if ((className.equals(decodeString('\u1b1e', 96, 16).intern()) ? 1 : 0) != 0) {
                            index = 4;
                            break l1;
                        }
                        break;
                    case 1491724830:
                        if (className.equals(decodeString('\0', 934, 37).intern())) {
                            index = 45;
                            break l1;
                        }
                        break;
                    case 1505622627:
                        if (className.equals(decodeString('\ua73b', 2398, 16).intern())) {
                            index = 97;
                            break l1;
                        }
                        break;
                    case 1541095059:
                        if (className.equals(decodeString('\0', 784, 21).intern())) {
                            index = 37;
                            break l1;
                        }
                        break;
                    case 1607057168:
                        if (className.equals(decodeString('\0', 1089, 11).intern())) {
                            index = 52;
                            break l1;
                        }
                        break;
                    case 1659288939:
                        if (className.equals(decodeString('\u0c29', 879, 11).intern())) {
                            index = 41;
                            break l1;
                        }
                        break;
                    case 1704806948:
                        if (className.equals(decodeString('\u3ab0', 1548, 14).intern())) {
                            index = 74;
                            break l1;
                        }
                        break;
                    case 1744647888:
                        if (className.equals(decodeString('\u9bf1', 2507, 24).intern())) {
                            index = 102;
                            break l1;
                        }
                        break;
                    case 1746536452:
                        if (className.equals(decodeString('\ueafa', 1431, 47).intern())) {
                            index = 71;
                            break l1;
                        }
                        break;
                    case 1792690910:
                        if (className.equals(decodeString('\0', 442, 22).intern())) {
                            // The only case that leaves the block on a match without assigning an
                            // index. The initial 21 therefore stands, and the second switch
                            // returns MTGInterstitialHandler.
                            break l1;
                        }
                        break;
                    case 1870619408:
                        if (className.equals(decodeString('\0', 2549, 21).intern())) {
                            index = 104;
                            break l1;
                        }
                        break;
                    case 1884374718:
                        if (className.equals(decodeString('\0', 512, 21).intern())) {
                            index = 24;
                            break l1;
                        }
                        break;
                    case 1991923194:
                        if (className.equals(decodeString('\0', 1195, 17).intern())) {
                            index = 58;
                            break l1;
                        }
                        break;
                    case 2004707743:
                        // A match yields 74 and goes on to index 85 (MintegralBaseView). A
                        // mismatch yields ten, which is 10, and breaks.
                        if ((className.equals(decodeString('\0', 1937, 49).intern()) ? 74 : ten) != 74) {
                            break;
                        }
                        index = 85;
                        break l1;
                    case 2038381641:
                        if (className.equals(decodeString('\ue891', 750, 15).intern())) {
                            index = 35;
                            break l1;
                        }
                        break;
                    case 2095560678:
                        if (className.equals(decodeString('\0', 1408, 12).intern())) {
                            index = 69;
                            break l1;
                        }
                        break;
                    case 2118015322:
                        if (className.equals(decodeString('\ud712', 1031, 43).intern())) {
                            index = 50;
                            break l1;
                        }
                        break;
                    // A hash that is not listed cannot belong to any supported name, so it joins
                    // the mismatches at the -1 reset.
                    default:
                        break;
                }
                // Reached by every plain break, whether the hash was unknown or equals failed. -1
                // has no case in the second switch, so these names produce null.
                index = -1;
            }
            // Second stage: translate the index into a class literal. Several pairs of indices
            // share one return, so two different accepted names can resolve to the same class.
            // Each return is a class literal, so the type must be present at run time; if it is
            // missing, the literal fails with NoClassDefFoundError rather than yielding null.
            switch (index) {
                case 0:
                    // Index 0 is assigned only by the inverted-test case, so only that one name
                    // resolves to MTGConfiguration.
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    // Index 5 is reached in two ways: by its own name, and by the even outcome of
                    // the +23 case. That second name can therefore resolve to this class or to
                    // ForwardingListener, depending on the counters.
                    return AbstractJSActivity.class;
                case 6:
                    return InteractiveShowActivity.class;
                case 7:
                    return MTGActivity.class;
                case 8:
                    return MTGCommonActivity.class;
                case 9:
                    return MTGAuthorityActivity.class;
                case 10:
                    return Campaign.class;
                case 11:
                    return CampaignEx.class;
                case 12:
                    return InterVideoOutListener.class;
                case 13:
                    // Index 13 comes from its own name and from the even outcome of the +53 case.
                    return InterstitialVideoListener.class;
                case 14:
                    return RewardVideoListener.class;
                case 15:
                    return MTGInterstitialActivity.class;
                case 16:
                    return InterstitialListener.class;
                case 17:
                // 17 and 18 come from two different accepted names, and both return MTGBannerView.
                case 18:
                    return MTGBannerView.class;
                case 19:
                case 20:
                    return MTGBannerWebView.class;
                case 21:
                    // No case ever assigns 21 explicitly; it arrives only as the initial value
                    // kept by the case that breaks out without assigning.
                    return MTGInterstitialHandler.class;
                case 22:
                    return MTGInteractiveHandler.class;
                case 23:
                    return MTGInterstitialVideoHandler.class;
                case 24:
                    return MTGRewardVideoHandler.class;
                case 25:
                    return MTGBidInterstitialVideoHandler.class;
                case 26:
                    return MTGBidRewardVideoHandler.class;
                case 27:
                    return InteractiveAdsListener.class;
                case 28:
                case 29:
                    return WallFragment.class;
                case 30:
                    return NativeListener.class;
                case 31:
                    return NativeListener.NativeTrackingListener.class;
                case 32:
                    return NativeListener.NativeAdListener.class;
                case 33:
                    return AppWallTrackingListener.class;
                case 34:
                    // Index 34 comes from two sources: its own name and the even outcome of the
                    // +89 case.
                    return TabListFragment.class;
                case 35:
                    return ShuffleFragment.class;
                case 36:
                    // Index 36 comes from two sources: its own name and the odd outcome of the +89
                    // case.
                    return MintegralAdActivity.class;
                case 37:
                    return BottomRefreshListView.class;
                case 38:
                    return TabPageIndicator.class;
                case 39:
                case 40:
                    return WallViewPager.class;
                case 41:
                    return WallService.class;
                case 42:
                    return ImpressionCampaignExModel.class;
                case 43:
                    return TabListView.class;
                case 44:
                case 45:
                    return WallView.class;
                case 46:
                    return CampaignUnit.class;
                case 47:
                    return InteractiveAdsCamPaignTag.class;
                case 48:
                    return BaseFragment.class;
                case 49:
                case 50:
                    return BrowserView.class;
                case 51:
                    return WebViewFragment.class;
                case 52:
                    return AppReceiver.class;
                case 53:
                    return CommonJumpLoader.class;
                case 54:
                case 55:
                    // 54 comes from its own name. 55 comes from its own name and also from the
                    // even outcome of the +47 case, so up to three names can end here.
                    return MTGImageView.class;
                case 56:
                    return MIntegralSDK.class;
                case 57:
                    return MIntegralConstans.class;
                case 58:
                    return RoverCampaignUnit.class;
                case 59:
                    return MtgWallHandler.class;
                case 60:
                    return MTGOfferWallHandler.class;
                case 61:
                    return MtgBidCommonHandler.class;
                case 62:
                    return LoadingActivity.class;
                case 63:
                    return IDownloadListener.class;
                case 64:
                    return Interactive.class;
                case 65:
                case 66:
                    return InteractiveWebView.class;
                case 67:
                    return interstitial.class;
                case 68:
                    return BidManager.class;
                case 69:
                    return BidResponsed.class;
                case 70:
                case 71:
                    return BaseWebView.class;
                case 72:
                case 73:
                    return WindVaneWebView.class;
                case 74:
                case 75:
                    return MTGAlertDialog.class;
                case 76:
                case 77:
                    return MintegralVideoView.class;
                case 78:
                case 79:
                    return MintegralVastEndCardView.class;
                case 80:
                case 81:
                    return MintegralNativeEndCardView.class;
                case 82:
                case 83:
                    return MintegralClickCTAView.class;
                case 84:
                case 85:
                    return MintegralBaseView.class;
                case 86:
                case 87:
                    return MintegralClickMiniCardView.class;
                case 88:
                case 89:
                    return MintegralContainerView.class;
                case 90:
                case 91:
                    return MintegralH5EndCardView.class;
                case 92:
                case 93:
                    return MintegralLandingPageView.class;
                case 94:
                case 95:
                    return MintegralPlayableView.class;
                case 96:
                    return OnMTGMediaViewListener.class;
                case 97:
                    return BannerAdListener.class;
                case 98:
                    // The types returned for 98 through 105 are not imported, so they resolve by
                    // simple name from this package or from member types visible to this class.
                    return ForwardingListener.class;
                case 99:
                    // AdClickHandler is named as a member of AdListenerBridge, so index 99
                    // resolves to a type scoped under this very class.
                    return AbstractAdBridge.AdListenerBridge.AdClickHandler.class;
                case 100:
                    return InterstitialVideoCallback.class;
                case 101:
                    return ListenerProxy.class;
                case 102:
                    return NativeListenerWrapper.class;
                case 103:
                    return NativeAdHandler.class;
                case 104:
                    return MediaViewHandler.class;
                case 105:
                    return BannerAdHandler.class;
                case 106:
                    // Written fully qualified because the simple name AbstractJSActivity is
                    // already imported from the video.js package for index 5. Index 106 gives the
                    // video.signal type of the same simple name instead.
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 107:
                case 108:
                    // 107 and 108 give the mtgsignalcommon BaseWebView, which is a different class
                    // from the mtgjscommon BaseWebView returned for 70 and 71.
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 109:
                case 110:
                    // 109 and 110 give the mtgsignalcommon WindVaneWebView, distinct from the
                    // mtgjscommon one returned for 72 and 73.
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 111:
                case 112:
                    // DomainMTGCommonActivity, reached from 111 and 112, is separate from the
                    // MTGCommonActivity returned for index 8.
                    return DomainMTGCommonActivity.class;
                default:
                    // Only -1 arrives here. Every value the first stage can assign lies in 0..112,
                    // and each of those has a case above, so null means the name was unsupported
                    // or failed the equals check.
                    return null;
            }
        }

        @Override
        Map<String, Function> getFunctions() {
            Map<String, Function> map = new HashMap<>();

            map.put(decodeString('\u0000', 2834, 15).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getSdk();
                }
            });

            map.put(decodeString('\u0ea1', 2849, 13).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getCampaign((MTGRewardVideoActivity) list.get(0));
                }
            });

            map.put(decodeString('\u0000', 2862, 14).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getPackageName((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString('\ue411', 2876, 11).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getClickUrl((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString('\u0000', 2887, 11).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getLinkType((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString('\u1df0', 2898, 11).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getImageUrl((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString('\uab63', 2909, 10).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getIconUrl((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString('\u9524', 2919, 7).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getCampaignId((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString('\u0000', 2926, 8).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getAdvId((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString('\u0000', 2934, 23).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    AdListenerBridge.setBannerListener((MTGBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });

            map.put(decodeString('\u0555', 2957, 9).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return AdListenerBridge.getAdType((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString('\u0000', 2966, 29).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink context) {
                    return AdListenerBridge.newInterVideoOutListener(AdListenerBridge.this, (InterVideoOutListener) params.get(0), context);
                }
            });

            map.put(decodeString('\u0000', 2995, 28).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink context) {
                    return AdListenerBridge.newInterstitialListener(AdListenerBridge.this, (InterstitialListener) params.get(0), context);
                }
            });

            map.put(decodeString('\ufdf3', 3023, 33).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink context) {
                    return AdListenerBridge.newInterstitialVideoListener(AdListenerBridge.this, (InterstitialVideoListener) params.get(0), context);
                }
            });

            map.put(decodeString('\u9dd4', 3056, 27).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink context) {
                    return AdListenerBridge.newRewardVideoListener(AdListenerBridge.this, (RewardVideoListener) params.get(0), context);
                }
            });

            map.put(decodeString('\u0000', 3083, 30).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink context) {
                    return AdListenerBridge.newNativeTrackingListener(AdListenerBridge.this, (NativeListener.NativeTrackingListener) params.get(0), context);
                }
            });

            map.put(decodeString('\u0000', 3113, 24).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink context) {
                    return AdListenerBridge.newNativeAdListener(AdListenerBridge.this, (NativeListener.NativeAdListener) params.get(0), context);
                }
            });

            map.put(decodeString('\u5f38', 3137, 27).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink context) {
                    return AdListenerBridge.newMediaViewListener(AdListenerBridge.this, (OnMTGMediaViewListener) params.get(0), context);
                }
            });

            map.put(decodeString('\u6306', 3164, 24).intern(), new Function() {
                @Override
                public final Object call(List<Object> params, EventSink context) {
                    return AdListenerBridge.newBannerAdListener(AdListenerBridge.this, (BannerAdListener) params.get(0), context);
                }
            });

            int state = branchSeed + 125;
            branchState = state % 128;
            int parity = state % 2;
            return map;
        }

        static Object getSdk() {
            int state = branchSeed + 69;
            branchState = state % 128;
            int parity = state % 2;
            Object mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
            int nextState = branchState + 95;
            branchSeed = nextState % 128;
            int nextParity = nextState % 2;
            return mIntegralSDK;
        }

        static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
            int state = branchSeed + 53;
            branchState = state % 128;
            int marker = state % 2 == 0 ? 93 : 15;
            CampaignEx campaignEx = activity.getCampaignEx();
            if (marker == 93) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextState = branchSeed + 55;
            branchState = nextState % 128;
            int nextParity = nextState % 2;
            return campaignEx;
        }

        static String getPackageName(CampaignEx ex) {
            int state = branchState + 83;
            branchSeed = state % 128;
            int parity = state % 2;
            String packageName = ex.getPackageName();
            int nextState = branchSeed + 23;
            branchState = nextState % 128;
            int nextParity = nextState % 2;
            return packageName;
        }

        static String getClickUrl(CampaignEx ex) {
            int state = branchState + 75;
            branchSeed = state % 128;
            int flag = state % 2 != 0 ? 1 : 0;
            String clickURL = ex.getClickURL();
            if (flag != 0) {
                try {
                    ((AdListenerBridge) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return clickURL;
        }

        static int getLinkType(CampaignEx ex) {
            int state = branchSeed + 81;
            branchState = state % 128;
            int flag = state % 2 == 0 ? 0 : 1;
            int linkType = ex.getLinkType();
            if (flag != 1) {
                try {
                    ((AdListenerBridge) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextState = branchState + 75;
            branchSeed = nextState % 128;
            int nextParity = nextState % 2;
            return linkType;
        }

        static String getImageUrl(CampaignEx ex) {
            int state = branchSeed + 51;
            branchState = state % 128;
            int marker = state % 2 == 0 ? 97 : 98;
            int zero = 0;
            String imageUrl = ex.getImageUrl();
            if (marker != 98) {
                try {
                    int quotient = 93 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextState = branchState + 77;
            branchSeed = nextState % 128;
            if ((nextState % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return imageUrl;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return imageUrl;
        }

        static String getIconUrl(CampaignEx ex) {
            int state = branchSeed + 125;
            branchState = state % 128;
            int parity = state % 2;
            String iconUrl = ex.getIconUrl();
            int nextState = branchState + 61;
            branchSeed = nextState % 128;
            int nextParity = nextState % 2;
            return iconUrl;
        }

        static String getCampaignId(CampaignEx ex) {
            int state = branchSeed + 43;
            branchState = state % 128;
            int marker = state % 2 == 0 ? 91 : 5;
            String id = ex.getId();
            if (marker != 5) {
                try {
                    int quotient = 74 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextState = branchState + 67;
            branchSeed = nextState % 128;
            int nextParity = nextState % 2;
            return id;
        }

        static String getAdvId(CampaignEx ex) {
            int state = branchSeed + 69;
            branchState = state % 128;
            int parity = state % 2;
            String advId = ex.getAdvId();
            int nextState = branchSeed + 65;
            branchState = nextState % 128;
            if ((nextState % 2 == 0 ? 78 : 82) != 78) {
                return advId;
            }
            try {
                int quotient = 28 / 0;
                return advId;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        static void setBannerListener(MTGBannerView view, BannerAdListener listener) {
            int state = branchSeed + 109;
            branchState = state % 128;
            int parity = state % 2;
            view.setBannerAdListener(listener);
            int nextState = branchSeed + 53;
            branchState = nextState % 128;
            if ((nextState % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 72 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        static int getAdType(CampaignEx ex) {
            int state = branchSeed + 49;
            branchState = state % 128;
            int parity = state % 2;
            int adType = ex.getAdType();
            int nextState = branchSeed + 77;
            branchState = nextState % 128;
            if ((nextState % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return adType;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return adType;
        }

        static ForwardingListener newInterVideoOutListener(AdListenerBridge bridge, InterVideoOutListener listener, EventSink context) {
            ForwardingListener wrapper = bridge.new ForwardingListener(listener, context);
            int state = branchSeed + 41;
            branchState = state % 128;
            if ((state % 2 == 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        static AdClickHandler newInterstitialListener(AdListenerBridge bridge, InterstitialListener listener, EventSink context) {
            AdClickHandler wrapper = bridge.new AdClickHandler(listener, context);
            int state = branchSeed + 33;
            branchState = state % 128;
            if ((state % 2 == 0 ? 24 : 49) != 24) {
                return wrapper;
            }
            try {
                ((AdListenerBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        static InterstitialVideoCallback newInterstitialVideoListener(AdListenerBridge bridge, InterstitialVideoListener listener, EventSink context) {
            InterstitialVideoCallback wrapper = bridge.new InterstitialVideoCallback(listener, context);
            int state = branchSeed + 79;
            branchState = state % 128;
            if ((state % 2 == 0 ? 14 : 29) != 29) {
                try {
                    ((AdListenerBridge) null).superHashCode();
                    return wrapper;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapper;
        }

        static ListenerProxy newRewardVideoListener(AdListenerBridge bridge, RewardVideoListener listener, EventSink context) {
            ListenerProxy wrapper = bridge.new ListenerProxy(listener, context);
            int state = branchState + 33;
            branchSeed = state % 128;
            if ((state % 2 != 0 ? 35 : 88) != 88) {
                try {
                    int length = ((Object[]) null).length;
                    return wrapper;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapper;
        }

        static NativeListenerWrapper newNativeTrackingListener(AdListenerBridge bridge, NativeListener.NativeTrackingListener listener, EventSink context) {
            NativeListenerWrapper wrapper = bridge.new NativeListenerWrapper(listener, context);
            int state = branchState + 101;
            branchSeed = state % 128;
            if ((state % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int quotient = 55 / 0;
                    return wrapper;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapper;
        }

        static NativeAdHandler newNativeAdListener(AdListenerBridge bridge, NativeListener.NativeAdListener listener, EventSink context) {
            NativeAdHandler wrapper = bridge.new NativeAdHandler(listener, context);
            int state = branchState + 47;
            branchSeed = state % 128;
            if ((state % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((AdListenerBridge) null).superHashCode();
                    return wrapper;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapper;
        }

        static MediaViewHandler newMediaViewListener(AdListenerBridge bridge, OnMTGMediaViewListener listener, EventSink context) {
            MediaViewHandler wrapper = bridge.new MediaViewHandler(listener, context);
            int state = branchSeed + 101;
            branchState = state % 128;
            int parity = state % 2;
            return wrapper;
        }

        static BannerAdHandler newBannerAdListener(AdListenerBridge bridge, BannerAdListener listener, EventSink context) {
            BannerAdHandler wrapper = bridge.new BannerAdHandler(listener, context);
            int state = branchSeed + 61;
            branchState = state % 128;
            int parity = state % 2;
            return wrapper;
        }

        // Control-flow state shared by every member of this class; updated on each call.
        static int branchState = 1;
        static int branchSeed;

        // Decodes a string from the shared encoded character table.
        private static String decodeString(char str, int seed, int len) {
            int state = branchSeed + 43;
            branchState = state % 128;
            int parity = state % 2;
            int _tmpdecoder__x = str;
            int _tmpdecoder_n = len;
            int tmpIndex;
            char[] tmpChars = new char[_tmpdecoder_n];
            int i = 0;
            while (true) {
                boolean cond = (i < _tmpdecoder_n) ? false : true;

                if (cond) {
                    String tmpStr = new String(tmpChars);

                    int tmpiIndex2 = branchState + 85;
                    branchSeed = tmpiIndex2 % 128;
                    int toRet3 = tmpiIndex2 % 2;

                    return tmpStr;
                } else {
                    int toAddToDecoderNPlusTmp = branchState + 43;

                    branchSeed = toAddToDecoderNPlusTmp % 128;
                    boolean doing = toAddToDecoderNPlusTmp % 2 == 0;
                    if (doing) {
                        tmpIndex = (int) (encodedChars[seed + i] ^ i * decodeKey ^ _tmpdecoder__x);
                        tmpChars[i] = (char) tmpIndex;
                        ++i;
                    } else {
                        tmpIndex = (int) (_tmpdecoder__x + (encodedChars[seed >>> i] | (i | decodeKey)));
                        tmpChars[i] = (char) tmpIndex;
                        i += 101;
                    }

                }
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Returns the superclass hashCode for the bridge, skipping any override declared here.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /*
         * Wraps the ad SDK's media-view and native-ad listener interfaces so that each callback is first
         * reported through the inherited dispatch method and then passed on unchanged to the app's own
         * listener, if one was given. Each handler keeps the enclosing AdListenerBridge, the wrapped
         * delegate and a EventSink, all fixed at construction. It passes itself, that context, a string
         * built by its private decodeString and the callback's arguments to dispatch. Reporting always
         * comes before forwarding, so dispatch is reached even when the delegate is null. getDelegate
         * exposes the wrapped listener through CallbackWrapper.
         */

        /**
         * Reports media-view events: every override dispatches first, then forwards the same
         * arguments to the delegate when it is non-null.
         */
        class MediaViewHandler implements OnMTGMediaViewListener, CallbackWrapper {

            @Override
            public final Object getDelegate() {
                // May return null, because the constructor accepts a null delegate.
                return this.delegate;
            }

            /**
             * decodeSeedA and decodeSeedB cancel the large key5 and key1 arguments passed at each
             * call site, so changing either constant shifts every string this class builds.
             */
            private static int decodeOffset = 40;
            private static int decodeSeedA = 1409473192;
            private static int decodeSeedB = 527647750;
            private static byte[] byteTable = {0, -2, 7, 52, 0, 55, 8, 7, 56, -32, 91, 2, 54, 9, -34, 88, 48, -58, 115, 2, 56,
                    -2, 54, 6, -3, 18, 90, 21, 51, 20, 58, 47, 10, 48, 15, 9, 52, 8, 80, 16, -1, 124, -125, 50, 118, 51,
                    126, -125, 46, 86, 81, 122, 52, 114, 78, 38, -60, -25, 120, 46, 124, 52, -124, 121, -120, 80, -111,
                    39, -110, 48, 43, -128, 38, -117, 125, 50, 126, 70, -122, 1, 124, 37, 118, 26, 125, 120, 50, 38,
                    124, 24, 93, 41, 26, -114, 74, -122, 124, -22, -65, 46, 116, 50, 122, 42, 49, 30, 86, 25, 127, 24,
                    118, -125, 38, 124, 35, 37, 120, 36, 92, 28, 2, -88, 49, -98, 58, -87, -100, 50, 46, -88, 60, -107,
                    -98, 53, -92, 46, 76, -125, -88, -22, -25, 54, -96, 50, -102, 42, 53, 70, 126, 61, -89, 60, -98,
                    -93, 46, -88, 67, 49, -100, 48, -120, 72, 2, -120, -114, 84, 93, 108, -83, -120, 79, -126, 102,
                    -121, -124, 94, 82, -120, 100, 113, -120, 22, -55, 90, -128, 94, -122, 86, 91, 106, -94, 99, -119,
                    100, -126, -115, 82, -120, 109, 79, -124, 80, -88, 104, -1, 40, 45, -101, 45, 38, 122, 72, -124, 85,
                    -99, -94, 44, -108, 59, 40, -30, -25, -106, 48, -102, 50, -94, -99, -122, 78, -107, 39, -108, 46,
                    43, -98, 40, -117, -95, 52, -96, 72, -120, -5, -52, -35, 121, -83, 114, -44, -51, -125, -37, 118,
                    -121, 13, 74, -39, 127, -43, 125, -51, -44, -23, -95, -36, -118, -37, -127, -122, -47, -121, -26,
                    -48, 123, -49, -89, -25};
            private static short[] shortTable;

            /**
             * Captures the enclosing instance explicitly, so that every callback reports through
             * the bridge that created this handler.
             */
            private AdListenerBridge outer = AdListenerBridge.this;
            private OnMTGMediaViewListener delegate;
            private EventSink adUnit;

            /**
             * delegate may be null; each callback checks it before forwarding. adUnit is passed
             * unchanged to every dispatch call.
             */
            MediaViewHandler(OnMTGMediaViewListener delegate, final EventSink adUnit) {
                this.delegate = delegate;
                this.adUnit = adUnit;
            }

            // OnMTGMediaViewListener
            @Override
            public void onEnterFullscreen() {
                // The built string is interned, so repeated callbacks hand dispatch the same
                // String instance for equal contents.
                outer.dispatch(this, adUnit, decodeString(-527647671, -41, (byte) -21, (short) -28, -1409473192).intern());
                if (this.delegate != null) {
                    this.delegate.onEnterFullscreen();
                }
            }

            @Override
            public void onExitFullscreen() {
                outer.dispatch(this, adUnit, decodeString(-527647671, -41, (byte) 46, (short) -85, -1409473152).intern());
                if (this.delegate != null) {
                    this.delegate.onExitFullscreen();
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String s) {
                // The campaign and string arguments follow the built string in the same order the
                // delegate later receives them.
                outer.dispatch(this, adUnit, decodeString(-527647671, -41, (byte) -41, (short) -84, -1409473113).intern(), campaign, s);
                if (this.delegate != null) {
                    this.delegate.onStartRedirection(campaign, s);
                }
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String s) {
                outer.dispatch(this, adUnit, decodeString(-527647671, -41, (byte) 65, (short) 22, -1409473072).intern(), campaign, s);
                if (this.delegate != null) {
                    this.delegate.onFinishRedirection(campaign, s);
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String s) {
                outer.dispatch(this, adUnit, decodeString(-527647671, -41, (byte) 102, (short) 17, -1409473030).intern(), campaign, s);
                if (this.delegate != null) {
                    this.delegate.onRedirectionFailed(campaign, s);
                }
            }

            @Override
            public void onVideoAdClicked(Campaign campaign) {
                // Only the campaign is passed on, because this callback carries no other argument.
                outer.dispatch(this, adUnit, decodeString(-527647671, -41, (byte) 61, (short) -102, -1409472988).intern(), campaign);
                if (this.delegate != null) {
                    this.delegate.onVideoAdClicked(campaign);
                }
            }

            @Override
            public void onVideoStart() {
                outer.dispatch(this, adUnit, decodeString(-527647671, -41, (byte) 35, (short) 85, -1409472949).intern());
                if (this.delegate != null) {
                    this.delegate.onVideoStart();
                }
            }

            // Decodes a string from the table: each next char is the previous one plus a table delta xor-ed with key3.
            private static String decodeString(int key1, int key2, byte key3, short key4, int key5) {
                StringBuilder sb = new StringBuilder();
                // Every call site here passes key2 = -41, so 40 + (-41) = -1. The length is then
                // read from the table at index decodeSeedA + key5; for onEnterFullscreen that is
                // 1409473192 + (-1409473192) = 0.
                int byteCount = key2 + decodeOffset;
                boolean altKey = byteCount == -1;
                if (altKey) {
                    if (byteTable == null) {
                        byteCount = (short) (shortTable[decodeSeedA + key5] + decodeOffset);
                    } else {
                        byteCount = (byte) (byteTable[decodeSeedA + key5] + decodeOffset);
                    }
                }
                // A count of zero or less returns an empty string and reads no deltas.
                if (byteCount > 0) {
                    // keyA starts at the last entry of this string's block, and the loop walks it
                    // downward. In the table-length case the extra 1 makes the walk stop just
                    // above the entry that held the length.
                    int keyA = key5 + byteCount - 2 + decodeSeedA + (altKey ? 1 : 0);
                    // The first char comes from the keys, not the table, so a string of n chars
                    // uses n - 1 table entries.
                    char keyB = (char) (key1 + decodeSeedB);
                    sb.append(keyB);
                    for (int i = 1; i < byteCount; i++) {
                        short o;
                        if (byteTable != null) {
                            // Each entry plus key4 is cut to a byte before the xor with key3.
                            // Because keyB is a char, the running sum wraps modulo 65536.
                            o = (byte) (byteTable[keyA] + key4);
                        } else {
                            o = (short) (shortTable[keyA] + key4);
                        }
                        keyA--;
                        keyB += o ^ key3;
                        sb.append(keyB);
                    }
                }
                return sb.toString();
            }
        }

        /**
         * Reports native-ad events in the same dispatch-then-forward order as MediaViewHandler,
         * with the same null check on the delegate.
         */
        class NativeAdHandler implements NativeListener.NativeAdListener, CallbackWrapper {

            @Override
            public final Object getDelegate() {
                return this.delegate;
            }

            /**
             * As in MediaViewHandler, these constants cancel the key5 and key1 offsets at the call
             * sites.
             */
            private static int decodeSeedA = -552933286;
            private static int decodeSeedB = -1305609438;
            private static int decodeOffset = 119;

            private static byte[] byteTable = {127, -127, -125, 114, -93, 104, -93, 83, 127, -63, 60, -115, 119, -119, 113, -127, -118, -99, 104, -93, 92, 111, -115, 117, -109, -109, -86, 84, -87, -124, 72, -86, 91, -118, 65, -118, 122, 86, -24, 21, -92, 94, -96, 88, -88, -93, -76, 65, -118, 117, 70, -92, 92, -70, -70, 39, -43, -46, 6, -16, 12, -4, -48, 110, -109, 34, -40, 38, -34, 46, 37, 50, -57, 12, -13, -64, 34, -38, 60, 60, 101, -101, -103, 104, -71, 67, -108, 98, -106, 117, -74, 120, -71, 73, 101, -37, 38, -105, 109, -109, 107, -101, -112, -121, 114, -71, 70, 117, -105, 111, -119, -119, 47, -42, 38, -48, -34, 35, -46, -45, -12, 50, 41, -43, -46, -48, 40, -13, 14, 47, -111, 108, -35, 39, -39, 33, -47, -38, -51, 56, -13, 12, 63, -35, 37, -61, -61, 0, 0, 0, 0, 0};
            private static short[] shortTable;

            /**
             * Binds the callbacks to the enclosing bridge's dispatch.
             */
            private AdListenerBridge outer = AdListenerBridge.this;
            private NativeListener.NativeAdListener delegate;
            private EventSink adUnit;

            /**
             * A null delegate is allowed; each callback then only dispatches.
             */
            NativeAdHandler(NativeListener.NativeAdListener delegate, final EventSink adUnit) {
                this.delegate = delegate;
                this.adUnit = adUnit;
            }

            // NativeListener.NativeAdListener
            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                // The int argument is boxed with Integer.valueOf so it can go to dispatch
                // alongside the list, while the delegate still gets the primitive.
                outer.dispatch(this, adUnit, decodeString(1305609516, -92, (byte) -128, (short) 0, 552933286).intern(), list, Integer.valueOf(i));
                if (delegate != null) {
                    delegate.onAdLoaded(list, i);
                }
            }

            @Override
            public void onAdLoadError(String s) {
                // Each call site passes a different key5. This one starts its block at table index
                // 552933312 - 552933286 = 26, right after the block used by onAdLoaded.
                outer.dispatch(this, adUnit, decodeString(1305609516, -89, (byte) -87, (short) 0, 552933312).intern(), s);
                if (delegate != null) {
                    delegate.onAdLoadError(s);
                }
            }

            @Override
            public void onAdClick(Campaign campaign) {
                outer.dispatch(this, adUnit, decodeString(1305609516, -93, (byte) 47, (short) 0, 552933341).intern(), campaign);
                if (delegate != null) {
                    delegate.onAdClick(campaign);
                }
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                outer.dispatch(this, adUnit, decodeString(1305609516, -86, (byte) -102, (short) 0, 552933366).intern(), list);
                if (delegate != null) {
                    delegate.onAdFramesLoaded(list);
                }
            }

            @Override
            public void onLoggingImpression(int i) {
                // Like onAdLoaded, the int is boxed for dispatch and passed raw to the delegate.
                outer.dispatch(this, adUnit, decodeString(1305609516, -83, (byte) -48, (short) 0, 552933398).intern(), Integer.valueOf(i));
                if (delegate != null) {
                    delegate.onLoggingImpression(i);
                }
            }

            // Decodes a string from the table: each next char is the previous one plus a table delta xor-ed with key3.
            private static String decodeString(int key1, int key2, byte key3, short key4, int key5) {
                StringBuilder sb = new StringBuilder();
                // The key2 values here (-93 to -83) plus 119 give counts from 26 to 36, so the
                // table-length branch below is not taken by these call sites.
                int byteCount = key2 + decodeOffset;
                boolean altKey = byteCount == -1;
                if (altKey) {
                    if (byteTable != null) {
                        byteCount = (byte) (byteTable[decodeSeedA + key5] + decodeOffset);
                    } else {
                        byteCount = (short) (shortTable[decodeSeedA + key5] + decodeOffset);
                    }
                }
                if (byteCount > 0) {
                    // For onAdLoaded, 27 chars: keyA = 552933286 + 27 - 2 - 552933286 = 25, and
                    // the loop reads entries 25 down to 0 for the 26 chars after the first.
                    int keyA = key5 + byteCount - 2 + decodeSeedA + (altKey ? 1 : 0);
                    char keyB = (char) (key1 + decodeSeedB);
                    sb.append(keyB);
                    for (int i = 1; i < byteCount; i++) {
                        short o;
                        if (byteTable != null) {
                            // key4 is 0 at every call site here, so each entry is used as stored,
                            // truncated to a byte.
                            o = (byte) (byteTable[keyA] + key4);
                        } else {
                            o = (short) (shortTable[keyA] + key4);
                        }
                        keyA--;
                        // The char sum wraps modulo 65536, so the result depends only on the low
                        // 16 bits of the seed and the deltas.
                        keyB += o ^ key3;
                        sb.append(keyB);
                    }
                }
                return sb.toString();
            }
        }

        // Reports each native tracking callback to the bridge, then forwards it to the wrapped listener.
        class NativeListenerWrapper implements NativeListener.NativeTrackingListener, CallbackWrapper {
            private static int flowState = 1;
            private static int flowIndex;
            private static int charShift = 129;
            private AdListenerBridge outer = AdListenerBridge.this;
            private NativeListener.NativeTrackingListener listener;
            private EventSink adUnit;

            NativeListenerWrapper(NativeListener.NativeTrackingListener listener, EventSink adUnit) {
                this.listener = listener;
                this.adUnit = adUnit;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                int flow = flowIndex + 107;
                flowState = flow % 128;
                if (flow % 2 == 0) {
                    outer.dispatch(this, adUnit, decode(true, 6527, 27, 8, new String(new char[8])).intern());
                    if (listener == null) {
                        return false;
                    }
                } else {
                    outer.dispatch(this, adUnit, decode(true, 230, 28, 54, new String(new char[54])).intern());
                    if ((listener != null ? 0 : 1) == 1) {
                        return false;
                    }
                }
                int flowNext = flowIndex + 81;
                flowState = flowNext % 128;
                if ((flowNext % 2 == 0 ? 0 : 1) != 1) {
                    boolean intercepted = listener.onInterceptDefaultLoadingDialog();
                    try {
                        int trap = 38 / 0;
                        return intercepted;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener.onInterceptDefaultLoadingDialog();
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                int flow = flowState + 101;
                flowIndex = flow % 128;
                if ((flow % 2 != 0 ? 1 : 0) != 1) {
                    outer.dispatch(this, adUnit, decode(false, 230, 8, 36, new String(new char[36])).intern(), campaign);
                    if ((listener != null ? 57 : 4) == 4) {
                        return;
                    }
                } else {
                    AdListenerBridge bridge = outer;
                    EventSink context = adUnit;
                    String event = decode(true, 13095, 3, 35, new String(new char[35])).intern();
                    Object[] args = new Object[1];
                    args[1] = campaign;
                    bridge.dispatch(this, context, event, args);
                    if ((listener != null ? 23 : 29) == 29) {
                        return;
                    }
                }
                int flowNext = flowIndex + 13;
                flowState = flowNext % 128;
                int parity = flowNext % 2;
                listener.onShowLoading(campaign);
                int flowEnd = flowIndex + 69;
                flowState = flowEnd % 128;
                int parityEnd = flowEnd % 2;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int flow = flowIndex + 7;
                flowState = flow % 128;
                int parity = flow % 2;
                int absent = 1;
                if ((parity == 0 ? 1 : 0) != 0) {
                    outer.dispatch(this, adUnit, decode(false, 26985, 27, 15, new String(new char[15])).intern(), campaign);
                    if ((listener != null ? 0 : absent) != 0) {
                        return;
                    }
                } else {
                    outer.dispatch(this, adUnit, decode(false, 230, 25, 39, new String(new char[39])).intern(), campaign);
                    if ((listener != null ? 74 : 2) != 74) {
                        return;
                    }
                }
                int flowNext = flowState + 13;
                flowIndex = flowNext % 128;
                if (flowNext % 2 != 0) {
                    listener.onDismissLoading(campaign);
                    try {
                        ((NativeListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onDismissLoading(campaign);
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                int flow = flowState + 111;
                flowIndex = flow % 128;
                if ((flow % 2 != 0 ? 0 : 1) != 0) {
                    outer.dispatch(this, adUnit, decode(false, 231, 37, 41, new String(new char[41])).intern(), campaign, url);
                    if (listener == null) {
                        return;
                    }
                } else {
                    AdListenerBridge bridge = outer;
                    EventSink context = adUnit;
                    String event = decode(true, 27519, 62, 3, new String(new char[3])).intern();
                    Object[] args = new Object[2];
                    args[1] = campaign;
                    args[0] = url;
                    bridge.dispatch(this, context, event, args);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onStartRedirection(campaign, url);
                int flowNext = flowIndex + 115;
                flowState = flowNext % 128;
                int parity = flowNext % 2;
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                int flow = flowState + 91;
                flowIndex = flow % 128;
                int parity = flow % 2;
                int zero = 0;
                if (parity != 0) {
                    AdListenerBridge bridge = outer;
                    EventSink context = adUnit;
                    String event = decode(true, 23977, 29, 8, new String(new char[8])).intern();
                    Object[] args = new Object[3];
                    args[0] = campaign;
                    args[0] = url;
                    bridge.dispatch(this, context, event, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.dispatch(this, adUnit, decode(false, 231, 40, 42, new String(new char[42])).intern(), campaign, url);
                    if (listener == null) {
                        return;
                    }
                }
                int flowNext = flowIndex + 3;
                flowState = flowNext % 128;
                if ((flowNext % 2 == 0 ? 1 : zero) != 1) {
                    listener.onFinishRedirection(campaign, url);
                } else {
                    listener.onFinishRedirection(campaign, url);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int flowEnd = flowState + 109;
                flowIndex = flowEnd % 128;
                int parityEnd = flowEnd % 2;
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                outer.dispatch(this, adUnit, decode(false, 230, 34, 42, new String(new char[42])).intern(), campaign, url);
                NativeListener.NativeTrackingListener current = listener;
                if ((current != null ? 60 : 12) == 60) {
                    int flow = flowIndex + 13;
                    flowState = flow % 128;
                    int marker = flow % 2 == 0 ? 28 : 84;
                    current.onRedirectionFailed(campaign, url);
                    if (marker != 84) {
                        try {
                            ((NativeListenerWrapper) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int flowEnd = flowState + 73;
                flowIndex = flowEnd % 128;
                int parity = flowEnd % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                AdListenerBridge bridge = outer;
                EventSink context = adUnit;
                int one = 1;
                bridge.dispatch(this, context, decode(true, 231, 12, 38, new String(new char[38])).intern(), campaign);
                NativeListener.NativeTrackingListener current = listener;
                if ((current != null ? 37 : 92) == 37) {
                    int flow = flowIndex + 29;
                    flowState = flow % 128;
                    int parity = flow % 2;
                    current.onDownloadStart(campaign);
                }
                int flowEnd = flowIndex + 41;
                flowState = flowEnd % 128;
                if ((flowEnd % 2 != 0 ? 0 : one) != 0) {
                    try {
                        int trap = 85 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                int flow = flowIndex + 1;
                flowState = flow % 128;
                if ((flow % 2 == 0 ? 0 : 1) != 0) {
                    outer.dispatch(this, adUnit, decode(true, 230, 13, 39, new String(new char[39])).intern(), campaign);
                    if ((listener != null ? 97 : 71) == 97) {
                        listener.onDownloadFinish(campaign);
                    }
                } else {
                    AdListenerBridge bridge = outer;
                    EventSink context = adUnit;
                    String event = decode(false, 18916, 34, 40, new String(new char[40])).intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    bridge.dispatch(this, context, event, args);
                    if (listener != null) {
                        listener.onDownloadFinish(campaign);
                    }
                }
                int flowEnd = flowState + 47;
                flowIndex = flowEnd % 128;
                int parity = flowEnd % 2;
            }

            @Override
            public void onDownloadProgress(int progress) {
                int flow = flowState + 1;
                flowIndex = flow % 128;
                int parity = flow % 2;
                outer.dispatch(this, adUnit, decode(false, 231, 39, 41, new String(new char[41])).intern(), progress);
                NativeListener.NativeTrackingListener current = listener;
                if ((current != null ? 1 : 0) == 1) {
                    current.onDownloadProgress(progress);
                }
                int flowEnd = flowIndex + 31;
                flowState = flowEnd % 128;
                if ((flowEnd % 2 == 0 ? 66 : 87) != 87) {
                    try {
                        int trap = 55 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final Object getDelegate() {
                int flow = flowState + 111;
                int next = flow % 128;
                flowIndex = next;
                int two = 2;
                NativeListener.NativeTrackingListener current;
                if ((flow % 2 != 0 ? 0 : 1) != 0) {
                    current = listener;
                } else {
                    current = listener;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                next += 23;
                flowState = next % 128;
                if ((next % 2 != 0 ? 70 : two) != 70) {
                    try {
                        ((NativeListenerWrapper) null).superHashCode();
                        return current;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return current;
            }

            // Shifts each char by the offset, rotates the result and optionally reverses it.
            private static String decode(boolean reverse, int offset, int rotation, int length, String encoded) {
                int index = 0;
                char[] source = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
                char[] decoded = new char[length];
                int pos = 0;
                while ((pos < length ? 99 : 15) == 99) {
                    int flow = flowIndex + 17;
                    flowState = flow % 128;
                    if (flow % 2 == 0) {
                        decoded[pos] = (char) (offset % source[pos]);
                        decoded[pos] -= charShift;
                        pos += 25;
                        continue;
                    }
                    decoded[pos] = (char) (source[pos] + offset);
                    decoded[pos] -= charShift;
                    pos++;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, decoded, rest, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, rest);
                }
                if ((reverse ? 1 : 0) != 0) {
                    char[] reversed = new char[length];
                    int flow = flowState + 29;
                    flowIndex = flow % 128;
                    int parity = flow % 2;
                    for (; index < length; index++) {
                        int step = flowState + 45;
                        flowIndex = step % 128;
                        int stepParity = step % 2;
                        reversed[index] = decoded[length - index - 1];
                    }
                    decoded = reversed;
                }
                return new String(decoded);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps a Mintegral reward video listener: each callback is reported first,
         * then forwarded to the wrapped listener.
         */
        class ListenerProxy
                implements RewardVideoListener, CallbackWrapper {
            private static int flowState;
            private static int flowSeed = 1;
            private static int proxySeed;
            private static int proxyState = 1;
            private static char[] proxyChars;
            private static long proxyKey;
            private AdListenerBridge outer = AdListenerBridge.this;
            private RewardVideoListener listener;
            private EventSink adUnit;

            // Encoded string table.
            static {
                char[] chars = new char[547];
                ByteBuffer.wrap(Arrays.copyOf(""
                        .getBytes(StandardCharsets.ISO_8859_1), 2 * 547)).asCharBuffer().get(chars, 0, 547);
                proxyChars = chars;
                proxyKey = -7929958172786300832L;
            }

            ListenerProxy(RewardVideoListener listener, EventSink adUnit) {
                this.listener = listener;
                this.adUnit = adUnit;
            }

            @Override
            public void onVideoLoadSuccess(String placementId) {
                int entryStep = flowSeed + 41;
                flowState = entryStep % 128;
                int entryParity = entryStep % 2;
                outer.dispatch(this, adUnit, decodeString('\0', 0, 38).intern(), placementId);
                RewardVideoListener listener = this.listener;
                if ((listener != null ? 1 : 0) != 0) {
                    listener.onVideoLoadSuccess(placementId);
                    int exitStep = flowState + 13;
                    flowSeed = exitStep % 128;
                    int exitParity = exitStep % 2;
                }
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                outer.dispatch(this, adUnit, decodeString('\u2ec1', 38, 53).intern(), placementId, unitId);
                RewardVideoListener listener = this.listener;
                if ((listener != null ? 44 : 5) != 5) {
                    int midStep = flowState + 89;
                    flowSeed = midStep % 128;
                    int trap = midStep % 2 == 0 ? 1 : 0;
                    listener.onVideoLoadSuccess(placementId, unitId);
                    if (trap == 1) {
                        try {
                            int fault = 0 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int exitStep = flowSeed + 5;
                flowState = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onLoadSuccess(String placementId) {
                int entryStep = flowState + 15;
                flowSeed = entryStep % 128;
                int entryParity = entryStep % 2;
                outer.dispatch(this, adUnit, decodeString('\u4f0b', 91, 33).intern(), placementId);
                RewardVideoListener listener = this.listener;
                if ((listener != null ? 0 : 1) == 0) {
                    int midStep = flowState + 3;
                    flowSeed = midStep % 128;
                    int trap = midStep % 2 == 0 ? 90 : 58;
                    listener.onLoadSuccess(placementId);
                    if (trap == 90) {
                        try {
                            int fault = 55 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int exitStep = flowSeed + 39;
                flowState = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                int entryStep = flowState + 51;
                flowSeed = entryStep % 128;
                int branch = entryStep % 2 == 0 ? 45 : 85;
                int zero = 0;
                if (branch != 85) {
                    AdListenerBridge bridge = outer;
                    EventSink unit = adUnit;
                    String event = decodeString('\0', 68, 41).intern();
                    Object[] args = new Object[4];
                    args[0] = placementId;
                    args[0] = unitId;
                    bridge.dispatch(this, unit, event, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.dispatch(this, adUnit, decodeString('\0', 124, 48).intern(), placementId, unitId);
                    if ((listener == null ? 1 : zero) != 0) {
                        return;
                    }
                }
                listener.onLoadSuccess(placementId, unitId);
                int exitStep = flowState + 49;
                flowSeed = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                int entryStep = flowState + 87;
                flowSeed = entryStep % 128;
                int entryParity = entryStep % 2;
                AdListenerBridge bridge = outer;
                EventSink unit = adUnit;
                String event = decodeString('\ub308', 172, 35).intern();
                Object[] args = new Object[1];
                int zero = 0;
                args[0] = errorMsg;
                bridge.dispatch(this, unit, event, args);
                RewardVideoListener listener = this.listener;
                if (listener != null) {
                    listener.onVideoLoadFail(errorMsg);
                    int midStep = flowState + 101;
                    flowSeed = midStep % 128;
                    int midParity = midStep % 2;
                }
                int exitStep = flowState + 13;
                flowSeed = exitStep % 128;
                if ((exitStep % 2 == 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAdShow() {
                int entryStep = flowState + 53;
                flowSeed = entryStep % 128;
                int entryParity = entryStep % 2;
                outer.dispatch(this, adUnit, decodeString('\0', 207, 28).intern());
                RewardVideoListener listener = this.listener;
                if ((listener == null ? 1 : 0) != 1) {
                    listener.onAdShow();
                    int exitStep = flowSeed + 13;
                    flowState = exitStep % 128;
                    int exitParity = exitStep % 2;
                }
            }

            @Override
            public void onAdClose(boolean b, String s, float f) {
                int entryStep = flowSeed + 59;
                flowState = entryStep % 128;
                int entryParity = entryStep % 2;
                outer.dispatch(this, adUnit, decodeString('\0', 235, 29).intern(), b, s, f);
                RewardVideoListener listener = this.listener;
                if ((listener == null ? 1 : 0) == 0) {
                    int midStep = flowSeed + 41;
                    flowState = midStep % 128;
                    int midParity = midStep % 2;
                    listener.onAdClose(b, s, f);
                }
            }

            @Override
            public void onShowFail(String s) {
                outer.dispatch(this, adUnit, decodeString('\u0709', 264, 30).intern(), s);
                RewardVideoListener listener = this.listener;
                if ((listener == null ? 1 : 0) != 1) {
                    int midStep = flowState + 15;
                    flowSeed = midStep % 128;
                    int midParity = midStep % 2;
                    listener.onShowFail(s);
                    int exitStep = flowState + 27;
                    flowSeed = exitStep % 128;
                    int exitParity = exitStep % 2;
                }
            }

            @Override
            public void onVideoAdClicked(String s) {
                outer.dispatch(this, adUnit, decodeString('\0', 294, 36).intern(), s);
                RewardVideoListener listener = this.listener;
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onVideoAdClicked(s);
                    int midStep = flowState + 65;
                    flowSeed = midStep % 128;
                    int midParity = midStep % 2;
                }
                int exitStep = flowState + 21;
                flowSeed = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onVideoAdClicked(String s, String unitId) {
                outer.dispatch(this, adUnit, decodeString('\0', 330, 51).intern(), s, unitId);
                RewardVideoListener listener = this.listener;
                if ((listener != null ? 1 : 0) != 0) {
                    int midStep = flowSeed + 71;
                    flowState = midStep % 128;
                    int midParity = midStep % 2;
                    listener.onVideoAdClicked(s, unitId);
                    if (midParity != 0) {
                        try {
                            ((ListenerProxy) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int exitStep = flowState + 31;
                    flowSeed = exitStep % 128;
                    int exitParity = exitStep % 2;
                }
            }

            @Override
            public void onVideoComplete(String s) {
                int entryStep = flowState + 67;
                flowSeed = entryStep % 128;
                int entryParity = entryStep % 2;
                AdListenerBridge bridge = outer;
                EventSink unit = adUnit;
                int zero = 0;
                bridge.dispatch(this, unit, decodeString('\0', 381, 35).intern(), s);
                RewardVideoListener listener = this.listener;
                if ((listener != null ? 0 : 1) != 1) {
                    int midStep = flowState + 75;
                    flowSeed = midStep % 128;
                    int trap = midStep % 2 != 0 ? 1 : zero;
                    listener.onVideoComplete(s);
                    if (trap == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int exitStep = flowState + 27;
                flowSeed = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onVideoComplete(String s, String unitId) {
                int entryStep = flowSeed + 89;
                flowState = entryStep % 128;
                if ((entryStep % 2 != 0 ? 1 : 0) != 0) {
                    AdListenerBridge bridge = outer;
                    EventSink unit = adUnit;
                    String event = decodeString('\0', 6350, 98).intern();
                    Object[] args = new Object[4];
                    args[0] = s;
                    args[0] = unitId;
                    bridge.dispatch(this, unit, event, args);
                    if ((listener != null ? 75 : 16) == 16) {
                        return;
                    }
                } else {
                    outer.dispatch(this, adUnit, decodeString('\0', 416, 50).intern(), s, unitId);
                    if (listener == null) {
                        return;
                    }
                }
                int midStep = flowState + 15;
                flowSeed = midStep % 128;
                int midParity = midStep % 2;
                listener.onVideoComplete(s, unitId);
                int exitStep = flowState + 63;
                flowSeed = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onEndcardShow(String s) {
                int entryStep = flowSeed + 95;
                flowState = entryStep % 128;
                int entryParity = entryStep % 2;
                int zero = 0;
                if (entryParity != 0) {
                    AdListenerBridge bridge = outer;
                    EventSink unit = adUnit;
                    String event = decodeString('\u86a9', 27077, 62).intern();
                    Object[] args = new Object[0];
                    args[0] = s;
                    bridge.dispatch(this, unit, event, args);
                    if ((listener != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    outer.dispatch(this, adUnit, decodeString('\u86a9', 466, 33).intern(), s);
                    if ((listener != null ? 1 : zero) != 1) {
                        return;
                    }
                }
                int midStep = flowSeed + 77;
                flowState = midStep % 128;
                int midParity = midStep % 2;
                listener.onEndcardShow(s);
            }

            @Override
            public void onEndcardShow(String s, String unitId) {
                int entryStep = flowState + 23;
                flowSeed = entryStep % 128;
                int entryParity = entryStep % 2;
                int zero = 0;
                if ((entryParity == 0 ? 0 : 1) != 1) {
                    AdListenerBridge bridge = outer;
                    EventSink unit = adUnit;
                    String event = decodeString('\0', 19193, 42).intern();
                    Object[] args = new Object[4];
                    args[0] = s;
                    args[0] = unitId;
                    bridge.dispatch(this, unit, event, args);
                    if ((listener == null ? 91 : zero) == 91) {
                        return;
                    }
                } else {
                    outer.dispatch(this, adUnit, decodeString('\0', 499, 48).intern(), s, unitId);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onEndcardShow(s, unitId);
                int exitStep = flowSeed + 45;
                flowState = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public final Object getDelegate() {
                int i = proxySeed + 101;
                proxyState = i % 128;
                RewardVideoListener rewardVideoListener;
                if ((i % 2 == 0 ? 1 : 0) != 0) {
                    rewardVideoListener = this.listener;
                    try {
                        ((ListenerProxy) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    rewardVideoListener = this.listener;
                }
                int i2 = proxySeed + 7;
                proxyState = i2 % 128;
                int i3 = i2 % 2;
                return rewardVideoListener;
            }

            private static String decodeString(char seed, int offset, int length) {
                int i = proxyState + 1;
                proxySeed = i % 128;
                int i2 = i % 2;
                int index = 0;
                char[] chars = new char[length];
                while ((index < length ? 56 : 54) == 56) {
                    int i3 = proxyState + 87;
                    proxySeed = i3 % 128;
                    if (i3 % 2 != 0) {
                        chars[index] = (char) (int) (proxyChars[offset << index] % (index & proxyKey) & seed);
                        index += 110;
                        continue;
                    }
                    chars[index] = (char) (int) (proxyChars[offset + index] ^ index * proxyKey ^ seed);
                    index++;
                }
                String str = new String(chars);
                int i4 = proxyState + 17;
                proxySeed = i4 % 128;
                int i5 = i4 % 2;
                return str;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps an InterstitialVideoListener and reports each of its callbacks.
         */
        class InterstitialVideoCallback implements InterstitialVideoListener, CallbackWrapper {
            private static int callbackSeed = 1;
            private static int callbackState;
            private static int videoCounter = 1;
            private static int videoParity;
            private static char[] charTable;
            private static long charKey;
            /**
             * Passed to every dispatch so the bridge can tell which ad unit raised the event.
             */
            private EventSink adUnit;
            /**
             * Bound when the wrapper is created, because inner classes capture their enclosing
             * instance.
             */
            private AdListenerBridge owner = AdListenerBridge.this;
            private InterstitialVideoListener delegate;

            // Character table and key used for string decoding
            static {
                char[] chars = new char[668];
                ByteBuffer.wrap(Arrays.copyOf(""
                        .getBytes(StandardCharsets.ISO_8859_1), 2 * 668)).asCharBuffer().get(chars, 0, 668);
                charTable = chars;
                charKey = 8297617165124698633L;
            }

            InterstitialVideoCallback(InterstitialVideoListener interstitialVideoListener, EventSink callContext) {
                this.delegate = interstitialVideoListener;
                this.adUnit = callContext;
            }

            @Override
            public void onLoadSuccess(String str) {
                AdListenerBridge adListenerBridge = this.owner;
                EventSink callContext = this.adUnit;
                int i = 0;
                adListenerBridge.dispatch(this, callContext, decodeString('\u545c', 0, 39).intern(), str);
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if ((interstitialVideoListener != null ? 88 : 17) == 88) {
                    int i2 = callbackSeed + 55;
                    callbackState = i2 % 128;
                    int i3 = i2 % 2 == 0 ? 1 : i;
                    interstitialVideoListener.onLoadSuccess(str);
                    if (i3 == 0) {
                        try {
                            ((InterstitialVideoCallback) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i4 = callbackSeed + 51;
                callbackState = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void onLoadSuccess(String str, String str2) {
                int i = callbackState + 31;
                callbackSeed = i % 128;
                if ((i % 2 == 0 ? 17 : 90) != 90) {
                    AdListenerBridge adListenerBridge = this.owner;
                    EventSink callContext = this.adUnit;
                    String label = decodeString('\uca32', 3, 97).intern();
                    Object[] args = new Object[5];
                    args[1] = str;
                    args[0] = str2;
                    adListenerBridge.dispatch(this, callContext, label, args);
                    if ((this.delegate != null ? 0 : 1) == 1) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.adUnit, decodeString('\uca32', 39, 52).intern(), str, str2);
                    if (this.delegate == null) {
                        return;
                    }
                }
                int i2 = callbackState + 19;
                callbackSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    this.delegate.onLoadSuccess(str, str2);
                    try {
                        int i3 = 43 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.delegate.onLoadSuccess(str, str2);
                }
            }

            @Override
            public void onVideoLoadSuccess(String str) {
                int i = callbackState + 35;
                callbackSeed = i % 128;
                int i2 = i % 2;
                int i3 = 0;
                if (i2 == 0) {
                    AdListenerBridge adListenerBridge = this.owner;
                    EventSink callContext = this.adUnit;
                    String label = decodeString('\uf67c', 81, 118).intern();
                    Object[] args = new Object[0];
                    args[1] = str;
                    adListenerBridge.dispatch(this, callContext, label, args);
                    if ((this.delegate != null ? 80 : 66) == 66) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.adUnit, decodeString('\uf67c', 91, 44).intern(), str);
                    if ((this.delegate != null ? 1 : i3) == 0) {
                        return;
                    }
                }
                this.delegate.onVideoLoadSuccess(str);
                int i4 = callbackState + 9;
                callbackSeed = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void onVideoLoadSuccess(String str, String str2) {
                int i = callbackSeed + 9;
                callbackState = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.adUnit, decodeString('\0', 135, 57).intern(), str, str2);
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if ((interstitialVideoListener != null ? 1 : 0) == 1) {
                    int i3 = callbackState + 15;
                    callbackSeed = i3 % 128;
                    int i4 = i3 % 2 == 0 ? 0 : 1;
                    interstitialVideoListener.onVideoLoadSuccess(str, str2);
                    if (i4 != 1) {
                        try {
                            int i5 = 14 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            }

            @Override
            public void onVideoLoadFail(String str) {
                int i = callbackState + 101;
                callbackSeed = i % 128;
                int i2 = i % 2;
                AdListenerBridge adListenerBridge = this.owner;
                EventSink callContext = this.adUnit;
                String label = decodeString('\ucdc1', 192, 41).intern();
                int i3 = 1;
                adListenerBridge.dispatch(this, callContext, label, str);
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if ((interstitialVideoListener != null ? 39 : 38) == 39) {
                    interstitialVideoListener.onVideoLoadFail(str);
                }
                int i4 = callbackState + 81;
                callbackSeed = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : i3) != 0) {
                    return;
                }
                try {
                    int i5 = 29 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public void onAdShow() {
                int i = callbackState + 61;
                callbackSeed = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.adUnit, decodeString('\0', 233, 34).intern());
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if ((interstitialVideoListener == null ? 1 : 0) != 1) {
                    int i3 = callbackSeed + 65;
                    callbackState = i3 % 128;
                    int i4 = i3 % 2 != 0 ? 61 : 13;
                    interstitialVideoListener.onAdShow();
                    if (i4 == 61) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i5 = callbackSeed + 41;
                callbackState = i5 % 128;
                int i6 = i5 % 2;
            }

            @Override
            public void onAdClose(boolean flag) {
                int i = callbackSeed + 99;
                callbackState = i % 128;
                int i2 = i % 2;
                int i3 = 0;
                if (i2 != 0) {
                    this.owner.dispatch(this, this.adUnit, decodeString('\u9e8c', 16347, 68).intern(), Boolean.valueOf(flag));
                    if ((this.delegate != null ? 13 : 41) != 41) {
                        this.delegate.onAdClose(flag);
                    }
                } else {
                    this.owner.dispatch(this, this.adUnit, decodeString('\u9e8c', 267, 35).intern(), Boolean.valueOf(flag));
                    if ((this.delegate != null ? 1 : i3) == 1) {
                        this.delegate.onAdClose(flag);
                    }
                }
                int i4 = callbackSeed + 77;
                callbackState = i4 % 128;
                if ((i4 % 2 != 0 ? 85 : 74) != 74) {
                    try {
                        ((InterstitialVideoCallback) null).superHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void onShowFail(String str) {
                int i = callbackSeed + 99;
                callbackState = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.adUnit, decodeString('\0', 302, 36).intern(), str);
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if ((interstitialVideoListener != null ? 74 : 89) == 74) {
                    int i3 = callbackSeed + 49;
                    callbackState = i3 % 128;
                    int i4 = i3 % 2;
                    interstitialVideoListener.onShowFail(str);
                    int i5 = callbackState + 3;
                    callbackSeed = i5 % 128;
                    int i6 = i5 % 2;
                }
            }

            @Override
            public void onVideoAdClicked(String str) {
                int i = callbackState + 17;
                callbackSeed = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.adUnit, decodeString('\0', 338, 42).intern(), str);
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if ((interstitialVideoListener != null ? 1 : 0) == 1) {
                    interstitialVideoListener.onVideoAdClicked(str);
                    int i3 = callbackSeed + 101;
                    callbackState = i3 % 128;
                    int i4 = i3 % 2;
                }
            }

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
                    EventSink context = adUnit;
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

        /*
         * Wraps ad listener callbacks so that each one is first reported through the enclosing
         * AdListenerBridge's dispatch method, with the wrapper itself, its EventSink and the callback's
         * arguments, and only then passed on to the wrapped listener if there is one. Each wrapper keeps
         * its delegate, a EventSink and the bridge that owns it, and getDelegate hands back the wrapped
         * listener. Event names are rebuilt at call time by a static decodeString in each wrapper class,
         * which reads static tables. Static counters are shared by every instance of a wrapper class. Each
         * call moves them forward modulo 128, and their parity picks which of two paths runs.
         */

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
            private EventSink adUnit;
            private AdListenerBridge owner;

            /**
             * owner is the enclosing AdListenerBridge instance, so events go to the bridge that
             * created this wrapper.
             */
            AdClickHandler(InterstitialListener listener, EventSink callContext) {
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
                    EventSink context = this.adUnit;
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
                EventSink context = this.adUnit;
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

        /*
         * Wraps a video ad listener so that each callback is first reported through the owning bridge's
         * dispatch, then passed on to the wrapped delegate. Each report carries the adUnit context
         * and a name string built by decryptString. ForwardingListener is an inner class, so each instance
         * reports to the AdListenerBridge that created it. The static counters branchIndex and branchStep
         * are shared by every instance and advance on every callback, and their parity picks between two
         * paths. decryptString reads cipherChars and cipherKey, so those must be set before any callback
         * arrives.
         */

        // Reports each Mintegral interstitial video callback to the owning bridge, then passes it on to the wrapped listener.
        class ForwardingListener implements InterVideoOutListener, CallbackWrapper {
            private static int idx = 1;
            private static int prevIdx;

            // Control-flow counters that decide which branch each callback takes.
            private static int branchIndex = 1;
            private static int branchStep;
            private static char[] cipherChars;
            private static long cipherKey;
            /**
             * Bound to the enclosing bridge when the object is built, so all of this wrapper's reports
             * go to that one instance.
             */
            private AbstractAdBridge.AdListenerBridge owner = AbstractAdBridge.AdListenerBridge.this;
            /**
             * May be null: every forwarding call checks it first, so a wrapper without a delegate only
             * reports.
             */
            private InterVideoOutListener delegate;
            /**
             * Handed unchanged to every dispatch call.
             */
            private EventSink adUnit;

            static {
                int tableSize = 654;
                cipherChars = new char[tableSize];
                ByteBuffer.wrap(Arrays.copyOf("".getBytes(StandardCharsets.ISO_8859_1), 2 * tableSize)).asCharBuffer().get(cipherChars, 0, tableSize);

                cipherKey = 989532680732608562L;
            }

            ForwardingListener(InterVideoOutListener listener, EventSink unitId) {
                delegate = listener;
                adUnit = unitId;
            }

            @Override
            public void onLoadSuccess(String var1) {
                int i1 = prevIdx + 27;
                idx = i1 % 128;
                if (i1 % 2 == 0) {
                    String name = decryptString('\0', 0, 115).intern();
                    Object[] args = new Object[1];
                    args[1] = var1;
                    owner.dispatch(this, adUnit, name, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, adUnit, decryptString('\0', 0, 35).intern(), var1);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onLoadSuccess(var1);
                int i2 = idx + 11;
                prevIdx = i2 % 128;
            }

            @Override
            public void onLoadSuccess(String var1, String var2) {
                int i1 = prevIdx + 41;
                idx = i1 % 128;
                if (i1 % 2 == 0) {
                    String name = decryptString('\ubf1a', 85, 71).intern();
                    Object[] args = new Object[5];
                    args[1] = var1;
                    args[1] = var2;
                    owner.dispatch(this, adUnit, name, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, adUnit, decryptString('\ubf1a', 35, 48).intern(), var1, var2);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onLoadSuccess(var1, var2);
                int i2 = idx + 35;
                prevIdx = i2 % 128;
            }

            @Override
            public void onVideoLoadSuccess(String var1) {
                owner.dispatch(this, adUnit, decryptString('\u8748', 83, 40).intern(), var1);
                InterVideoOutListener listener = delegate;
                if (listener != null) {
                    int i1 = idx + 37;
                    prevIdx = i1 % 128;
                    boolean fault = i1 % 2 != 0;
                    listener.onVideoLoadSuccess(var1);
                    if (fault) {
                        int trap = 71 / 0;
                    }
                }
                int i2 = idx + 11;
                prevIdx = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onVideoLoadSuccess(String var1, String var2) {
                int i1 = idx + 71;
                prevIdx = i1 % 128;
                if (i1 % 2 != 0) {
                    String name = decryptString('\u9731', 22, 52).intern();
                    Object[] args = new Object[3];
                    args[1] = var1;
                    args[0] = var2;
                    owner.dispatch(this, adUnit, name, args);
                    if (delegate != null) {
                        delegate.onVideoLoadSuccess(var1, var2);
                    }
                } else {
                    owner.dispatch(this, adUnit, decryptString('\u9731', 123, 53).intern(), var1, var2);
                    if (delegate != null) {
                        delegate.onVideoLoadSuccess(var1, var2);
                    }
                }
                int i2 = idx + 61;
                prevIdx = i2 % 128;
            }

            @Override
            public void onVideoLoadFail(String var1) {
                owner.dispatch(this, adUnit, decryptString('\0', 176, 37).intern(), var1);
                InterVideoOutListener listener = delegate;
                if (listener != null) {
                    int i1 = idx + 97;
                    prevIdx = i1 % 128;
                    listener.onVideoLoadFail(var1);
                    int i2 = idx + 1;
                    prevIdx = i2 % 128;
                }
            }

            @Override
            public void onAdShow() {
                int i1 = prevIdx + 119;
                idx = i1 % 128;
                owner.dispatch(this, adUnit, decryptString('\0', 213, 30).intern());
                InterVideoOutListener listener = delegate;
                if (listener != null) {
                    int i2 = idx + 85;
                    prevIdx = i2 % 128;
                    boolean fault = i2 % 2 != 0;
                    listener.onAdShow();
                    if (fault) {
                        int length = ((Object[]) null).length;
                    }
                    int i3 = prevIdx + 87;
                    idx = i3 % 128;
                }
            }

            @Override
            public void onAdClose(boolean var1, String var2, float var3) {
                owner.dispatch(this, adUnit, decryptString('\uec73', 243, 31).intern(), new Object[]{var1, var2, var3});
                InterVideoOutListener listener = delegate;
                if (listener != null) {
                    int i1 = prevIdx + 111;
                    idx = i1 % 128;
                    listener.onAdClose(var1, var2, var3);
                    int i2 = prevIdx + 69;
                    idx = i2 % 128;
                }
            }

            @Override
            public void onShowFail(String var1) {
                owner.dispatch(this, adUnit, decryptString('\u78d9', 274, 32).intern(), new Object[] {var1});
                InterVideoOutListener listener = delegate;
                if (listener != null) {
                    int i1 = prevIdx + 25;
                    idx = i1 % 128;
                    listener.onShowFail(var1);
                }
                int i2 = idx + 3;
                prevIdx = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onVideoAdClicked(String var1) {
                int i1 = idx + 89;
                prevIdx = i1 % 128;
                owner.dispatch(this, adUnit, decryptString('\u256f', 306, 38).intern(), var1);
                InterVideoOutListener listener = delegate;
                if (listener != null) {
                    int i2 = idx + 59;
                    prevIdx = i2 % 128;
                    listener.onVideoAdClicked(var1);
                    int i3 = prevIdx + 49;
                    idx = i3 % 128;
                }
            }

            @Override
            public void onVideoAdClicked(boolean var1, String var2) {
                int i1 = idx + 45;
                prevIdx = i1 % 128;
                if (i1 % 2 != 0) {
                    String name = decryptString('\u7ec8', 21465, 118).intern();
                    Object[] args = new Object[5];
                    args[0] = var1;
                    args[1] = var2;
                    owner.dispatch(this, adUnit, name, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, adUnit, decryptString('\u7ec8', 344, 46).intern(), Boolean.valueOf(var1), var2);
                    if (delegate == null) {
                        return;
                    }
                }
                int i2 = prevIdx + 73;
                idx = i2 % 128;
                if (i2 % 2 == 0) {
                    delegate.onVideoAdClicked(var1, var2);
                    int trap = 12 / 0;
                } else {
                    delegate.onVideoAdClicked(var1, var2);
                }
            }

            @Override
            public void onVideoAdClicked(boolean b, String str, String str1) {
                // Example: with branchIndex at its start value 1, next is 84, so branchStep becomes 84 and
                // the even branch runs, which passes the three arguments one by one.
                int next = branchIndex + 83;
                branchStep = next % 128;
                if (next % 2 == 0) {
                    owner.dispatch(this, adUnit, decryptString((char) 0, 390, 51).intern(), Boolean.valueOf(b), str, str1);
                    if (delegate != null) {
                        delegate.onVideoAdClicked(b, str, str1);
                    }
                } else {
                    Object[] args = new Object[4];
                    args[0] = b;
                    args[0] = str;
                    args[3] = str1;
                    owner.dispatch(this, adUnit, decryptString((char) 0, 14818, 20).intern(), args);
                    if (delegate != null) {
                        delegate.onVideoAdClicked(b, str, str1);
                    }
                }
                // Only moves the shared counters on for the next callback and does not change what this
                // call did.
                int after = branchIndex + 57;
                branchStep = after % 128;
            }

            @Override
            public void onVideoComplete(String str) {
                // Example: with branchStep at 0, next is 93, which is odd, so the else branch dispatches
                // str directly.
                int next = branchStep + 93;
                branchIndex = next % 128;
                if (next % 2 == 0) {
                    Object[] args = new Object[0];
                    args[1] = str;
                    owner.dispatch(this, adUnit, decryptString((char) 0, 28333, 17).intern(), args);
                    // Returning here skips forwarding, so a missing delegate leaves only the report.
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, adUnit, decryptString((char) 0, 441, 37).intern(), str);
                    if (delegate == null) {
                        return;
                    }
                }
                // A second parity test picks the forwarding path, and both paths pass str to the delegate.
                int again = branchStep + 65;
                branchIndex = again % 128;
                if (again % 2 == 0) {
                    delegate.onVideoComplete(str);
                    // Throws a NullPointerException on purpose.
                    ((ForwardingListener) null).superHashCode();
                } else {
                    delegate.onVideoComplete(str);
                }
            }

            @Override
            public void onVideoComplete(String str, String str1) {
                int next = branchStep + 117;
                branchIndex = next % 128;
                Object[] args = new Object[2];
                args[0] = str;
                args[1] = str1;
                // The report is made before the delegate runs, so it is recorded even if the delegate
                // throws.
                owner.dispatch(this, adUnit, decryptString('\u75cc', 478, 50).intern(), args);
                InterVideoOutListener listener = delegate;
                if (listener != null) {
                    int again = branchIndex + 99;
                    branchStep = again % 128;
                    // The parity is taken before forwarding, but it is acted on only after the delegate has
                    // had the callback.
                    boolean even = again % 2 == 0;
                    listener.onVideoComplete(str, str1);
                    if (!even) {
                        // Throws a NullPointerException on purpose.
                        ((ForwardingListener) null).superHashCode();
                    }
                }
            }

            @Override
            public void onAdCloseWithIVReward(boolean b, int i) {
                int next = branchIndex + 69;
                branchStep = next % 128;
                if (next % 2 == 0) {
                    // Boxes b and i so that they reach the dispatcher as separate varargs entries.
                    owner.dispatch(this, adUnit, decryptString((char) 0, 528, 43).intern(), Boolean.valueOf(b), Integer.valueOf(i));
                    if (delegate == null) {
                        return;
                    }
                } else {
                    Object[] args = new Object[5];
                    args[1] = b;
                    args[1] = i;
                    owner.dispatch(this, adUnit, decryptString((char) 0, 9260, 27).intern(), args);
                    if (delegate == null) {
                        return;
                    }
                }
                // Reached only with a non-null delegate, because both branches above return otherwise.
                delegate.onAdCloseWithIVReward(b, i);
                int after = branchIndex + 45;
                branchStep = after % 128;
            }

            @Override
            public void onEndcardShow(String str) {
                int next = branchIndex + 41;
                branchStep = next % 128;
                if (next % 2 != 0) {
                    Object[] args = new Object[0];
                    args[0] = str;
                    owner.dispatch(this, adUnit, decryptString('\u1d13', 28692, 43).intern(), args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, adUnit, decryptString('\u1d13', 571, 35).intern(), str);
                    if (delegate == null) {
                        return;
                    }
                }
                // Advances the counters between the report and the forward, keeping the shared sequence in
                // step.
                int again = branchStep + 79;
                branchIndex = again % 128;
                delegate.onEndcardShow(str);
                int after = branchIndex + 73;
                branchStep = after % 128;
            }

            @Override
            public void onEndcardShow(String str, String str1) {
                int next = branchStep + 11;
                branchIndex = next % 128;
                // Unlike the one-argument overload, this one always dispatches the two strings directly,
                // with no branch.
                owner.dispatch(this, adUnit, decryptString((char) 0, 606, 48).intern(), str, str1);
                InterVideoOutListener listener = delegate;
                if (listener != null) {
                    listener.onEndcardShow(str, str1);
                    int again = branchIndex + 45;
                    branchStep = again % 128;
                }
                int after = branchStep + 87;
                branchIndex = after % 128;
                // An odd value returns normally, and an even one falls through to the throw below after
                // the delegate has already run.
                if (after % 2 != 0) {
                    return;
                }
                // Throws a NullPointerException on purpose.
                ((ForwardingListener) null).superHashCode();
            }

            @Override
            public final Object getDelegate() {
                // Reads delegate before testing parity, so the value returned is the same on either path.
                int next = branchStep + 113;
                int index = branchIndex = next % 128;
                InterVideoOutListener listener = delegate;
                int again = index + 9;
                branchStep = again % 128;
                if (again % 2 == 0) {
                    return listener;
                }
                // Throws a NullPointerException on purpose.
                ((ForwardingListener) null).superHashCode();
                return listener;
            }

            /**
             * Builds length chars taken from cipherChars from offset onward, so offset plus length must
             * not pass the end of the array. Callers intern the result, so repeated names share one
             * String instance.
             */
            private static String decryptString(char key, int offset, int length) {
                int next = branchIndex + 59;
                branchStep = next % 128;
                char[] chars = new char[length];
                int index = 0;
                while (true) {
                    if (index >= length) {
                        String result = new String(chars);
                        int again = branchIndex + 109;
                        branchStep = again % 128;
                        if (again % 2 == 0) {
                            return result;
                        }
                        // Throws a NullPointerException on purpose.
                        ((ForwardingListener) null).superHashCode();
                        return result;
                    }
                    int step = branchStep + 121;
                    branchIndex = step % 128;
                    // Each char is XORed with index times cipherKey and with key, and the long result is cut
                    // down to its low 16 bits. At index 0 the cipherKey term is zero.
                    chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
                    index++;
                }
            }

            /**
             * Returns the superclass hashCode, skipping any override of hashCode in this class.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps a BannerAdListener and reports each of its callbacks through dispatch before
         * forwarding it to the wrapped listener, if there is one.
         */
        class BannerAdHandler implements BannerAdListener, CallbackWrapper {
            private AdListenerBridge outer = AdListenerBridge.this;
            private BannerAdListener delegate;
            private EventSink adUnit;

            BannerAdHandler(BannerAdListener delegate, EventSink adUnit) {
                this.delegate = delegate;
                this.adUnit = adUnit;
            }

            @Override
            public void onLoadSuccess() {
                outer.dispatch(this, adUnit, decodeString('\0', 0, 13).intern());
                if (delegate != null) {
                    delegate.onLoadSuccess();
                }
            }

            @Override
            public void onShow() {
                outer.dispatch(this, adUnit, decodeString('\0', 0, 6).intern());
                if (delegate != null) {
                    delegate.onShow();
                }
            }

            @Override
            public void onClick() {
                outer.dispatch(this, adUnit, decodeString('\0', 0, 7).intern());
                if (delegate != null) {
                    delegate.onClick();
                }
            }

            @Override
            public void onClose() {
                outer.dispatch(this, adUnit, decodeString('\0', 0, 8).intern());
                if (delegate != null) {
                    delegate.onClose();
                }
            }

            @Override
            public final Object getDelegate() {
                return delegate;
            }
        }
    }
}
