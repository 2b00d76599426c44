/*
 * Turns a String class name into a Class object for a fixed set of ad SDK types and a few adapter
 * types, and returns null for any other name. AdListenerBridge.loadClass works in two stages. A
 * switch on the name's hashCode picks one candidate, equals confirms the name against a String
 * from decodeString6, and the match sets an int index; a second switch then turns that index into
 * a class literal. Some matches also advance two static counters, flowState and flowSeed. For four
 * names the parity of the new counter value chooses between two unrelated classes, so those
 * answers depend on every earlier call.
 */
package com.dralatec.traceback.ads;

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

/**
 * Abstract class whose only shown member is the nested AdListenerBridge, which both lives inside
 * it and extends it. AdListenerBridge therefore inherits whatever AdAdapter2 and this class
 * declare, including the loadClass method it overrides.
 */
public abstract class AbstractAdBridge extends AdAdapter2 {

    /**
     * Concrete subclass nested inside its own superclass. Being static, it holds no reference to
     * an enclosing AbstractAdBridge instance. Its two static counters are shared by all instances
     * and all calls to loadClass.
     */
    public static class AdListenerBridge extends AbstractAdBridge {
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
                        // decodeString6. On a match, record the index for the second stage and
                        // leave the block. On a mismatch, a plain break sends control to the -1
                        // reset. Interning the expected String does not change the outcome,
                        // because equals compares contents.
                        if (className.equals(decodeString6('\u469f', 915, 11).intern())) {
                            index = 43;
                            break l1;
                        }
                        break;
                    case -2127096804:
                        if (className.equals(decodeString6('\u4b80', 621, 39).intern())) {
                            index = 29;
                            break l1;
                        }
                        break;
                    case -2107186802:
                        // The conditional yields 75 only when equals is true, and 75 differs from
                        // 49, so the test is exactly the match.
                        if ((className.equals(decodeString6('\u3aba', 696, 16).intern()) ? 75 : 49) != 49) {
                            index = 32;
                            break l1;
                        }
                        break;
                    case -2088438133:
                        if (className.equals(decodeString6('\0', 2012, 58).intern())) {
                            index = 87;
                            break l1;
                        }
                        break;
                    case -2083223016:
                        if (className.equals(decodeString6('\u85ab', 533, 30).intern())) {
                            index = 25;
                            break l1;
                        }
                        break;
                    case -2030516682:
                        if (className.equals(decodeString6('\0', 1867, 53).intern())) {
                            index = 83;
                            break l1;
                        }
                        break;
                    case -1980005015:
                        if (className.equals(decodeString6('\0', 1074, 15).intern())) {
                            index = 51;
                            break l1;
                        }
                        break;
                    case -1978654101:
                        if (className.equals(decodeString6('\0', 1128, 38).intern())) {
                            index = 55;
                            break l1;
                        }
                        break;
                    case -1969670564:
                        if (className.equals(decodeString6('\0', 2323, 53).intern())) {
                            index = 95;
                            break l1;
                        }
                        break;
                    case -1940754118:
                        if (className.equals(decodeString6('\0', 112, 18).intern())) {
                            index = 5;
                            break l1;
                        }
                        break;
                    case -1919192581:
                        if (className.equals(decodeString6('\u395e', 284, 23).intern())) {
                            index = 15;
                            break l1;
                        }
                        break;
                    case -1876403509:
                        if (className.equals(decodeString6('\0', 805, 16).intern())) {
                            index = 38;
                            break l1;
                        }
                        break;
                    case -1874906197:
                        if (className.equals(decodeString6('\ue11b', 1682, 24).intern())) {
                            index = 78;
                            break l1;
                        }
                        break;
                    case -1812546352:
                        if (className.equals(decodeString6('\0', 1788, 58).intern())) {
                            index = 81;
                            break l1;
                        }
                        break;
                    case -1766796574:
                        if (className.equals(decodeString6('\0', 674, 22).intern())) {
                            index = 31;
                            break l1;
                        }
                        break;
                    case -1702626105:
                        if (className.equals(decodeString6('\u112f', 1614, 18).intern())) {
                            index = 76;
                            break l1;
                        }
                        break;
                    case -1674303146:
                        // Inverted form. A match yields twentyFour, which is 24 and differs from
                        // 80, so index 0 is chosen and later maps to MTGConfiguration. A mismatch
                        // yields 80, the test fails, and control breaks.
                        if ((!className.equals(decodeString6('\u8ed2', 19, 16).intern()) ? 80 : twentyFour) != 80) {
                            index = 0;
                            break l1;
                        }
                        break;
                    case -1656370481:
                        if (className.equals(decodeString6('\0', 1478, 15).intern())) {
                            index = 72;
                            break l1;
                        }
                        break;
                    case -1537112313:
                        if (className.equals(decodeString6('\0', 2680, 21).intern())) {
                            index = 109;
                            break l1;
                        }
                        break;
                    case -1522474666:
                        // Reversed layout: a mismatch yields zero, which differs from 1, and
                        // breaks to the -1 reset. A match skips the break and sets 111, which maps
                        // to DomainMTGCommonActivity.
                        if ((className.equals(decodeString6('\0', 2760, 23).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        index = 111;
                        break l1;
                    case -1519949615:
                        if (className.equals(decodeString6('\u1408', 2570, 18).intern())) {
                            index = 105;
                            break l1;
                        }
                        break;
                    case -1507367077:
                        if (className.equals(decodeString6('\0', 563, 24).intern())) {
                            index = 26;
                            break l1;
                        }
                        break;
                    case -1458291270:
                        if (className.equals(decodeString6('\u0ff0', 164, 17).intern())) {
                            index = 8;
                            break l1;
                        }
                        break;
                    case -1386216024:
                        if (className.equals(decodeString6('\u0688', 464, 21).intern())) {
                            index = 22;
                            break l1;
                        }
                        break;
                    case -1331404914:
                        if (className.equals(decodeString6('\0', 2437, 22).intern())) {
                            index = 99;
                            break l1;
                        }
                        break;
                    case -1325137233:
                        if (className.equals(decodeString6('\ueab5', 153, 11).intern())) {
                            index = 7;
                            break l1;
                        }
                        break;
                    case -1298418334:
                        if (className.equals(decodeString6('\0', 587, 22).intern())) {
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
                        if ((className.equals(decodeString6('\0', 2612, 17).intern()) ? 1 : 0) != 0) {
                            index = 107;
                            break l1;
                        }
                        break;
                    case -1077685820:
                        if (className.equals(decodeString6('\u64b0', 1226, 19).intern())) {
                            index = 60;
                            break l1;
                        }
                        break;
                    case -1061727315:
                        if (className.equals(decodeString6('\0', 376, 16).intern())) {
                            index = 19;
                            break l1;
                        }
                        break;
                    case -1058625022:
                        if (className.equals(decodeString6('\u6448', 2588, 24).intern())) {
                            index = 106;
                            break l1;
                        }
                        break;
                    case -931831919:
                        if (className.equals(decodeString6('\uf6b6', 327, 13).intern())) {
                            index = 17;
                            break l1;
                        }
                        break;
                    case -920590771:
                        if (className.equals(decodeString6('\0', 2070, 22).intern())) {
                            index = 88;
                            break l1;
                        }
                        break;
                    case -894298414:
                        if (className.equals(decodeString6('\0', 2222, 24).intern())) {
                            index = 92;
                            break l1;
                        }
                        break;
                    case -837791748:
                        if (className.equals(decodeString6('\0', 2531, 18).intern())) {
                            index = 103;
                            break l1;
                        }
                        break;
                    case -811615267:
                        if (className.equals(decodeString6('\u6dbc', 2092, 54).intern())) {
                            index = 89;
                            break l1;
                        }
                        break;
                    case -782993726:
                        if (className.equals(decodeString6('\u3430', 1296, 11).intern())) {
                            index = 64;
                            break l1;
                        }
                        break;
                    case -667901878:
                        if (className.equals(decodeString6('\0', 2146, 22).intern())) {
                            index = 90;
                            break l1;
                        }
                        break;
                    case -558926374:
                        if (className.equals(decodeString6('\u235d', 2168, 54).intern())) {
                            index = 91;
                            break l1;
                        }
                        break;
                    case -464794090:
                        {
                            // Reversed test: a mismatch yields 55 and breaks. Only a match yields
                            // 69 and goes on to the counter update below.
                            if ((className.equals(decodeString6('\u65e3', 712, 23).intern()) ? 69 : 55) != 69) {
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
                        if (className.equals(decodeString6('\0', 834, 45).intern())) {
                            index = 40;
                            break l1;
                        }
                        break;
                    case -396369642:
                        if (className.equals(decodeString6('\0', 2783, 51).intern())) {
                            index = 112;
                            break l1;
                        }
                        break;
                    case -309169646:
                        if (className.equals(decodeString6('\ub1ba', 2486, 21).intern())) {
                            index = 101;
                            break l1;
                        }
                        break;
                    case -249445036:
                        if (className.equals(decodeString6('\u2a17', 821, 13).intern())) {
                            index = 39;
                            break l1;
                        }
                        break;
                    case -228661957:
                        if (className.equals(decodeString6('\u465d', 1706, 56).intern())) {
                            index = 79;
                            break l1;
                        }
                        break;
                    case -201859056:
                        if (className.equals(decodeString6('\u3fda', 1398, 10).intern())) {
                            index = 68;
                            break l1;
                        }
                        break;
                    case -156796625:
                        if (className.equals(decodeString6('\u5cfa', 1920, 17).intern())) {
                            index = 84;
                            break l1;
                        }
                        break;
                    case -140242185:
                        if (className.equals(decodeString6('\0', 1307, 18).intern())) {
                            index = 65;
                            break l1;
                        }
                        break;
                    case -126256187:
                        if (className.equals(decodeString6('\0', 1279, 17).intern())) {
                            index = 63;
                            break l1;
                        }
                        break;
                    case -121577375:
                        if (className.equals(decodeString6('\u49e5', 1166, 12).intern())) {
                            index = 56;
                            break l1;
                        }
                        break;
                    case -75274960:
                        if (className.equals(decodeString6('\u78e5', 201, 8).intern())) {
                            index = 10;
                            break l1;
                        }
                        break;
                    case -33766813:
                        if (className.equals(decodeString6('\u0c2a', 240, 25).intern())) {
                            index = 13;
                            break l1;
                        }
                        break;
                    case 106461468:
                        if (className.equals(decodeString6('\0', 983, 25).intern())) {
                            index = 47;
                            break l1;
                        }
                        break;
                    case 148631506:
                        if (className.equals(decodeString6('\0', 181, 20).intern())) {
                            index = 9;
                            break l1;
                        }
                        break;
                    case 154057692:
                        // A match yields 34, so the inequality with 34 is false and control
                        // reaches index 57 (MIntegralConstans). A mismatch yields 61 and breaks.
                        if ((className.equals(decodeString6('\ue8f9', 1178, 17).intern()) ? 34 : 61) != 34) {
                            break;
                        }
                        index = 57;
                        break l1;
                    case 200121614:
                        if (className.equals(decodeString6('\ub5db', 130, 23).intern())) {
                            index = 6;
                            break l1;
                        }
                        break;
                    case 329817920:
                        if (className.equals(decodeString6('\u6dee', 265, 19).intern())) {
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
                        if (className.equals(decodeString6('\0', 971, 12).intern())) {
                            index = 46;
                            break l1;
                        }
                        break;
                    case 388542383:
                        if (className.equals(decodeString6('\u4da7', 926, 8).intern())) {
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
                        if (className.equals(decodeString6('\ud909', 76, 20).intern())) {
                            index = 3;
                            break l1;
                        }
                        break;
                    case 604727084:
                        if (className.equals(decodeString6('\u0392', 1386, 12).intern())) {
                            index = 67;
                            break l1;
                        }
                        break;
                    case 675209731:
                        if (className.equals(decodeString6('\0', 209, 10).intern())) {
                            index = 11;
                            break l1;
                        }
                        break;
                    case 713779451:
                        if (className.equals(decodeString6('\u0442', 1986, 26).intern())) {
                            index = 86;
                            break l1;
                        }
                        break;
                    case 745946635:
                        if (className.equals(decodeString6('\0', 660, 14).intern())) {
                            index = 30;
                            break l1;
                        }
                        break;
                    case 751945826:
                        if (className.equals(decodeString6('\u8e84', 2246, 56).intern())) {
                            index = 93;
                            break l1;
                        }
                        break;
                    case 787683072:
                        if (className.equals(decodeString6('\0', 1116, 12).intern())) {
                            index = 54;
                            break l1;
                        }
                        break;
                    case 824636291:
                        if (className.equals(decodeString6('\u1994', 219, 21).intern())) {
                            index = 12;
                            break l1;
                        }
                        break;
                    case 830238336:
                        if (className.equals(decodeString6('\u2f62', 1212, 14).intern())) {
                            index = 59;
                            break l1;
                        }
                        break;
                    case 849576491:
                        if (className.equals(decodeString6('\0', 765, 19).intern())) {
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
                        if (className.equals(decodeString6('\u1f14', 1632, 50).intern())) {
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
                        if (className.equals(decodeString6('\uf814', 35, 19).intern())) {
                            index = 1;
                            break l1;
                        }
                        break;
                    case 892841421:
                        if (className.equals(decodeString6('\uc49b', 1020, 11).intern())) {
                            index = 49;
                            break l1;
                        }
                        break;
                    case 897829864:
                        if (className.equals(decodeString6('\ua274', 1420, 11).intern())) {
                            index = 70;
                            break l1;
                        }
                        break;
                    case 923005467:
                        if (className.equals(decodeString6('\0', 54, 22).intern())) {
                            index = 2;
                            break l1;
                        }
                        break;
                    case 937908693:
                        if (className.equals(decodeString6('\0', 2414, 23).intern())) {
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
                        if (className.equals(decodeString6('\u5ad7', 1325, 61).intern())) {
                            index = 66;
                            break l1;
                        }
                        break;
                    case 963675317:
                        if (className.equals(decodeString6('\0', 392, 50).intern())) {
                            index = 20;
                            break l1;
                        }
                        break;
                    case 985183301:
                        if (className.equals(decodeString6('\0', 2629, 51).intern())) {
                            index = 108;
                            break l1;
                        }
                        break;
                    case 989671232:
                        if (className.equals(decodeString6('\ub91f', 1762, 26).intern())) {
                            index = 80;
                            break l1;
                        }
                        break;
                    case 1014009286:
                        if (className.equals(decodeString6('\u1178', 1846, 21).intern())) {
                            index = 82;
                            break l1;
                        }
                        break;
                    case 1027072306:
                        if (className.equals(decodeString6('\u478e', 340, 36).intern())) {
                            index = 18;
                            break l1;
                        }
                        break;
                    case 1074855404:
                        if (className.equals(decodeString6('\0', 2302, 21).intern())) {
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
                        if ((className.equals(decodeString6('\0', 2376, 22).intern()) ? 1 : 0) != 0) {
                            index = 96;
                            break l1;
                        }
                        break;
                    case 1090486275:
                        if (className.equals(decodeString6('\ue4f5', 1562, 52).intern())) {
                            index = 75;
                            break l1;
                        }
                        break;
                    case 1138147458:
                        if (className.equals(decodeString6('\0', 1245, 19).intern())) {
                            index = 61;
                            break l1;
                        }
                        break;
                    case 1139753057:
                        if (className.equals(decodeString6('\u22a1', 1008, 12).intern())) {
                            index = 48;
                            break l1;
                        }
                        break;
                    case 1163838042:
                        if (className.equals(decodeString6('\0', 609, 12).intern())) {
                            index = 28;
                            break l1;
                        }
                        break;
                    case 1164173445:
                        if (className.equals(decodeString6('\0', 2701, 59).intern())) {
                            index = 110;
                            break l1;
                        }
                        break;
                    case 1184739253:
                        if (className.equals(decodeString6('\0', 2459, 27).intern())) {
                            index = 100;
                            break l1;
                        }
                        break;
                    case 1194888483:
                        if (className.equals(decodeString6('\u81e4', 735, 15).intern())) {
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
                        if (className.equals(decodeString6('\u62d6', 890, 25).intern())) {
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
                        if (className.equals(decodeString6('\u8f95', 307, 20).intern())) {
                            index = 16;
                            break l1;
                        }
                        break;
                    case 1306792763:
                        // Reversed test: a match yields 10, so the inequality is false and control
                        // falls to index 23 (MTGInterstitialVideoHandler). A mismatch yields 63
                        // and breaks.
                        if ((className.equals(decodeString6('\0', 485, 27).intern()) ? 10 : 63) != 10) {
                            break;
                        }
                        index = 23;
                        break l1;
                    case 1331885131:
                        if (className.equals(decodeString6('\u93ac', 1264, 15).intern())) {
                            index = 62;
                            break l1;
                        }
                        break;
                    case 1355875652:
                        if (className.equals(decodeString6('\u3a95', 1493, 55).intern())) {
                            index = 73;
                            break l1;
                        }
                        break;
                    case 1357502028:
                        if (className.equals(decodeString6('\0', 1100, 16).intern())) {
                            index = 53;
                            break l1;
                        }
                        break;
                    case 1448823153:
                        // Same boolean-to-int form as the other 1/0 tests; a match gives index 4,
                        // which maps to AbstractActivity.
                        if ((className.equals(decodeString6('\u1b1e', 96, 16).intern()) ? 1 : 0) != 0) {
                            index = 4;
                            break l1;
                        }
                        break;
                    case 1491724830:
                        if (className.equals(decodeString6('\0', 934, 37).intern())) {
                            index = 45;
                            break l1;
                        }
                        break;
                    case 1505622627:
                        if (className.equals(decodeString6('\ua73b', 2398, 16).intern())) {
                            index = 97;
                            break l1;
                        }
                        break;
                    case 1541095059:
                        if (className.equals(decodeString6('\0', 784, 21).intern())) {
                            index = 37;
                            break l1;
                        }
                        break;
                    case 1607057168:
                        if (className.equals(decodeString6('\0', 1089, 11).intern())) {
                            index = 52;
                            break l1;
                        }
                        break;
                    case 1659288939:
                        if (className.equals(decodeString6('\u0c29', 879, 11).intern())) {
                            index = 41;
                            break l1;
                        }
                        break;
                    case 1704806948:
                        if (className.equals(decodeString6('\u3ab0', 1548, 14).intern())) {
                            index = 74;
                            break l1;
                        }
                        break;
                    case 1744647888:
                        if (className.equals(decodeString6('\u9bf1', 2507, 24).intern())) {
                            index = 102;
                            break l1;
                        }
                        break;
                    case 1746536452:
                        if (className.equals(decodeString6('\ueafa', 1431, 47).intern())) {
                            index = 71;
                            break l1;
                        }
                        break;
                    case 1792690910:
                        if (className.equals(decodeString6('\0', 442, 22).intern())) {
                            // The only case that leaves the block on a match without assigning an
                            // index. The initial 21 therefore stands, and the second switch
                            // returns MTGInterstitialHandler.
                            break l1;
                        }
                        break;
                    case 1870619408:
                        if (className.equals(decodeString6('\0', 2549, 21).intern())) {
                            index = 104;
                            break l1;
                        }
                        break;
                    case 1884374718:
                        if (className.equals(decodeString6('\0', 512, 21).intern())) {
                            index = 24;
                            break l1;
                        }
                        break;
                    case 1991923194:
                        if (className.equals(decodeString6('\0', 1195, 17).intern())) {
                            index = 58;
                            break l1;
                        }
                        break;
                    case 2004707743:
                        // A match yields 74 and goes on to index 85 (MintegralBaseView). A
                        // mismatch yields ten, which is 10, and breaks.
                        if ((className.equals(decodeString6('\0', 1937, 49).intern()) ? 74 : ten) != 74) {
                            break;
                        }
                        index = 85;
                        break l1;
                    case 2038381641:
                        if (className.equals(decodeString6('\ue891', 750, 15).intern())) {
                            index = 35;
                            break l1;
                        }
                        break;
                    case 2095560678:
                        if (className.equals(decodeString6('\0', 1408, 12).intern())) {
                            index = 69;
                            break l1;
                        }
                        break;
                    case 2118015322:
                        if (className.equals(decodeString6('\ud712', 1031, 43).intern())) {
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
    }
}
