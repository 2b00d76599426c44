/*
 * Bridges the MoPub ad SDK to a generic event agent. loadClass maps string keys to SDK classes and
 * to the wrapper classes declared here, and getFunctions builds a table of named Functions. Each
 * Function reads one value from an SDK object, registers a listener, or wraps one. Each wrapper
 * implements an SDK listener interface, reports every callback through its owning handler's
 * dispatch with the EventSink it was built with, then forwards the callback to the wrapped
 * listener when that is non-null. A wrapper comes from its factory entry before the matching
 * setter entry installs it.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.BaseWebViewViewability;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * This class handles Ad Network events for supported ad networks within native Ad Network SDKs.
 * Supported Networks: MoPub
 */
public final class MoPubEventHandler extends AdBridgeBase {

    /*
     * Scrambling counters, stepped on most calls; their parity selects branches.
     */
    static int flipStateG = 1;
    /**
     * Starts at 0 and is only ever assigned a sum of a counter and a positive constant taken
     * modulo 128, so it stays within 0..127. The same holds for flipStateG; both are plain statics
     * shared by every instance of the handler.
     */
    static int flipCounterG;

    /*
     * Character table and seed used by decodeKey(char, int, int).
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each character's index in decodeKey; after the cast to char only the low 16
     * bits of that product reach the output, so only the low 16 bits of this seed matter.
     */
    private static long keySeed;

    static {
        // getBytes with a named charset declares UnsupportedEncodingException, so the setup sits
        // in a try block; any throwable raised here is rethrown unchanged and makes class
        // initialization fail.
        try {
            // 2206 chars is exactly the span decodeKey reads: the last key decoded in getFunctions
            // starts at offset 2179 with length 27, and 2179 + 27 = 2206.
            char[] chars = new char[2206];
            // Arrays.copyOf pads or truncates the ISO-8859-1 bytes to exactly 4412 bytes, and
            // asCharBuffer reads them in big-endian order, so byte 2i becomes the high half and
            // byte 2i + 1 the low half of char i.
            ByteBuffer.wrap(Arrays.copyOf(""
                    .getBytes("ISO-8859-1"), 2 * 2206)).asCharBuffer().get(chars, 0, 2206);
            encodedChars = chars;
            keySeed = -8160703312225874126L;
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException only so that this line can be a
            // throw statement the compiler accepts; the throwable that propagates is the original
            // one, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Steps the handler counters, then returns isDetectorClicked's answer unchanged;
     * WasDetectorClickedFunction calls this method. Example: with flipStateG at 1, flip is 40,
     * flipCounterG becomes 40 and the marker is 9.
     */
    static boolean wasDetectorClicked(ViewGestureDetector detector) {
        int flip = flipStateG + 39;
        flipCounterG = flip % 128;
        int marker = flip % 2 != 0 ? 45 : 9;
        boolean clicked = isDetectorClicked(detector);
        if (marker == 45) {
            try {
                int probe = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clicked;
    }

    /**
     * Same shape as wasDetectorClicked, but it reads a web view's click flag through
     * isViewClicked, and its counter step runs from flipCounterG into flipStateG rather than the
     * other way.
     */
    static boolean wasViewClicked(BaseHtmlWebView view) {
        int flip = flipCounterG + 19;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 1 : 0;
        boolean clicked = isViewClicked(view);
        if (marker == 1) {
            try {
                ((MoPubEventHandler) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clicked;
    }

    /**
     * Delegates to isRewardedConfig and returns its value. The counters are stepped once before
     * and once after the call, so flipCounterG and then flipStateG each receive a fresh modulo-128
     * value.
     */
    static boolean isRewardedVideo(VastVideoConfig config) {
        int flip = flipStateG + 111;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        boolean rewarded = isRewardedConfig(config);
        int next = flipCounterG + 31;
        flipStateG = next % 128;
        if ((next % 2 == 0 ? 12 : 54) != 54) {
            try {
                int probe = ((Object[]) null).length;
                return rewarded;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return rewarded;
    }

    /**
     * The namespace and agent are handed to AdBridgeBase and not kept in this class;
     * readMoPubConstant later reaches an agent through the inherited getAgent().
     */
    public MoPubEventHandler(String nameSpace, IAgent iAgent) {
        super(nameSpace, iAgent);
    }

    /***
     * @return the first part of the constant read by readMoPubConstant(), or null when it can't be read
     */
    @Override
    public final String getDefaultName() {
        // A null here means neither the named field nor the fallback field could be read, and this
        // method then answers null as well.
        String mopubConstant = readMoPubConstant();
        // The 0/1 conditional is only a null test: it is non-zero exactly when the constant is
        // null.
        if ((mopubConstant != null ? 0 : 1) != 0) {
            int flip = flipStateG + 79;
            flipCounterG = flip % 128;
            if ((flip % 2 != 0 ? 95 : 69) != 69) {
                try {
                    int quotient = 54 / 0;
                    return null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return null;
        }
        int flip = flipStateG + 5;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        // String.split treats the decoded separator as a regular expression, and element 0 keeps
        // only the text before its first match. If the separator never occurs, the whole constant
        // is returned; an empty constant yields an empty string, because split keeps a single
        // empty element.
        return mopubConstant.split(decodeKey('\0', 0, 2).intern())[0];
    }

    /*
     * Reads a static String field of MoPub, falling back to its first public static final String field.
     */
    private String readMoPubConstant() {
        int flip = flipCounterG + 69;
        flipStateG = flip % 128;
        int parity = flip % 2;
        String value;
        try {
            // getDeclaredField looks the decoded name up on MoPub itself, and get(null) succeeds
            // only for a static field. A missing field, an access failure or a failed cast to
            // String is an Exception, and each one lands in the catch below.
            value = (String) MoPub.class.getDeclaredField(decodeKey('\u68a8', 2, 11).intern()).get(null);
        } catch (Exception ignored) {
            try {
                // The fallback asks the agent for a String field of MoPub and reads it statically.
                // Only IllegalAccessException from that read is turned into null here.
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException accessError) {
                return null;
            }
        }
        int next = flipStateG + 5;
        flipCounterG = next % 128;
        int nextParity = next % 2;
        // Execution reaches this point only when the primary lookup succeeded; the fallback path
        // returns from inside the catch.
        return value;
    }

    /***
     * Maps a class key to the MoPub or wrapper class it stands for.
     *
     * @param className - the key of the class to load
     *
     * @return the class, or null when the key is unknown
     */
    @Override
    final Class loadClass(String className) {
        // The lookup has two stages: the switch on hashCode narrows the key to at most one
        // candidate, and the equals check in each case confirms it, because distinct strings can
        // share a hash. A null className throws NullPointerException here.
        int hashCode = className.hashCode();
        // index is preset to 15 for the one case that leaves the lookup block without assigning
        // it. Every case whose equals check fails reaches the -1 assignment below.
        int index = 15;
        int zero = 0;
        // Leaving this labelled block through break lookup skips the index = -1 line, so only a
        // confirmed match keeps its index. A plain break only exits the switch and lands on that
        // line.
        lookup: {
            switch (hashCode) {
                case -1957496808:
                    if (className.equals(decodeKey('\u28b7', 489, 21).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case -1859121126:
                    if (className.equals(decodeKey('\0', 574, 43).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1843648026:
                    if (className.equals(decodeKey('\ufc45', 322, 33).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case -1681077417:
                    if (className.equals(decodeKey('\0', 13, 8).intern())) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case -1546580470:
                    // A match yields 30, which fails the != 30 test and leaves the block without
                    // touching index. The preset 15 then survives, and the second switch returns
                    // MoPubActivity; a mismatch takes the plain break and yields null.
                    if ((className.equals(decodeKey('\u0afa', 263, 13).intern()) ? 30 : 94) != 30) {
                        break;
                    }
                    break lookup;
                case -1523939670:
                    if (className.equals(decodeKey('\u2e58', 151, 19).intern())) {
                        // Some matching cases also step the counters; here the parity they produce
                        // is not used for the index.
                        int step = flipCounterG + 101;
                        flipStateG = step % 128;
                        int stepParity = step % 2;
                        index = 8;
                        break lookup;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decodeKey('\udc54', 1220, 18).intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case -1459653372:
                    // index is set before the equals check, but a mismatch still takes the plain
                    // break, and there the value is overwritten with -1.
                    index = 1;
                    if (className.equals(decodeKey('\ub520', 21, 22).intern())) {
                        break lookup;
                    }
                    break;
                case -1346252346:
                    if (className.equals(decodeKey('\ua1d1', 906, 26).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case -1282232751:
                    {
                        // The 1/zero conditional is an equals test: a mismatch gives 0, which is
                        // not 1, and exits through the plain break.
                        if ((className.equals(decodeKey('\0', 1238, 24).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int step = flipCounterG + 85;
                        flipStateG = step % 128;
                        int stepParity = step % 2;
                        index = 60;
                        break lookup;
                    }
                case -1192098278:
                    if (className.equals(decodeKey('\ud3d5', 961, 18).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case -1115843213:
                    if (className.equals(decodeKey('\udd4c', 1104, 14).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case -1083279462:
                    if (className.equals(decodeKey('\u3de6', 1173, 22).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case -860477833:
                    if (className.equals(decodeKey('\uaf36', 999, 19).intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (className.equals(decodeKey('\0', 1290, 18).intern())) {
                        index = 62;
                        break lookup;
                    }
                    break;
                case -775612325:
                    if (className.equals(decodeKey('\0', 1195, 25).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -691970563:
                    if (className.equals(decodeKey('\ud32c', 1136, 18).intern())) {
                        int step = flipCounterG + 57;
                        flipStateG = step % 128;
                        int stepParity = step % 2;
                        index = 55;
                        break lookup;
                    }
                    break;
                case -680569736:
                    {
                        if ((className.equals(decodeKey('\0', 510, 41).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int step = flipStateG + 45;
                        flipCounterG = step % 128;
                        index = (step % 2 != 0 ? 76 : 62) != 62 ? 73 : 24;
                        break lookup;
                    }
                case -640810531:
                    if (className.equals(decodeKey('\0', 75, 22).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -625390662:
                    if (className.equals(decodeKey('\uc454', 551, 23).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -600124587:
                    if (className.equals(decodeKey('\0', 707, 23).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case -599487321:
                    if (className.equals(decodeKey('\u5542', 830, 17).intern())) {
                        int step = flipCounterG + 115;
                        flipStateG = step % 128;
                        int stepParity = step % 2;
                        index = 38;
                        break lookup;
                    }
                    break;
                case -574035733:
                    if (className.equals(decodeKey('\ud0c6', 1308, 20).intern())) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case -520974940:
                    if (className.equals(decodeKey('\0', 212, 10).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case -498709917:
                    if (className.equals(decodeKey('\0', 847, 22).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case -490747286:
                    if (className.equals(decodeKey('\u5134', 276, 33).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -378856365:
                    if (className.equals(decodeKey('\u5217', 815, 15).intern())) {
                        int step = flipStateG + 51;
                        flipCounterG = step % 128;
                        if (step % 2 != 0) {
                            index = 16;
                            break lookup;
                        }
                        index = 37;
                        break lookup;
                    }
                    break;
                case -333998703:
                    if (className.equals(decodeKey('\0', 617, 15).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -127988960:
                    if (className.equals(decodeKey('\0', 97, 9).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -125315287:
                    if (className.equals(decodeKey('\0', 730, 31).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 263549601:
                    {
                        if ((className.equals(decodeKey('\u59dd', 793, 13).intern()) ? 64 : 2) != 64) {
                            break;
                        }
                        int step = flipStateG + 99;
                        flipCounterG = step % 128;
                        if (step % 2 != 0) {
                            index = 37;
                            break lookup;
                        }
                        index = 35;
                        break lookup;
                    }
                case 268785273:
                    if ((className.equals(decodeKey('\u2960', 943, 18).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 44;
                    break lookup;
                case 466311110:
                    if (className.equals(decodeKey('\u67a2', 1051, 27).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case 527300157:
                    // A match yields 65, which differs from 25, so this case sets index 2; a
                    // mismatch yields 25 and breaks out.
                    if ((className.equals(decodeKey('\0', 43, 15).intern()) ? 65 : 25) != 25) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case 539257967:
                    if (className.equals(decodeKey('\0', 670, 24).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 540740779:
                    if (className.equals(decodeKey('\u37a5', 979, 12).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case 683297969:
                    // The negation flips the conditional: it is 0 only when the key matches, and 0
                    // != 1 then selects index 49.
                    if ((!className.equals(decodeKey('\ue353', 1018, 14).intern()) ? 1 : zero) != 1) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case 690391429:
                    if (className.equals(decodeKey('\0', 378, 43).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 708658381:
                    if (className.equals(decodeKey('\u0654', 222, 12).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 719491988:
                    if (className.equals(decodeKey('\0', 421, 24).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 757310401:
                    if (className.equals(decodeKey('\u76f7', 869, 19).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 786280612:
                    if (className.equals(decodeKey('\0', 1118, 18).intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case 920318205:
                    if (className.equals(decodeKey('\u182c', 1078, 26).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case 959583554:
                    if (className.equals(decodeKey('\0', 58, 17).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1044810434:
                    if (className.equals(decodeKey('\0', 181, 12).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 1100362096:
                    if (className.equals(decodeKey('\0', 234, 29).intern())) {
                        int step = flipStateG + 41;
                        flipCounterG = step % 128;
                        if (step % 2 != 0) {
                            index = 42;
                            break lookup;
                        }
                        index = 14;
                        break lookup;
                    }
                    break;
                case 1112966158:
                    if (className.equals(decodeKey('\u138e', 932, 11).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 1128553268:
                    if (className.equals(decodeKey('\0', 445, 44).intern())) {
                        int step = flipStateG + 15;
                        flipCounterG = step % 128;
                        index = step % 2 != 0 ? 74 : 22;
                        break lookup;
                    }
                    break;
                case 1207910417:
                    // The negated equals gives 1 on a mismatch, and that exits the switch; only a
                    // match gives 0 and reaches index 56.
                    if ((!className.equals(decodeKey('\0', 1154, 19).intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    index = 56;
                    break lookup;
                case 1395486086:
                    if (className.equals(decodeKey('\0', 309, 13).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 1505622627:
                    if (className.equals(decodeKey('\u2b77', 135, 16).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1581691183:
                    if (className.equals(decodeKey('\0', 806, 9).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1588054472:
                    if (className.equals(decodeKey('\u8d09', 643, 27).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 1694993196:
                    if (className.equals(decodeKey('\0', 632, 11).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1698534580:
                    // A match yields 13 and falls through to index 31; any other string yields 31
                    // and leaves through the plain break.
                    if ((className.equals(decodeKey('\0', 694, 13).intern()) ? 13 : 31) != 13) {
                        break;
                    }
                    index = 31;
                    break lookup;
                case 1745091856:
                    if (className.equals(decodeKey('\0', 1032, 19).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 1775957888:
                    if (className.equals(decodeKey('\0', 106, 29).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 1924121893:
                    if (className.equals(decodeKey('\0', 355, 23).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1937356948:
                    if (className.equals(decodeKey('\ue9aa', 193, 19).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 2006398329:
                    if (className.equals(decodeKey('\uddb5', 761, 32).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 2067697332:
                    if (className.equals(decodeKey('\u5d5c', 1262, 28).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case 2077118400:
                    if (className.equals(decodeKey('\0', 170, 11).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 2102639346:
                    if (className.equals(decodeKey('\0', 888, 18).intern())) {
                        int step = flipCounterG + 19;
                        flipStateG = step % 128;
                        int stepParity = step % 2;
                        index = 41;
                        break lookup;
                    }
                    break;
                case 2110329530:
                    if (className.equals(decodeKey('\0', 991, 8).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached by every plain break and by the default branch, so unknown keys, and strings
            // that only share a hash with a known key, end at -1. The second switch maps -1 to
            // null.
            index = -1;
        }
        // The second switch turns the index into a class literal. Several pairs of indices share
        // one class (5 and 6 give MoPubView, 13 and 14 MoPubBrowser, and so on through 25 and 26),
        // so two different keys can name the same class.
        switch (index) {
            case 0:
                return AdReport.class;
            case 1:
                return AdAlertGestureListener.class;
            case 2:
                return BaseHtmlWebView.class;
            case 3:
                return HtmlBannerWebView.class;
            case 4:
                return BaseWebViewViewability.class;
            case 5:
            case 6:
                return MoPubView.class;
            case 7:
                return MoPubView.BannerAdListener.class;
            case 8:
                return ViewGestureDetector.class;
            case 9:
                return MraidBridge.class;
            case 10:
                return MraidBridge.MraidWebView.class;
            case 11:
                return MraidBridge.MraidBridgeListener.class;
            case 12:
                return AdResponse.class;
            case 13:
            case 14:
                return MoPubBrowser.class;
            case 15:
            case 16:
                return MoPubActivity.class;
            case 17:
            case 18:
                return MraidActivity.class;
            case 19:
            case 20:
                return MoPubFullscreenActivity.class;
            case 21:
            case 22:
                return MraidVideoPlayerActivity.class;
            case 23:
            case 24:
                return RewardedMraidActivity.class;
            case 25:
            case 26:
                return BaseVideoPlayerActivity.class;
            case 27:
                return VastVideoConfig.class;
            case 28:
                return VastTracker.class;
            case 29:
                return VastAbsoluteProgressTracker.class;
            case 30:
                return ResponseBodyInterstitial.class;
            case 31:
                return VastVideoView.class;
            case 32:
                return CustomEventInterstitial.class;
            case 33:
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            case 34:
                return EventForwardingBroadcastReceiver.class;
            case 35:
                return IntentActions.class;
            case 36:
                return Constants.class;
            case 37:
                return MraidController.class;
            case 38:
                return MoPubInterstitial.class;
            case 39:
                return MoPubInterstitial.InterstitialAdListener.class;
            case 40:
                return MoPubRewardedVideos.class;
            case 41:
                return MoPubRewardedVideo.class;
            case 42:
                return MoPubRewardedVideoListener.class;
            case 43:
                return MediaLayout.class;
            case 44:
                return NativeClickHandler.class;
            case 45:
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            case 46:
                return BaseNativeAd.class;
            case 47:
                return NativeAd.class;
            case 48:
                return BaseNativeAd.NativeEventListener.class;
            case 49:
                return ClickInterface.class;
            case 50:
                return ImpressionInterface.class;
            case 51:
                return MoPubStaticNativeAdRenderer.class;
            case 52:
                return MoPubVideoNativeAdRenderer.class;
            case 53:
                return ImpressionData.class;
            case 54:
                return ImpressionsEmitter.class;
            case 55:
                return ImpressionListener.class;
            case 56:
                return FullscreenAdAdapter.class;
            case 57:
                return FullscreenAdController.class;
            case 58:
                return MoPubRewardedVideoManager.class;
            case 59:
                // Indices 59 to 63 name the wrapper classes declared later in this file rather
                // than SDK types.
                return BannerWrapper.class;
            case 60:
                return InterstitialWrapper.class;
            case 61:
                return RewardedVideoWrapper.class;
            case 62:
                return NativeEventWrapper.class;
            case 63:
                return MoPubEventHandler.ImpressionListenerWrapper.class;
            // Any index without a case, -1 included, returns null, which is how this method
            // answers an unknown key.
            default:
                return null;
        }
    }

    /***
     * Builds the map of the functions this handler offers, keyed by name.
     *
     * @return the map of String->Function
     */
    @Override
    final Map<String, AdBridgeBase.Function> getFunctions() {
        // A new HashMap with new Function instances is built on every call. Keys are interned, so
        // equal names share a single String instance.
        Map<String, AdBridgeBase.Function> map = new HashMap<>();
        // Each key is read from its own slice of the shared table, and the slices lie end to end:
        // 1328 + 17 = 1345, 1345 + 24 = 1369, and so on up to 2179 + 27 = 2206. The keys used
        // across this class tile the whole table from offset 0 to 2206 without gaps or overlaps.
        map.put(decodeKey('\0', 1328, 17).intern(), new GetResponseStringFunction());
        map.put(decodeKey('\0', 1345, 24).intern(), new GetReportDspCreativeIdFunction());
        map.put(decodeKey('\0', 1369, 11).intern(), new GetResponseAdUnitIdFunction());
        map.put(decodeKey('\u77c7', 1380, 26).intern(), new GetResponseDspCreativeIdFunction());
        // This entry and the six after it each take an AdResponse as argument 0 and return one of
        // its fields through a static helper.
        map.put(decodeKey('\0', 1406, 14).intern(), new GetNetworkTypeFunction());
        map.put(decodeKey('\0', 1420, 9).intern(), new GetAdTypeFunction());
        map.put(decodeKey('\0', 1429, 13).intern(), new GetStringBodyFunction());
        map.put(decodeKey('\u636e', 1442, 19).intern(), new GetClickTrackingUrlFunction());
        map.put(decodeKey('\u7bd2', 1461, 20).intern(), new GetClickTrackingUrlsFunction());
        map.put(decodeKey('\ub40c', 1481, 24).intern(), new GetImpressionTrackingUrlFunction());
        map.put(decodeKey('\0', 1505, 25).intern(), new GetImpressionTrackingUrlsFunction());
        map.put(decodeKey('\u00ff', 1530, 17).intern(), new GetImpressionDataFunction());
        // The two click checks, this one and the detector entry further down, return boxed
        // Booleans, because Function.call returns Object.
        map.put(decodeKey('\u3841', 1547, 25).intern(), new WasViewClickedFunction());
        map.put(decodeKey('\u2dcd', 1572, 15).intern(), new IsRewardedVideoFunction());
        // The next six entries take a VastVideoConfig as argument 0; the tracker entries return
        // the SDK's lists as they are.
        map.put(decodeKey('\u69ed', 1587, 31).intern(), new GetVastDspCreativeIdFunction());
        map.put(decodeKey('\ua5c8', 1618, 36).intern(), new GetImpressionTrackersFunction());
        map.put(decodeKey('\uc754', 1654, 34).intern(), new GetAbsoluteTrackersFunction());
        map.put(decodeKey('\0', 1688, 34).intern(), new GetCompleteTrackersFunction());
        map.put(decodeKey('\0', 1722, 33).intern(), new GetClickThroughUrlFunction());
        map.put(decodeKey('\0', 1755, 37).intern(), new GetNetworkMediaFileUrlFunction());
        // The native entries take a NativeAd as argument 0, except the impression-time entry,
        // which takes an ImpressionInterface and returns a boxed Integer.
        map.put(decodeKey('\0', 1792, 15).intern(), new GetBaseNativeAdFunction());
        map.put(decodeKey('\0', 1807, 17).intern(), new GetNativeAdUnitIdFunction());
        map.put(decodeKey('\u67bc', 1824, 26).intern(), new GetImpressionMinTimeViewedFunction());
        map.put(decodeKey('\uc602', 1850, 24).intern(), new GetMoPubAdRendererFunction());
        map.put(decodeKey('\0', 1874, 28).intern(), new WasDetectorClickedFunction());
        map.put(decodeKey('\u42a1', 1902, 21).intern(), new GetJsonRepresentationFunction());
        // self carries this handler into the anonymous Functions below. Their wrappers are created
        // as inner instances of it, so each wrapper's owner, and therefore the target of its
        // dispatch calls, is this handler.
        MoPubEventHandler self = this;
        // Factory entries take the SDK listener to wrap as argument 0 and give the wrapper the
        // call's EventSink, which it keeps for every later report. A null listener is accepted and
        // only turns off forwarding.
        map.put(decodeKey('\0', 1923, 26).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> arguments, EventSink context) {
                return MoPubEventHandler.createImpressionWrapper(self, (ImpressionListener) arguments.get(0), context);
            }
        });
        // Registers argument 0 with the SDK's static impression emitter; any ImpressionListener
        // fits, so this accepts a wrapper from the entry above or a plain listener.
        map.put(decodeKey('\ud602', 1949, 28).intern(), new AddImpressionListenerFunction());
        map.put(decodeKey('\0', 1977, 24).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> arguments, EventSink context) {
                return MoPubEventHandler.createBannerWrapper(self, (MoPubView.BannerAdListener) arguments.get(0), context);
            }
        });
        // Each setter entry expects, as argument 1, the wrapper its preceding factory returned, so
        // a caller obtains the wrapper first and then passes it back together with the SDK object.
        map.put(decodeKey('\0', 2001, 19).intern(), new SetBannerAdListenerFunction());
        map.put(decodeKey('\u76ee', 2020, 30).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> arguments, EventSink context) {
                return MoPubEventHandler.createInterstitialWrapper(self, (MoPubInterstitial.InterstitialAdListener) arguments.get(0), context);
            }
        });
        map.put(decodeKey('\u6a44', 2050, 25).intern(), new SetInterstitialAdListenerFunction());
        map.put(decodeKey('\u2ce9', 2075, 34).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> arguments, EventSink context) {
                return MoPubEventHandler.createRewardedVideoWrapper(self, (MoPubRewardedVideoListener) arguments.get(0), context);
            }
        });
        // The rewarded-video setter takes just the wrapper, because the SDK registers this
        // listener statically rather than on an ad object.
        map.put(decodeKey('\0', 2109, 24).intern(), new SetRewardedVideoListenerFunction());
        map.put(decodeKey('\0', 2133, 24).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> arguments, EventSink context) {
                return MoPubEventHandler.createNativeEventWrapper(self, (BaseNativeAd.NativeEventListener) arguments.get(0), context);
            }
        });
        map.put(decodeKey('\u2029', 2157, 22).intern(), new SetNativeEventListenerFunction());
        map.put(decodeKey('\u305a', 2179, 27).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> arguments, EventSink context) {
                // This factory is the only one that returns a collection: a WeakHashMap seeded
                // with the given map's entries that reports each later put.
                return MoPubEventHandler.createViewMapWrapper(self, (WeakHashMap) arguments.get(0), context);
            }
        });
        // The counters are stepped once after the map is complete; the contents of the table do
        // not depend on them.
        int flip = flipStateG + 103;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        return map;
    }

    /***
     * This function will return whether a click has been performed on a web view
     *
     * @param view - the <i>BaseHtmlWebView</i> to check
     *
     * @return true if a click has been performed, otherwise- false
     */
    private static boolean isViewClicked(BaseHtmlWebView view) {
        // The counter steps around the SDK call do not affect the result. A null view throws
        // NullPointerException at wasClicked().
        int flip = flipCounterG + 59;
        flipStateG = flip % 128;
        int parity = flip % 2;
        boolean wasClicked = view.wasClicked();
        int next = flipStateG + 109;
        flipCounterG = next % 128;
        int nextParity = next % 2;
        return wasClicked;
    }

    /***
     * This function will return whether the video ad is rewarded or not
     *
     * @param config - the <i>VastVideoConfig</i> of the video
     *
     * @return true if the video ad is rewarded, otherwise- false
     */
    static boolean isRewardedConfig(VastVideoConfig config) {
        // Called by isRewardedVideo; the answer comes straight from the config's isRewardedVideo()
        // and does not depend on the counters.
        int flip = flipCounterG + 107;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 67 : 82;
        boolean rewardedVideo = config.isRewardedVideo();
        if (marker == 67) {
            try {
                ((MoPubEventHandler) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipCounterG + 13;
        flipStateG = next % 128;
        int nextParity = next % 2;
        return rewardedVideo;
    }

    /***
     * This function will return whether a click has been performed
     *
     * @param detector - the <i>ViewGestureDetector</i> to check
     *
     * @return true if a click has been performed, otherwise- false
     */
    private static boolean isDetectorClicked(ViewGestureDetector detector) {
        int flip = flipStateG + 109;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        // Both counter steps in this method start from flipStateG, so the second overwrites
        // flipCounterG without using the first.
        boolean clicked = detector.isClicked();
        int next = flipStateG + 27;
        flipCounterG = next % 128;
        int nextParity = next % 2;
        return clicked;
    }

    /**
     * Reads the SDK report's raw response string and returns it as is, null included. A null
     * report throws NullPointerException at the getter.
     */
    static String getResponseString(AdReport report) {
        int flip = flipCounterG + 93;
        flipStateG = flip % 128;
        int parity = flip % 2;
        int one = 1;
        int marker = parity == 0 ? 1 : 0;
        String responseString = report.getResponseString();
        if (marker == 1) {
            try {
                int quotient = 99 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipStateG + 125;
        flipCounterG = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                int quotient = 5 / 0;
                return responseString;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return responseString;
    }

    /**
     * Overload for AdReport; GetReportDspCreativeIdFunction selects it through the cast it applies
     * to argument 0.
     */
    static String getDspCreativeId(AdReport report) {
        int flip = flipCounterG + 91;
        flipStateG = flip % 128;
        int parity = flip % 2;
        String dspCreativeId = report.getDspCreativeId();
        int next = flipStateG + 87;
        flipCounterG = next % 128;
        int nextParity = next % 2;
        return dspCreativeId;
    }

    /**
     * Overload for AdResponse; the NativeAd overload further down is a separate method selected by
     * the static argument type.
     */
    static String getAdUnitId(AdResponse response) {
        int flip = flipStateG + 35;
        flipCounterG = flip % 128;
        int marker = flip % 2 != 0 ? 22 : 67;
        String adUnitId = response.getAdUnitId();
        if (marker == 22) {
            try {
                ((MoPubEventHandler) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adUnitId;
    }

    /**
     * Third overload for AdResponse values, distinct from the AdReport and VastVideoConfig
     * versions only by parameter type; it returns the response's creative id unchanged.
     */
    static String getDspCreativeId(AdResponse response) {
        int flip = flipCounterG + 107;
        flipStateG = flip % 128;
        int parity = flip % 2;
        String dspCreativeId = response.getDspCreativeId();
        int next = flipStateG + 47;
        flipCounterG = next % 128;
        if ((next % 2 != 0 ? 21 : 8) != 8) {
            try {
                int quotient = 56 / 0;
                return dspCreativeId;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return dspCreativeId;
    }

    /**
     * Returns the network type string that the AdResponse holds; no parsing or mapping is applied.
     */
    static String getNetworkType(AdResponse response) {
        int flip = flipStateG + 117;
        flipCounterG = flip % 128;
        int marker = flip % 2 != 0 ? 35 : 78;
        String networkType = response.getNetworkType();
        if (marker != 78) {
            try {
                int quotient = 37 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipStateG + 109;
        flipCounterG = next % 128;
        int nextParity = next % 2;
        return networkType;
    }

    /**
     * Returns the response's ad type string, stepping flipStateG twice from the same flipCounterG
     * value, so only the second step's result is kept.
     */
    static String getAdType(AdResponse response) {
        int flip = flipCounterG + 117;
        flipStateG = flip % 128;
        int parity = flip % 2;
        String adType = response.getAdType();
        int next = flipCounterG + 89;
        flipStateG = next % 128;
        int nextParity = next % 2;
        return adType;
    }

    /**
     * Returns the response body as a String; any size limit or decoding belongs to the SDK getter.
     */
    static String getStringBody(AdResponse response) {
        int flip = flipCounterG + 5;
        flipStateG = flip % 128;
        int parity = flip % 2;
        String stringBody = response.getStringBody();
        int next = flipCounterG + 51;
        flipStateG = next % 128;
        int nextParity = next % 2;
        return stringBody;
    }

    /**
     * Singular click tracking URL; getClickTrackingUrls below returns the list form from the same
     * response.
     */
    static String getClickTrackingUrl(AdResponse response) {
        int flip = flipCounterG + 81;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 10 : 64;
        String clickTrackingUrl = response.getClickTrackingUrl();
        if (marker != 64) {
            try {
                int probe = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipStateG + 89;
        flipCounterG = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 28 / 0;
                return clickTrackingUrl;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickTrackingUrl;
    }

    /**
     * Returns the raw, untyped List from the SDK getter; callers receive its elements without
     * conversion.
     */
    static List getClickTrackingUrls(AdResponse response) {
        int flip = flipCounterG + 113;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 91 : 34;
        List clickTrackingUrls = response.getClickTrackingUrls();
        if (marker == 91) {
            try {
                int quotient = 98 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickTrackingUrls;
    }

    /**
     * Singular impression tracking URL; the list form comes from getImpressionTrackingUrls.
     */
    static String getImpressionTrackingUrl(AdResponse response) {
        int flip = flipCounterG + 25;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 27 : 50;
        int zero = 0;
        String impressionTrackingUrl = response.getImpressionTrackingUrl();
        if (marker == 27) {
            try {
                int quotient = 21 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipCounterG + 21;
        flipStateG = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            return impressionTrackingUrl;
        }
        try {
            int probe = ((Object[]) null).length;
            return impressionTrackingUrl;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the SDK's impression URL list unchanged; the element type is not checked here.
     */
    static List getImpressionTrackingUrls(AdResponse response) {
        int flip = flipCounterG + 57;
        flipStateG = flip % 128;
        int parity = flip % 2;
        List impressionTrackingUrls = response.getImpressionTrackingUrls();
        int next = flipStateG + 121;
        flipCounterG = next % 128;
        if ((next % 2 != 0 ? 15 : 37) != 15) {
            return impressionTrackingUrls;
        }
        try {
            ((MoPubEventHandler) null).superHashCode();
            return impressionTrackingUrls;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the ImpressionData object, which getJsonRepresentation can later turn into JSON
     * through GetJsonRepresentationFunction.
     */
    static ImpressionData getImpressionData(AdResponse response) {
        int flip = flipCounterG + 15;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 0 : 1;
        ImpressionData impressionData = response.getImpressionData();
        if (marker == 0) {
            try {
                int probe = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipCounterG + 47;
        flipStateG = next % 128;
        int nextParity = next % 2;
        return impressionData;
    }

    /**
     * VastVideoConfig overload of getDspCreativeId; the result is the config's own creative id,
     * not that of any AdResponse.
     */
    static String getDspCreativeId(VastVideoConfig config) {
        int flip = flipStateG + 61;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        String dspCreativeId = config.getDspCreativeId();
        int next = flipCounterG + 73;
        flipStateG = next % 128;
        int nextParity = next % 2;
        return dspCreativeId;
    }

    /**
     * Returns the impression trackers list from the VAST config without copying it in this method.
     */
    static List getImpressionTrackers(VastVideoConfig config) {
        int flip = flipCounterG + 61;
        flipStateG = flip % 128;
        int parity = flip % 2;
        List impressionTrackers = config.getImpressionTrackers();
        int next = flipCounterG + 7;
        flipStateG = next % 128;
        int nextParity = next % 2;
        return impressionTrackers;
    }

    /**
     * The SDK getter is typed ArrayList; it is returned through the List return type without
     * conversion.
     */
    static List getAbsoluteTrackers(VastVideoConfig config) {
        int flip = flipStateG + 95;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        ArrayList absoluteTrackers = config.getAbsoluteTrackers();
        int next = flipCounterG + 65;
        flipStateG = next % 128;
        int nextParity = next % 2;
        return absoluteTrackers;
    }

    /**
     * Returns the list of completion trackers held by the config.
     */
    static List getCompleteTrackers(VastVideoConfig config) {
        int flip = flipCounterG + 91;
        flipStateG = flip % 128;
        int parity = flip % 2;
        List completeTrackers = config.getCompleteTrackers();
        int next = flipCounterG + 125;
        flipStateG = next % 128;
        int nextParity = next % 2;
        return completeTrackers;
    }

    /**
     * Returns the config's click-through URL string as the SDK stores it.
     */
    static String getClickThroughUrl(VastVideoConfig config) {
        int flip = flipCounterG + 119;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 33 : 92;
        String clickThroughUrl = config.getClickThroughUrl();
        if (marker != 92) {
            try {
                int probe = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickThroughUrl;
    }

    /**
     * Returns the media file URL string from the config.
     */
    static String getNetworkMediaFileUrl(VastVideoConfig config) {
        int flip = flipCounterG + 123;
        flipStateG = flip % 128;
        int parity = flip % 2;
        String networkMediaFileUrl = config.getNetworkMediaFileUrl();
        int next = flipStateG + 71;
        flipCounterG = next % 128;
        int nextParity = next % 2;
        return networkMediaFileUrl;
    }

    /**
     * Returns the BaseNativeAd behind a NativeAd; that object is what setNativeEventListener takes
     * as its first argument.
     */
    static BaseNativeAd getBaseNativeAd(NativeAd ad) {
        int flip = flipCounterG + 95;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 19 : 50;
        BaseNativeAd baseNativeAd = ad.getBaseNativeAd();
        if (marker != 50) {
            try {
                int quotient = 82 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipCounterG + 33;
        flipStateG = next % 128;
        if ((next % 2 == 0 ? 38 : 36) != 36) {
            try {
                ((MoPubEventHandler) null).superHashCode();
                return baseNativeAd;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return baseNativeAd;
    }

    /**
     * NativeAd overload of getAdUnitId, reached through GetNativeAdUnitIdFunction.
     */
    static String getAdUnitId(NativeAd ad) {
        int flip = flipStateG + 63;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        String adUnitId = ad.getAdUnitId();
        int next = flipCounterG + 117;
        flipStateG = next % 128;
        if ((next % 2 == 0 ? 16 : 28) != 16) {
            return adUnitId;
        }
        try {
            ((MoPubEventHandler) null).superHashCode();
            return adUnitId;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns a primitive int; the calling Function boxes it into an Integer.
     */
    static int getImpressionMinTimeViewed(ImpressionInterface impression) {
        int flip = flipStateG + 109;
        flipCounterG = flip % 128;
        int marker = flip % 2 != 0 ? 47 : 81;
        int impressionMinTimeViewed = impression.getImpressionMinTimeViewed();
        if (marker != 81) {
            try {
                int quotient = 89 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return impressionMinTimeViewed;
    }

    /**
     * Returns the renderer attached to the native ad; the interface type hides whether it is a
     * static or a video renderer.
     */
    static MoPubAdRenderer getMoPubAdRenderer(NativeAd ad) {
        int flip = flipCounterG + 23;
        flipStateG = flip % 128;
        int parity = flip % 2;
        MoPubAdRenderer moPubAdRenderer = ad.getMoPubAdRenderer();
        int next = flipCounterG + 9;
        flipStateG = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int probe = ((Object[]) null).length;
                return moPubAdRenderer;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return moPubAdRenderer;
    }

    /**
     * Returns the JSONObject built by ImpressionData; a null data argument throws
     * NullPointerException at the getter.
     */
    static JSONObject getJsonRepresentation(ImpressionData data) {
        int flip = flipCounterG + 57;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 0 : 1;
        JSONObject jsonRepresentation = data.getJsonRepresentation();
        if (marker == 0) {
            try {
                int probe = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return jsonRepresentation;
    }

    /**
     * Registration goes through the static ImpressionsEmitter, so the listener is not tied to a
     * single ad object.
     */
    static void addImpressionListener(ImpressionListener listener) {
        int flip = flipCounterG + 65;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 1 : 0;
        ImpressionsEmitter.addListener(listener);
        if (marker == 1) {
            try {
                int quotient = 9 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipCounterG + 91;
        flipStateG = next % 128;
        int nextParity = next % 2;
    }

    /**
     * handler.new binds the wrapper to that handler as its owner. The counters are stepped after
     * construction and have no effect on the wrapper.
     */
    static MoPubEventHandler.ImpressionListenerWrapper createImpressionWrapper(MoPubEventHandler handler, ImpressionListener listener, EventSink context) {
        MoPubEventHandler.ImpressionListenerWrapper wrapper = handler.new ImpressionListenerWrapper(listener, context);
        int flip = flipStateG + 71;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        return wrapper;
    }

    /**
     * Same pattern as createImpressionWrapper: the banner wrapper's owner is the handler passed
     * in, and context is kept for its dispatch calls.
     */
    static BannerWrapper createBannerWrapper(MoPubEventHandler handler, MoPubView.BannerAdListener listener, EventSink context) {
        BannerWrapper wrapper = handler.new BannerWrapper(listener, context);
        int flip = flipStateG + 83;
        flipCounterG = flip % 128;
        if ((flip % 2 != 0 ? 16 : 78) != 78) {
            try {
                int quotient = 86 / 0;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    /**
     * Installs the wrapper on the banner view, so the view's banner events reach the wrapper,
     * which reports each one and passes it on to the listener it was built with.
     */
    static void setBannerAdListener(MoPubView view, BannerWrapper wrapper) {
        int flip = flipCounterG + 39;
        flipStateG = flip % 128;
        int marker = flip % 2 == 0 ? 1 : 0;
        view.setBannerAdListener(wrapper);
        if (marker != 0) {
            try {
                int quotient = 24 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flipCounterG + 59;
        flipStateG = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Builds the interstitial wrapper bound to the given handler; its setter entry expects exactly
     * this type.
     */
    static InterstitialWrapper createInterstitialWrapper(MoPubEventHandler handler, MoPubInterstitial.InterstitialAdListener listener, EventSink context) {
        InterstitialWrapper wrapper = handler.new InterstitialWrapper(listener, context);
        int flip = flipCounterG + 109;
        flipStateG = flip % 128;
        if ((flip % 2 == 0 ? 3 : 59) != 3) {
            return wrapper;
        }
        try {
            ((MoPubEventHandler) null).superHashCode();
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Installs the wrapper on the interstitial, after which its load, show, click, dismiss and
     * failure callbacks are reported before they are forwarded.
     */
    static void setInterstitialAdListener(MoPubInterstitial interstitial, InterstitialWrapper wrapper) {
        int flip = flipStateG + 103;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        interstitial.setInterstitialAdListener(wrapper);
        int next = flipStateG + 65;
        flipCounterG = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Builds the rewarded-video wrapper; like the other factories, it accepts a null listener.
     */
    static RewardedVideoWrapper createRewardedVideoWrapper(MoPubEventHandler handler, MoPubRewardedVideoListener listener, EventSink context) {
        RewardedVideoWrapper wrapper = handler.new RewardedVideoWrapper(listener, context);
        int flip = flipCounterG + 109;
        flipStateG = flip % 128;
        int parity = flip % 2;
        return wrapper;
    }

    /**
     * Registers through the static MoPubRewardedVideos entry point, which is why no ad object is
     * passed.
     */
    static void setRewardedVideoListener(RewardedVideoWrapper wrapper) {
        int flip = flipStateG + 125;
        flipCounterG = flip % 128;
        int marker = flip % 2 != 0 ? 66 : 62;
        MoPubRewardedVideos.setRewardedVideoListener(wrapper);
        if (marker == 66) {
            try {
                int quotient = 77 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    /**
     * Builds the native event wrapper bound to the given handler and EventSink.
     */
    static NativeEventWrapper createNativeEventWrapper(MoPubEventHandler handler, BaseNativeAd.NativeEventListener listener, EventSink context) {
        NativeEventWrapper wrapper = handler.new NativeEventWrapper(listener, context);
        int flip = flipStateG + 19;
        flipCounterG = flip % 128;
        int parity = flip % 2;
        return wrapper;
    }

    /**
     * Installs the wrapper on the BaseNativeAd, so impressions and clicks go through it.
     */
    static void setNativeEventListener(BaseNativeAd ad, NativeEventWrapper wrapper) {
        int flip = flipCounterG + 31;
        flipStateG = flip % 128;
        int parity = flip % 2;
        ad.setNativeEventListener(wrapper);
        int next = flipStateG + 89;
        flipCounterG = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the wrapper typed as its WeakHashMap superclass, which is the type the factory entry
     * in getFunctions hands back.
     */
    static WeakHashMap createViewMapWrapper(MoPubEventHandler handler, WeakHashMap map, EventSink context) {
        ViewMapWrapper wrapper = handler.new ViewMapWrapper(map, context);
        int flip = flipCounterG + 95;
        flipStateG = flip % 128;
        int parity = flip % 2;
        return wrapper;
    }

    /***
     * Decodes a string from the shared character table.
     *
     * @param key - value mixed into every character
     * @param offset - start of the string in the table
     * @param length - number of characters to decode
     *
     * @return the decoded string
     */
    private static String decodeKey(char key, int offset, int length) {
        // Output char i is table[offset + i] XOR the low 16 bits of i * keySeed XOR key. At i = 0
        // the product is 0, so the first char is simply table[offset] XOR key.
        int flip = flipCounterG + 51;
        flipStateG = flip % 128;
        int parity = flip % 2;
        char[] decodedKey = new char[length];
        // The 16/57 marker comparison is just index < length. Length 0 returns an empty String,
        // and offset + length beyond 2206 throws ArrayIndexOutOfBoundsException.
        for (int index = 0; (index < length ? 16 : 57) == 16; index++) {
            int step = flipCounterG + 17;
            flipStateG = step % 128;
            int stepParity = step % 2;
            decodedKey[index] = (char) (int) (encodedChars[offset + index] ^ index * keySeed ^ key);
        }
        return new String(decodedKey);
    }

    /*
     * Throws any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable leaves unchanged while
        // checked-exception analysis sees no declared exception; the method never returns
        // normally.
        throw (T) thrown;
    }

    /***
     * This class handles the ImpressionListener wrapper class.
     * Used to handle the ad's impression event listener.
     */
    class ImpressionListenerWrapper implements ImpressionListener, CallbackWrapper {
        /**
         * Counters private to this class and shared by all of its instances; they are stepped like
         * the handler's counters but independently of them.
         */
        private static int flipState = 1;
        private static int flipCounter;
        /**
         * Table that decodeKey copies from; params[0] and params[1] pick the slice.
         */
        private static char[] keyChars = {};
        /**
         * Set from the enclosing instance at construction, so dispatch always goes to the handler
         * whose factory created this wrapper.
         */
        private MoPubEventHandler owner = MoPubEventHandler.this;
        private ImpressionListener listener;
        private EventSink context;

        /**
         * Keeps the listener and sink as given; neither is checked for null here.
         */
        ImpressionListenerWrapper(ImpressionListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        /***
         * When the ad has been impressed
         *
         * @param adUnitId - of the impressed ad
         * @param impressionData - of the ad
         */
        @Override
        public void onImpression(String adUnitId, ImpressionData impressionData) {
            int flip = flipCounter + 99;
            flipState = flip % 128;
            int parity = flip % 2;
            // The impression is reported to the handler before the wrapped listener runs, so the
            // handler sees it even when no listener is wrapped or the listener throws.
            owner.dispatch(this, context,
                    decodeKey("",
                    new int[4], true).intern(), adUnitId, impressionData);
            ImpressionListener wrapped = listener;
            // A null listener is allowed: the wrapper then only reports, and the callback ends
            // here.
            if ((wrapped != null ? 42 : 32) == 42) {
                int next = flipCounter + 41;
                flipState = next % 128;
                int nextParity = next % 2;
                wrapped.onImpression(adUnitId, impressionData);
            }
        }

        /***
         * @return the wrapped listener
         */
        @Override
        public final Object getDelegate() {
            // Returns the wrapped listener rather than this wrapper, so code holding a wrapper can
            // reach the original target; the result is null when the factory was given null.
            int flip = flipState + 17;
            flipCounter = flip % 128;
            ImpressionListener wrapped;
            if ((flip % 2 != 0 ? 1 : 0) != 1) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    ((MoPubEventHandler.ImpressionListenerWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        /***
         * Decodes a string from this class's character table.
         *
         * @param input - bytes that choose the mixing of each character, or null
         * @param params - offset, length, subtrahend and rotation
         * @param reverse - whether to reverse the result
         *
         * @return the decoded string
         */
        private static String decodeKey(String input, int[] params, boolean reverse) {
            // ISO-8859-1 encodes each char below 256 as one byte of the same value, so
            // inputBytes[i] lines up with output position i. A null input skips the mixing stage.
            byte[] inputBytes;
            try {
                inputBytes = input != null ? input.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException encodingError) {
                throw sneakyThrow(encodingError);
            }
            int zero = 0;
            // params is read by position: offset into keyChars, output length, a value subtracted
            // from every char, and a left-rotation count. An array with fewer than four entries
            // throws.
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int shift = params[3];
            char[] table = keyChars;
            char[] result = new char[length];
            // The slice is copied first; a slice running past the end of keyChars throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(table, offset, result, 0, length);
            if (inputBytes != null) {
                char[] mixed = new char[length];
                char previous = '\0';
                // The mixing is cumulative: each char becomes twice the table char, plus 1 when
                // the input byte is 1, minus the previous mixed char. Example: table chars 3 and 5
                // with bytes 1 and 0 give 6 + 1 - 0 = 7, then 10 - 7 = 3. The input needs at least
                // length bytes.
                for (int index = 0; index < length; index++) {
                    if ((inputBytes[index] == 1 ? 41 : 10) != 10) {
                        int step = flipState + 55;
                        flipCounter = step % 128;
                        if ((step % 2 != 0 ? 0 : 1) != 1) {
                            mixed[index] = (char) (result[index] % 1 * 1 / previous);
                        } else {
                            mixed[index] = (char) ((result[index] << 1) + 1 - previous);
                        }
                    } else {
                        mixed[index] = (char) ((result[index] << 1) - previous);
                    }
                    previous = mixed[index];
                }
                result = mixed;
            }
            // Rotation moves the first shift chars to the end: with length 5 and shift 2, ABCDE
            // becomes CDEAB. shift must not exceed length, since rest would then be negative.
            if (shift > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int rest = length - shift;
                System.arraycopy(copy, 0, result, rest, shift);
                System.arraycopy(copy, shift, result, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                int index = 0;
                while (index < length) {
                    int step = flipState + 59;
                    flipCounter = step % 128;
                    if (step % 2 != 0) {
                        reversed[index] = result[length - index >>> 1];
                        index += 87;
                        continue;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                }
                result = reversed;
            }
            // The subtraction runs last, after rotation and reversal, and wraps as 16-bit char
            // arithmetic, so subtracting 3 from char 1 gives 65534.
            if (subtrahend > 0) {
                for (int index = 0; index < length; index++) {
                    int step = flipCounter + 105;
                    flipState = step % 128;
                    int stepParity = step % 2;
                    result[index] -= params[2];
                }
            }
            String decoded = new String(result);
            int flip = flipState + 51;
            flipCounter = flip % 128;
            if ((flip % 2 != 0 ? 1 : zero) != 0) {
                try {
                    int probe = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return decoded;
        }

        /**
         * Calls the inherited hashCode directly, so the result does not depend on any hashCode
         * this class might declare.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /***
     * Map of views that reports every put to the handler.
     */
    final class ViewMapWrapper extends WeakHashMap implements CallbackWrapper {
        /**
         * Mixed into every char past the first four in decodeKey, scaled by that char's distance
         * from position 4.
         */
        private static long seed = -4219296361322860917L;
        private static int flipCounter;
        private static int flipState = 1;
        /**
         * Set from the enclosing instance, so each put is reported to the handler whose factory
         * built this map.
         */
        private MoPubEventHandler owner = MoPubEventHandler.this;
        private EventSink context;

        @Override
        public final Object put(Object key, Object value) {
            int flip = flipState + 65;
            flipCounter = flip % 128;
            View view;
            if ((flip % 2 != 0 ? 0 : 1) != 0) {
                view = (View) key;
                this.owner.dispatch(this, context,
                        decodeKey(new String(new char[4]))
                        .intern(), view, value);
            } else {
                view = (View) key;
                MoPubEventHandler handler = this.owner;
                EventSink callContext = context;
                String event = decodeKey(new String(new char[4]))
                        .intern();
                Object[] arguments = new Object[2];
                arguments[1] = view;
                arguments[1] = value;
                handler.dispatch(this, callContext, event, arguments);
            }
            // super.put stores the entry without re-entering this override, so the report is not
            // repeated. It returns the value previously mapped to the key, or null, as Map.put
            // does.
            return super.put(view, value);
        }

        /***
         * @return this map
         */
        @Override
        public final Object getDelegate() {
            // Returns the map itself: unlike the listener wrappers there is no separate target,
            // and the entries live in this object.
            int flip = flipCounter + 125;
            int next = flip % 128;
            flipState = next;
            if ((flip % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int probe = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            next += 63;
            flipCounter = next % 128;
            if ((next % 2 != 0 ? 98 : 32) != 32) {
                try {
                    int probe = ((Object[]) null).length;
                    return this;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return this;
        }

        /**
         * Copies the caller's entries into this map, so the wrapper starts with the same
         * view-to-value pairs. The two maps stay separate objects, and later changes to the passed
         * map do not show here.
         */
        public ViewMapWrapper(WeakHashMap<View, Object> map, EventSink context) {
            this.context = context;
            super.putAll(map);
        }

        /***
         * Decodes a string with this class's seed; the first four decoded characters are the key.
         *
         * @param input - the encoded string
         *
         * @return the decoded string
         */
        private static String decodeKey(String input) {
            Object source = input;
            if (input != null) {
                int flip = flipState + 61;
                flipCounter = flip % 128;
                if (flip % 2 != 0) {
                    source = input.toCharArray();
                    try {
                        int quotient = 78 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = input.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // CharPermuter.permute reorders the input using seed. The first four chars of its
            // output then serve as a repeating key for the rest and are dropped from the result.
            char[] decoded = CharPermuter.permute(seed, chars);
            int index = 4;
            while (true) {
                if ((index < decoded.length ? 95 : 10) != 95) {
                    // The result skips the four key chars, so an input shorter than four chars
                    // gives a negative count and throws here.
                    String result = new String(decoded, 4, decoded.length - 4);
                    int flip = flipCounter + 15;
                    flipState = flip % 128;
                    if ((flip % 2 == 0 ? 84 : 40) != 40) {
                        try {
                            ((ViewMapWrapper) null).superHashCode();
                            return result;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    return result;
                }
                // Each char from position 4 on is XORed with key char index % 4 and with the low
                // 16 bits of (index - 4) * seed. Example: index 4 uses decoded[0] and a zero
                // product; index 9 uses decoded[1] and 5 * seed.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * seed);
                index++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /***
     * This class handles the NativeEventListener (Ad Network's) events.
     * Wrapper for a Native Ad.
     * Used for Native ads impressions and clicks.
     */
    class NativeEventWrapper implements BaseNativeAd.NativeEventListener, CallbackWrapper {
        /**
         * Counters belonging to the native wrapper alone and shared by all of its instances.
         */
        private static int flipState = 1;
        private static int flipCounter;
        private static char[] keyChars = {};
        /**
         * Owner captured at construction; every event from this wrapper goes to that handler's
         * dispatch.
         */
        private MoPubEventHandler owner = MoPubEventHandler.this;
        private BaseNativeAd.NativeEventListener listener;
        private EventSink context;

        NativeEventWrapper(BaseNativeAd.NativeEventListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        /***
         * When an ad has been impressed - this method will be called
         */
        @Override
        public void onAdImpressed() {
            // Both parity branches report first and then forward to the listener when one is
            // wrapped; they differ only in the reverse flag given to decodeKey and in the extra
            // argument passed to dispatch.
            int flip = flipCounter + 97;
            flipState = flip % 128;
            if ((flip % 2 == 0 ? 23 : 16) != 23) {
                owner.dispatch(this, context,
                        decodeKey("",
                        new int[4], false).intern());
                if ((listener == null ? 1 : 0) != 1) {
                    listener.onAdImpressed();
                }
            } else {
                owner.dispatch(this, context,
                        decodeKey("",
                        new int[4], true).intern(), new Object[1]);
                if (listener != null) {
                    listener.onAdImpressed();
                }
            }
            int next = flipState + 7;
            flipCounter = next % 128;
            if ((next % 2 != 0 ? 16 : 46) != 16) {
                return;
            }
            try {
                ((NativeEventWrapper) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /***
         * When an ad has been clicked on - this method will be called
         */
        @Override
        public void onAdClicked() {
            // The click is reported with no arguments, then forwarded; the trailing counter step
            // runs only when a listener exists.
            int flip = flipCounter + 93;
            flipState = flip % 128;
            int parity = flip % 2;
            owner.dispatch(this, context,
                    decodeKey("",
                    new int[4], true).intern());
            BaseNativeAd.NativeEventListener wrapped = listener;
            if ((wrapped != null ? 39 : 35) != 35) {
                wrapped.onAdClicked();
                int next = flipCounter + 93;
                flipState = next % 128;
                int nextParity = next % 2;
            }
        }

        /***
         * @return the wrapped listener
         */
        @Override
        public final Object getDelegate() {
            // Returns the wrapped native listener, null when none was given; the counter steps
            // have no effect on the result.
            int flip = flipState + 83;
            int next = flipCounter = flip % 128;
            int parity = flip % 2;
            BaseNativeAd.NativeEventListener wrapped = listener;
            int after = next + 91;
            flipState = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int probe = ((Object[]) null).length;
                    return wrapped;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        /***
         * Decodes a string from this class's character table.
         *
         * @param input - bytes that choose the mixing of each character, or null
         * @param params - offset, length, subtrahend and rotation
         * @param reverse - whether to reverse the result
         *
         * @return the decoded string
         */
        private static String decodeKey(String input, int[] params, boolean reverse) {
            // Copies a slice of keyChars, then applies in order the optional mixing driven by
            // input bytes, the left rotation, the reversal and the subtraction, the same pipeline
            // as the impression wrapper's decoder.
            Object source = input;
            int flip = flipCounter + 13;
            flipState = flip % 128;
            try {
                if (flip % 2 == 0) {
                    try {
                        ((NativeEventWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (input != null) {
                        source = input.getBytes("ISO-8859-1");
                    }
                } else if ((input != null ? 97 : 33) == 97) {
                    source = input.getBytes("ISO-8859-1");
                }
            } catch (UnsupportedEncodingException encodingError) {
                throw sneakyThrow(encodingError);
            }
            byte[] inputBytes = (byte[]) source;
            int position = 0;
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int shift = params[3];
            char[] table = keyChars;
            char[] result = new char[length];
            System.arraycopy(table, offset, result, 0, length);
            if (inputBytes != null) {
                char[] mixed = new char[length];
                char previous = '\0';
                for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                    if (inputBytes[index] == 1) {
                        int step = flipCounter + 123;
                        flipState = step % 128;
                        int stepParity = step % 2;
                        // A byte equal to 1 adds one to the doubled char; any other byte value
                        // counts as 0.
                        mixed[index] = (char) ((result[index] << 1) + 1 - previous);
                    } else {
                        mixed[index] = (char) ((result[index] << 1) - previous);
                    }
                    previous = mixed[index];
                }
                result = mixed;
            }
            if (shift > 0) {
                int step = flipCounter + 125;
                flipState = step % 128;
                int stepParity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int rest = length - shift;
                System.arraycopy(copy, 0, result, rest, shift);
                System.arraycopy(copy, shift, result, 0, rest);
            }
            // Reversal here always mirrors the whole array: position i takes result[length - 1 -
            // i], so ABC becomes CBA.
            if (reverse) {
                int step = flipState + 13;
                flipCounter = step % 128;
                int stepParity = step % 2;
                char[] reversed = new char[length];
                for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                    int inner = flipState + 15;
                    flipCounter = inner % 128;
                    int innerParity = inner % 2;
                    reversed[index] = result[length - index - 1];
                }
                result = reversed;
            }
            // position is reused as the loop index; it is still 0 here because nothing before this
            // loop advances it.
            if (subtrahend > 0) {
                for (; position < length; position++) {
                    int step = flipCounter + 91;
                    flipState = step % 128;
                    int stepParity = step % 2;
                    result[position] -= params[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /***
     * This class handles the MoPubRewardedVideoListener (Ad Network's) events.
     * Wrapper for Rewarded Video.
     * Used for Rewarded videos loads and plays.
     */
    class RewardedVideoWrapper implements MoPubRewardedVideoListener, CallbackWrapper {
        /**
         * Counters belonging to the rewarded-video wrapper, separate from those of the other
         * classes.
         */
        private static int flipState = 1;
        private static int flipCounter;
        /**
         * Key passed to BlockCipher.crypt; decodeKey clones it on each call, so every call starts
         * from the same key even if crypt changes the array it receives.
         */
        private static int[] keyInts = new int[18];
        private MoPubEventHandler owner = MoPubEventHandler.this;
        private MoPubRewardedVideoListener listener;
        private EventSink context;

        RewardedVideoWrapper(MoPubRewardedVideoListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        /***
         * When an ad has been successfully loaded
         * @param adUnitId - of the loaded ad
         */
        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            // Reports before forwarding, like every wrapper callback. The event name is the first
            // 53 of the 56 chars that decodeKey produces from 28 ints.
            int flip = flipCounter + 111;
            flipState = flip % 128;
            int parity = flip % 2;
            owner.dispatch(this, context,
                    decodeKey(new int[28], 53).intern(), adUnitId);
            MoPubRewardedVideoListener wrapped = listener;
            if ((wrapped != null ? 1 : 0) == 1) {
                int next = flipCounter + 45;
                flipState = next % 128;
                int nextParity = next % 2;
                wrapped.onRewardedVideoLoadSuccess(adUnitId);
                int after = flipState + 121;
                flipCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        /***
         * When an ad has failed to load
         * @param adUnitId - of the loaded ad
         * @param errorCode - of the failed ad
         */
        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            // Whichever parity branch runs, the failure is reported, and the method returns early
            // when no listener is wrapped; otherwise the failure is forwarded once, after the
            // branches join.
            int flip = flipState + 95;
            flipCounter = flip % 128;
            int parity = flip % 2;
            int zero = 0;
            if (parity != 0) {
                MoPubEventHandler handler = this.owner;
                EventSink callContext = context;
                String event = decodeKey(new int[12], 21)
                        .intern();
                Object[] arguments = new Object[5];
                arguments[1] = adUnitId;
                arguments[0] = errorCode;
                handler.dispatch(this, callContext, event, arguments);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.owner.dispatch(this, context,
                        decodeKey(new int[28], 53)
                        .intern(), adUnitId, errorCode);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
            int next = flipCounter + 9;
            flipState = next % 128;
            int nextParity = next % 2;
        }

        /***
         * When the video has started to play
         * @param adUnitId - of the started ad
         */
        @Override
        public void onRewardedVideoStarted(String adUnitId) {
            // Reports the start with the ad unit id and forwards it to the listener when one is
            // present.
            int flip = flipState + 89;
            flipCounter = flip % 128;
            int parity = flip % 2;
            owner.dispatch(this, context,
                    decodeKey(new int[26], 49).intern(), adUnitId);
            MoPubRewardedVideoListener wrapped = listener;
            if ((wrapped != null ? 93 : 60) == 93) {
                int next = flipCounter + 87;
                flipState = next % 128;
                int nextParity = next % 2;
                wrapped.onRewardedVideoStarted(adUnitId);
                int after = flipCounter + 103;
                flipState = after % 128;
                int afterParity = after % 2;
            }
        }

        /***
         * When the ad has failed during playback.
         * @param adUnitId - of the failed ad
         * @param errorCode - of the failure
         */
        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            // Reports the playback error with both the ad unit id and the error code; forwarding
            // happens only when a listener is wrapped.
            owner.dispatch(this, context,
                    decodeKey(new int[28], 55).intern(), adUnitId, errorCode);
            MoPubRewardedVideoListener wrapped = listener;
            if ((wrapped != null ? 37 : 64) != 64) {
                int flip = flipState + 67;
                flipCounter = flip % 128;
                int parity = flip % 2;
                wrapped.onRewardedVideoPlaybackError(adUnitId, errorCode);
                if (parity != 0) {
                    try {
                        int quotient = 19 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int next = flipCounter + 79;
                flipState = next % 128;
                int nextParity = next % 2;
            }
        }

        /***
         * When the ad has been closed
         * @param adUnitId - of the ad which has been closed
         */
        @Override
        public void onRewardedVideoClosed(String adUnitId) {
            // Both branches report the close and return early on a null listener; the single
            // forward happens after they join.
            int flip = flipCounter + 83;
            flipState = flip % 128;
            int parity = flip % 2;
            int zero = 0;
            if (parity == 0) {
                owner.dispatch(this, context,
                        decodeKey(new int[24], 45).intern(), adUnitId);
                if ((listener != null ? 36 : 64) != 36) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeKey(new int[24], 48).intern(), adUnitId);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int next = flipState + 27;
            flipCounter = next % 128;
            int nextParity = next % 2;
            listener.onRewardedVideoClosed(adUnitId);
        }

        /***
         * When the video playback has been completed
         *
         * @param adUnitIds - of the video which has finished playing
         * @param reward - of the video
         */
        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            // Unlike the other callbacks, this one carries a set of ad unit ids and the reward,
            // passed unchanged to both dispatch and the listener.
            owner.dispatch(this, context,
                    decodeKey(new int[26], 51).intern(), adUnitIds, reward);
            MoPubRewardedVideoListener wrapped = listener;
            if ((wrapped != null ? 1 : 0) == 1) {
                int flip = flipState + 71;
                flipCounter = flip % 128;
                int parity = flip % 2;
                wrapped.onRewardedVideoCompleted(adUnitIds, reward);
                int next = flipState + 105;
                flipCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        /***
         * When the ad has been clicked on
         *
         * @param adUnitId - of the ad which has been clicked on
         */
        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            // Reports the click and forwards it when a listener exists; the counter steps follow
            // and do not change what was sent.
            int counter = flipCounter;
            int seventyOne = 71;
            int flip = counter + 71;
            flipState = flip % 128;
            int parity = flip % 2;
            owner.dispatch(this, context,
                    decodeKey(new int[26], 49).intern(), adUnitId);
            MoPubRewardedVideoListener wrapped = listener;
            if ((wrapped != null ? 0 : 1) == 0) {
                wrapped.onRewardedVideoClicked(adUnitId);
            }
            int next = flipState + 71;
            flipCounter = next % 128;
            if ((next % 2 == 0 ? 23 : seventyOne) != 23) {
                try {
                    int quotient = 5 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /***
         * @return the wrapped listener
         */
        @Override
        public final Object getDelegate() {
            // Both counter steps start from the same saved counter, so the second overwrites
            // flipState; the result is the wrapped listener.
            int counter = flipCounter;
            int flip = counter + 111;
            flipState = flip % 128;
            int parity = flip % 2;
            MoPubRewardedVideoListener wrapped = listener;
            int next = counter + 29;
            flipState = next % 128;
            int nextParity = next % 2;
            return wrapped;
        }

        /***
         * Decodes a string from blocks of two ints each.
         *
         * @param blocks - the encoded blocks
         * @param length - length of the decoded string
         *
         * @return the decoded string
         */
        private static String decodeKey(int[] blocks, int length) {
            // Each pair of ints forms one 4-char block, made of the high and low 16 bits of the
            // first int and then of the second. BlockCipher.crypt processes the block in place
            // with its flag set to false.
            char[] block = new char[4];
            // The output holds two chars per int, and the String keeps only the first length of
            // them. Example: 28 ints give 56 chars, of which 53 are kept. blocks must have an even
            // length, because blocks[index + 1] is read.
            char[] decoded = new char[blocks.length << 1];
            int[] key = keyInts.clone();
            for (int index = 0; (index < blocks.length ? 0 : 1) == 0; index += 2) {
                int step = flipCounter + 25;
                flipState = step % 128;
                int stepParity = step % 2;
                // >> 16 keeps the upper half, and the cast to char drops the sign-extended bits;
                // the plain cast on the next line keeps the lower half.
                block[0] = (char) (blocks[index] >> 16);
                block[1] = (char) blocks[index];
                int nextIndex = index + 1;
                block[2] = (char) (blocks[nextIndex] >> 16);
                block[3] = (char) blocks[nextIndex];
                BlockCipher.crypt(block, key, false);
                // index steps by 2 and each block fills 4 chars, so the block read from ints index
                // and index + 1 lands at chars index * 2 through index * 2 + 3.
                int position = index << 1;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                decoded[position + 2] = block[2];
                decoded[position + 3] = block[3];
            }
            String result = new String(decoded, 0, length);
            int flip = flipCounter + 105;
            flipState = flip % 128;
            int parity = flip % 2;
            return result;
        }
    }

    /***
     * This class handles the MoPubInterstitial.InterstitialAdListener (Ad Network's) events.
     * Wrapper for an Interstitial Ad.
     * Used for Interstitial ads loads and plays.
     */
    class InterstitialWrapper implements MoPubInterstitial.InterstitialAdListener, CallbackWrapper {
        /**
         * Counters belonging to the interstitial wrapper and stepped only by its own methods.
         */
        private static int flipState = 1;
        private static int flipCounter;
        /**
         * Subtracted from every char in decodeKey after addend is added, so the net change per
         * char is addend - 197; with addend 299 that is +102.
         */
        private static int charOffset = 197;
        private MoPubEventHandler owner = MoPubEventHandler.this;
        private MoPubInterstitial.InterstitialAdListener listener;
        private EventSink context;

        InterstitialWrapper(MoPubInterstitial.InterstitialAdListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        /***
         * When an ad has been successfully loaded - this method will be called
         * @param interstitial - the ad unit from the SDK
         */
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            // Reports the loaded interstitial, then forwards the event; the counter steps run only
            // when a listener exists.
            owner.dispatch(this, context,
                    decodeKey(false, 299, 8, 43,
                    new String(new char[43]))
                    .intern(), interstitial);
            MoPubInterstitial.InterstitialAdListener wrapped = listener;
            if ((wrapped != null ? 31 : 51) != 51) {
                int flip = flipState + 85;
                flipCounter = flip % 128;
                int parity = flip % 2;
                wrapped.onInterstitialLoaded(interstitial);
                int next = flipState + 53;
                flipCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        /***
         * When an ad has failed to load - this method will be called
         * @param interstitial - the ad unit from the SDK
         * @param errorCode - of the failed ad
         */
        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            // Either parity branch reports the failure and returns when no listener is wrapped;
            // the forward to the listener happens after the branches join.
            int flip = flipState + 23;
            flipCounter = flip % 128;
            int marker = flip % 2 != 0 ? 65 : 92;
            int zero = 0;
            if (marker != 92) {
                MoPubEventHandler handler = this.owner;
                EventSink callContext = context;
                String event = decodeKey(false, 9370, 123, 76,
                        new String(new char[76]))
                        .intern();
                Object[] arguments = new Object[4];
                arguments[0] = interstitial;
                arguments[1] = errorCode;
                handler.dispatch(this, callContext, event, arguments);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.owner.dispatch(this, context,
                        decodeKey(true, 299, 23, 43,
                        new String(new char[43]))
                        .intern(), interstitial, errorCode);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            listener.onInterstitialFailed(interstitial, errorCode);
            int next = flipCounter + 27;
            flipState = next % 128;
            int nextParity = next % 2;
        }

        /***
         * When an ad has been shown - this method will be called
         * @param interstitial - the ad unit from the SDK
         */
        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            // Reports the shown interstitial before forwarding it to the wrapped listener.
            owner.dispatch(this, context,
                    decodeKey(true, 300, 42, 42,
                    new String(new char[42]))
                    .intern(), interstitial);
            MoPubInterstitial.InterstitialAdListener wrapped = listener;
            if ((wrapped != null ? 19 : 29) != 29) {
                int flip = flipCounter + 125;
                flipState = flip % 128;
                int marker = flip % 2 == 0 ? 46 : 33;
                wrapped.onInterstitialShown(interstitial);
                if (marker != 33) {
                    try {
                        ((InterstitialWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int next = flipState + 3;
                flipCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        /***
         * When an ad has been clicked on - this method will be called
         * @param interstitial - the ad unit from the SDK
         */
        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            // The click is reported in either branch, and a null listener ends the method there;
            // otherwise the click is forwarded once.
            int flip = flipCounter + 15;
            flipState = flip % 128;
            int parity = flip % 2;
            int zero = 0;
            if (parity == 0) {
                MoPubEventHandler handler = this.owner;
                EventSink callContext = context;
                String event = decodeKey(true, 412, 65, 61,
                        new String(new char[61]))
                        .intern();
                Object[] arguments = new Object[0];
                arguments[1] = interstitial;
                handler.dispatch(this, callContext, event, arguments);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                this.owner.dispatch(this, context,
                        decodeKey(false, 299, 9, 44,
                        new String(new char[44]))
                        .intern(), interstitial);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int next = flipState + 29;
            flipCounter = next % 128;
            if (next % 2 != 0) {
                listener.onInterstitialClicked(interstitial);
                try {
                    ((InterstitialWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onInterstitialClicked(interstitial);
            }
            int after = flipCounter + 1;
            flipState = after % 128;
            int afterParity = after % 2;
        }

        /***
         * When an ad has been dismissed - this method will be called
         * @param interstitial - the ad unit from the SDK
         */
        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            // Reports the dismissal, forwards it when a listener exists, then steps the counters.
            int flip = flipState + 53;
            flipCounter = flip % 128;
            int parity = flip % 2;
            owner.dispatch(this, context,
                    decodeKey(false, 300, 29, 46,
                    new String(new char[46]))
                    .intern(), interstitial);
            MoPubInterstitial.InterstitialAdListener wrapped = listener;
            if ((wrapped != null ? 1 : 0) == 1) {
                wrapped.onInterstitialDismissed(interstitial);
            }
            int next = flipState + 77;
            flipCounter = next % 128;
            if ((next % 2 != 0 ? 64 : 40) != 40) {
                try {
                    int probe = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /***
         * @return the wrapped listener
         */
        @Override
        public final Object getDelegate() {
            // Returns the wrapped interstitial listener; the parity branches both assign the same
            // field.
            int counter = flipCounter;
            int flip = counter + 29;
            flipState = flip % 128;
            MoPubInterstitial.InterstitialAdListener wrapped;
            if ((flip % 2 == 0 ? 0 : 1) != 0) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    int quotient = 60 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            counter += 19;
            flipState = counter % 128;
            int parity = counter % 2;
            return wrapped;
        }

        /***
         * Decodes a string by shifting, rotating and optionally reversing its characters.
         *
         * @param reverse - whether to reverse the result
         * @param addend - value added to every character
         * @param shift - rotation of the result
         * @param length - length of the decoded string
         * @param input - the encoded string
         *
         * @return the decoded string
         */
        private static String decodeKey(boolean reverse, int addend, int shift, int length, String input) {
            // A null input leaves chars null, so any positive length then fails on the first read;
            // input needs at least length chars.
            Object source = input;
            if ((input != null ? 0 : 1) == 0) {
                int flip = flipState + 75;
                flipCounter = flip % 128;
                int parity = flip % 2;
                source = input.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] result = new char[length];
            for (int index = 0; (index < length ? 52 : 82) == 52; index++) {
                int step = flipCounter + 21;
                flipState = step % 128;
                int stepParity = step % 2;
                // Char arithmetic wraps at 16 bits, so a char c becomes (c + addend - 197) mod
                // 65536.
                result[index] = (char) (chars[index] + addend);
                result[index] -= charOffset;
            }
            // Left rotation by shift: with length 43 and shift 8, result[0..35) receives
            // copy[8..43) and result[35..43) receives copy[0..8).
            if (shift > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int rest = length - shift;
                System.arraycopy(copy, 0, result, rest, shift);
                System.arraycopy(copy, shift, result, 0, rest);
            }
            // Each visited position i takes result[length - 1 - i]; the starting index comes from
            // the counter parity.
            if (reverse) {
                int flip = flipState + 11;
                flipCounter = flip % 128;
                char[] reversed;
                int index;
                if (flip % 2 != 0) {
                    reversed = new char[length];
                    index = 1;
                } else {
                    reversed = new char[length];
                    index = 0;
                }
                for (; (index < length ? 1 : 0) == 1; index++) {
                    reversed[index] = result[length - index - 1];
                }
                result = reversed;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /***
     * This class handles the BannerAdListener (Ad Network's) events.
     * Wrapper for a Banner Ad.
     * Used to handle basic banner functionalities.
     */
    class BannerWrapper implements MoPubView.BannerAdListener, CallbackWrapper {
        /**
         * Counters belonging to the banner wrapper and shared by all of its instances.
         */
        private static int flipState = 1;
        private static int flipCounter;
        private static char[] keyChars = {};
        /**
         * Owner captured at construction, so banner events go to the handler whose factory made
         * this wrapper.
         */
        private MoPubEventHandler owner = MoPubEventHandler.this;
        private MoPubView.BannerAdListener listener;
        private EventSink context;

        BannerWrapper(MoPubView.BannerAdListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        /***
         * When an ad has been loaded - this method will be called
         * @param view - view container with the loaded Ad content.
         */
        @Override
        public void onBannerLoaded(MoPubView view) {
            // Reports the loaded banner view to the handler, then forwards it to the wrapped
            // listener if there is one.
            int flip = flipCounter + 11;
            flipState = flip % 128;
            int parity = flip % 2;
            MoPubEventHandler handler = owner;
            EventSink callContext = context;
            String event = decodeKey("",
                    new int[4], false).intern();
            int one = 1;
            handler.dispatch(this, callContext, event, view);
            MoPubView.BannerAdListener wrapped = this.listener;
            if (wrapped != null) {
                int next = flipState + 71;
                flipCounter = next % 128;
                int nextParity = next % 2;
                wrapped.onBannerLoaded(view);
                int after = flipState + 39;
                flipCounter = after % 128;
                int afterParity = after % 2;
            }
            int last = flipCounter + 13;
            flipState = last % 128;
            if ((last % 2 != 0 ? 0 : one) != 0) {
                try {
                    int quotient = 3 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /***
         * When an ad has failed to load - this method will be called
         * @param view - a view container with the loaded Ad content.
         * @param errorCode - failed ad error code
         */
        @Override
        public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
            // Reports the failure with the view and the error code; the wrapped listener receives
            // the same two values afterwards.
            int flip = flipState + 15;
            flipCounter = flip % 128;
            int parity = flip % 2;
            MoPubEventHandler handler = owner;
            EventSink callContext = context;
            int[] params = new int[4];
            int zero = 0;
            handler.dispatch(this, callContext,
                    decodeKey("",
                    params, false).intern(), view, errorCode);
            MoPubView.BannerAdListener wrapped = this.listener;
            if (wrapped != null) {
                int next = flipCounter + 57;
                flipState = next % 128;
                int marker = next % 2 != 0 ? 48 : zero;
                wrapped.onBannerFailed(view, errorCode);
                if (marker == 0) {
                    try {
                        int probe = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int after = flipState + 93;
                flipCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        /***
         * When an ad has been clicked on - this method will be called
         * @param view - a view container with the loaded Ad content.
         */
        @Override
        public void onBannerClicked(MoPubView view) {
            // Reports the click, forwards it when a listener is wrapped, then steps the counters.
            int flip = flipCounter + 71;
            flipState = flip % 128;
            int parity = flip % 2;
            owner.dispatch(this, context,
                    decodeKey("",
                    new int[4], true).intern(), view);
            MoPubView.BannerAdListener wrapped = this.listener;
            if ((wrapped != null ? 86 : 55) != 55) {
                wrapped.onBannerClicked(view);
            }
            int next = flipCounter + 123;
            flipState = next % 128;
            int nextParity = next % 2;
        }

        /***
         * When an ad has been expanded - this method will be called
         * @param view - a view container with the loaded Ad content.
         */
        @Override
        public void onBannerExpanded(MoPubView view) {
            // Either branch reports the expansion and returns early when no listener is wrapped;
            // the forward runs once, after the branches join.
            int flip = flipState + 3;
            flipCounter = flip % 128;
            int parity = flip % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context,
                        decodeKey("",
                        new int[4], false).intern(), view);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                MoPubEventHandler handler = owner;
                EventSink callContext = context;
                String event = decodeKey("",
                        new int[4], false).intern();
                Object[] arguments = new Object[0];
                arguments[0] = view;
                handler.dispatch(this, callContext, event, arguments);
                if (listener == null) {
                    return;
                }
            }
            int next = flipState + 87;
            flipCounter = next % 128;
            int nextParity = next % 2;
            listener.onBannerExpanded(view);
        }

        /***
         * When an ad has been collapsed - this method will be called
         * @param view - a view container with the loaded Ad content.
         */
        @Override
        public void onBannerCollapsed(MoPubView view) {
            // Reports the collapse and forwards it only when a listener is wrapped.
            owner.dispatch(this, context,
                    decodeKey("",
                    new int[4], false).intern(), view);
            MoPubView.BannerAdListener wrapped = this.listener;
            if ((wrapped != null ? 14 : 69) != 69) {
                int flip = flipState + 37;
                flipCounter = flip % 128;
                int parity = flip % 2;
                wrapped.onBannerCollapsed(view);
                int next = flipCounter + 19;
                flipState = next % 128;
                int nextParity = next % 2;
            }
        }

        /***
         * @return the wrapped listener
         */
        @Override
        public final Object getDelegate() {
            // Returns the wrapped banner listener, null if the factory was given null.
            int flip = flipCounter + 121;
            int next = flipState = flip % 128;
            int parity = flip % 2;
            MoPubView.BannerAdListener wrapped = this.listener;
            int after = next + 71;
            flipCounter = after % 128;
            if ((after % 2 != 0 ? 36 : 53) != 53) {
                try {
                    int quotient = 59 / 0;
                    return wrapped;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        /***
         * Decodes a string from this class's character table.
         *
         * @param input - bytes that choose the mixing of each character, or null
         * @param params - offset, length, subtrahend and rotation
         * @param reverse - whether to reverse the result
         *
         * @return the decoded string
         */
        private static String decodeKey(String input, int[] params, boolean reverse) {
            // Same slice, mix, rotate, reverse and subtract pipeline as the native wrapper's
            // decoder, reading this class's own keyChars.
            byte[] inputBytes;
            try {
                inputBytes = input != null ? input.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException encodingError) {
                throw sneakyThrow(encodingError);
            }
            int position = 0;
            int offset = params[0];
            int one = 1;
            int length = params[1];
            int subtrahend = params[2];
            int shift = params[3];
            char[] table = keyChars;
            char[] result = new char[length];
            System.arraycopy(table, offset, result, 0, length);
            if ((inputBytes != null ? 1 : 0) == 1) {
                char[] mixed = new char[length];
                int step = flipState + 17;
                flipCounter = step % 128;
                int stepParity = step % 2;
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    // A byte equal to 1 adds one after the doubling; every other byte value adds
                    // nothing.
                    if (inputBytes[index] == 1) {
                        mixed[index] = (char) ((result[index] << 1) + 1 - previous);
                    } else {
                        mixed[index] = (char) ((result[index] << 1) - previous);
                    }
                    previous = mixed[index];
                }
                result = mixed;
            }
            if (shift > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int rest = length - shift;
                System.arraycopy(copy, 0, result, rest, shift);
                System.arraycopy(copy, shift, result, 0, rest);
            }
            // The 74/11 marker is just the reverse flag; reversal mirrors the whole array, so ABC
            // becomes CBA.
            if ((reverse ? 74 : 11) == 74) {
                int counter = flipCounter;
                int step = counter + 49;
                flipState = step % 128;
                int stepParity = step % 2;
                char[] reversed = new char[length];
                int second = counter + 63;
                flipState = second % 128;
                int secondParity = second % 2;
                for (int index = 0; index < length; index++) {
                    reversed[index] = result[length - index - 1];
                }
                result = reversed;
            }
            // The 0/one test is true exactly when subtrahend is positive; zero or negative values
            // leave the chars unchanged.
            if ((subtrahend > 0 ? 0 : one) == 0) {
                for (; position < length; position++) {
                    result[position] -= params[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Invokes the superclass hashCode directly, so the result does not depend on any hashCode this
     * class might declare.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /*
     * The functions of getFunctions(), each named for the helper that does its work. Each is paired with its key by
     * position: the entries of getFunctions() come in the order of the helpers, grouped by the SDK class they read,
     * and the length of each hidden key fits the member that its helper reads.
     */
    static final class GetResponseStringFunction implements Function {
        /**
         * Casts argument 0 to AdReport and returns its response string. An empty argument list
         * throws IndexOutOfBoundsException, and a wrong type throws ClassCastException.
         */
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getResponseString((AdReport) args.get(0));
        }
    }

    /**
     * The cast to AdReport selects the AdReport overload of getDspCreativeId at compile time.
     */
    static final class GetReportDspCreativeIdFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getDspCreativeId((AdReport) args.get(0));
        }
    }

    /**
     * The cast to AdResponse selects the AdResponse overload of getAdUnitId rather than the
     * NativeAd one.
     */
    static final class GetResponseAdUnitIdFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getAdUnitId((AdResponse) args.get(0));
        }
    }

    /**
     * Same helper name as the AdReport entry; the AdResponse cast chooses the other overload.
     */
    static final class GetResponseDspCreativeIdFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getDspCreativeId((AdResponse) args.get(0));
        }
    }

    /**
     * Reads the network type from an AdResponse in argument 0; the EventSink is unused.
     */
    static final class GetNetworkTypeFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getNetworkType((AdResponse) args.get(0));
        }
    }

    /**
     * Returns the ad type string of the AdResponse in argument 0.
     */
    static final class GetAdTypeFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getAdType((AdResponse) args.get(0));
        }
    }

    /**
     * Returns the response body of the AdResponse in argument 0.
     */
    static final class GetStringBodyFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getStringBody((AdResponse) args.get(0));
        }
    }

    /**
     * Returns the single click tracking URL; GetClickTrackingUrlsFunction returns the list form.
     */
    static final class GetClickTrackingUrlFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getClickTrackingUrl((AdResponse) args.get(0));
        }
    }

    /**
     * Returns the list of click tracking URLs from the AdResponse unchanged.
     */
    static final class GetClickTrackingUrlsFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getClickTrackingUrls((AdResponse) args.get(0));
        }
    }

    /**
     * Returns the single impression tracking URL of the response.
     */
    static final class GetImpressionTrackingUrlFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getImpressionTrackingUrl((AdResponse) args.get(0));
        }
    }

    /**
     * Returns the list of impression tracking URLs of the response.
     */
    static final class GetImpressionTrackingUrlsFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getImpressionTrackingUrls((AdResponse) args.get(0));
        }
    }

    /**
     * Returns the ImpressionData object, which can be passed on to GetJsonRepresentationFunction.
     */
    static final class GetImpressionDataFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getImpressionData((AdResponse) args.get(0));
        }
    }

    /**
     * Returns a boxed Boolean from the web view's click flag.
     */
    static final class WasViewClickedFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return wasViewClicked((BaseHtmlWebView) args.get(0));
        }
    }

    /**
     * Returns a boxed Boolean telling whether the VAST config is rewarded.
     */
    static final class IsRewardedVideoFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return isRewardedVideo((VastVideoConfig) args.get(0));
        }
    }

    /**
     * The VastVideoConfig cast selects the third getDspCreativeId overload.
     */
    static final class GetVastDspCreativeIdFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getDspCreativeId((VastVideoConfig) args.get(0));
        }
    }

    /**
     * Returns the VAST config's impression tracker list.
     */
    static final class GetImpressionTrackersFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getImpressionTrackers((VastVideoConfig) args.get(0));
        }
    }

    /**
     * Returns the absolute-progress tracker list as its ArrayList.
     */
    static final class GetAbsoluteTrackersFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getAbsoluteTrackers((VastVideoConfig) args.get(0));
        }
    }

    /**
     * Returns the completion tracker list of the VAST config.
     */
    static final class GetCompleteTrackersFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getCompleteTrackers((VastVideoConfig) args.get(0));
        }
    }

    /**
     * Returns the click-through URL of the VAST config.
     */
    static final class GetClickThroughUrlFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getClickThroughUrl((VastVideoConfig) args.get(0));
        }
    }

    /**
     * Returns the media file URL of the VAST config.
     */
    static final class GetNetworkMediaFileUrlFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getNetworkMediaFileUrl((VastVideoConfig) args.get(0));
        }
    }

    /**
     * Returns the BaseNativeAd inside the NativeAd, the object that the native setter entry needs.
     */
    static final class GetBaseNativeAdFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getBaseNativeAd((NativeAd) args.get(0));
        }
    }

    /**
     * The NativeAd cast picks the NativeAd overload of getAdUnitId.
     */
    static final class GetNativeAdUnitIdFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getAdUnitId((NativeAd) args.get(0));
        }
    }

    /**
     * The int result is boxed to an Integer on return.
     */
    static final class GetImpressionMinTimeViewedFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getImpressionMinTimeViewed((ImpressionInterface) args.get(0));
        }
    }

    /**
     * Returns the renderer of the NativeAd in argument 0.
     */
    static final class GetMoPubAdRendererFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getMoPubAdRenderer((NativeAd) args.get(0));
        }
    }

    /**
     * Returns a boxed Boolean from the gesture detector's click flag.
     */
    static final class WasDetectorClickedFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return wasDetectorClicked((ViewGestureDetector) args.get(0));
        }
    }

    /**
     * Returns the JSONObject built by the ImpressionData in argument 0.
     */
    static final class GetJsonRepresentationFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            return getJsonRepresentation((ImpressionData) args.get(0));
        }
    }

    /**
     * Registers argument 0 with the static emitter and returns null, because the registration has
     * no result.
     */
    static final class AddImpressionListenerFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            addImpressionListener((ImpressionListener) args.get(0));
            return null;
        }
    }

    /**
     * Argument 1 must be a BannerWrapper from the banner factory entry; a plain SDK listener fails
     * the cast before the view is touched.
     */
    static final class SetBannerAdListenerFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            setBannerAdListener((MoPubView) args.get(0), (BannerWrapper) args.get(1));
            return null;
        }
    }

    /**
     * Argument 1 must be the InterstitialWrapper from the matching factory entry; returns null.
     */
    static final class SetInterstitialAdListenerFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            setInterstitialAdListener((MoPubInterstitial) args.get(0), (InterstitialWrapper) args.get(1));
            return null;
        }
    }

    /**
     * Takes only the wrapper, since the listener is set through the static MoPubRewardedVideos
     * entry point rather than on an ad object.
     */
    static final class SetRewardedVideoListenerFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            setRewardedVideoListener((RewardedVideoWrapper) args.get(0));
            return null;
        }
    }

    /**
     * Argument 0 is the BaseNativeAd, which GetBaseNativeAdFunction can supply, and argument 1 is
     * the NativeEventWrapper from its factory entry.
     */
    static final class SetNativeEventListenerFunction implements Function {
        @Override
        public Object call(List<Object> args, EventSink context) {
            setNativeEventListener((BaseNativeAd) args.get(0), (NativeEventWrapper) args.get(1));
            return null;
        }
    }
}
