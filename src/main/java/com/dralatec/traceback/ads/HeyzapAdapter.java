/*
 * Bridges the Heyzap ad library, and through the nested InneractiveAdapter its Inneractive
 * exchange classes, into the AdBridgeBase framework. loadClass turns a lookup key into an SDK or
 * wrapper class, and getFunctions registers named Function objects that either read a value from
 * an SDK object or wrap an SDK listener. Each wrapper reports a callback to the owning adapter's
 * dispatch with its EventSink, then forwards it to the wrapped listener when one is set. Keys and
 * event names are built at run time by private decode routines from static tables. Most methods
 * also update static cursor and slot counters kept in 0 to 127, and some branches follow the
 * parity of the new value.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructors only pass the name and agent to AdBridgeBase. This class supplies class lookup
 * and function registration, and the static helpers here are what the registered Function objects
 * call into.
 */
public abstract class HeyzapAdapter extends AdBridgeBase {
    /**
     * Shared static counters. A typical step reads one, adds a constant and stores the sum modulo
     * 128 in the other, so their values depend on how many calls came before and in what order.
     * For example, getDefaultName starting from cursor 1 stores slot 122, then cursor (122 + 81) %
     * 128 = 75.
     */
    static int cursor = 1;
    static int slot;

    /**
     * chars is the table that decode indexes by offset, and key is mixed into every decoded
     * character. The keys decoded in this class use consecutive ranges that tile all 517 entries:
     * loadClass keys end at 217, function names run from 217 to 440, pricing names from 440 to
     * 461, ad-unit names from 461 to 511, and the last creative-type name from 511 to 517.
     */
    private static char[] chars;
    private static long key;

    static {
        try {
            // Each Java char takes two bytes, so the 1034-byte buffer yields 517 chars.
            char[] cs = new char[1034 / 2];

            // Arrays.copyOf pads with zero bytes or truncates to exactly 1034 bytes, so the char
            // view always has enough data to fill all 517 slots. Pairs of bytes are combined in
            // ByteBuffer's default big-endian order.
            java.nio.ByteBuffer
                    .wrap(Arrays.copyOf("".getBytes("ISO-8859-1"), 1034))
                    .asCharBuffer()
                    .get(cs, 0, cs.length);

            // Both fields are assigned only after the buffer read succeeds, so a failed read never
            // leaves a partly built table in place.
            HeyzapAdapter.chars = cs;
            HeyzapAdapter.key   = -1840096572864083712L;
        } catch (Throwable t) {
            // Any failure, including UnsupportedEncodingException from getBytes, leaves as an
            // unchecked throw through rethrow. Class initialization then fails instead of leaving
            // chars null for later decode calls.
            throw rethrow(t);
        }
    }

    /**
     * The byte parameter is never read. It gives this package-private constructor a signature
     * distinct from the private one, and InneractiveAdapter's public constructor reaches the base
     * class through it.
     */
    HeyzapAdapter(String name, IAgent agent, byte ignored) {
        this(name, agent);
    }

    private HeyzapAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        // The counter updates around the call have no effect on the result. The name returned is
        // whatever HeyzapAds.getVersion reports.
        int i = cursor;

        slot = (i + 121) % 128;

        if ((i + 121) % 2 != 0);

        final String version = HeyzapAds.getVersion();

        i = slot;

        cursor = (i + 81) % 128;

        if ((i + 81) % 2 != 0);

        return version;
    }

    // Resolves a class from its encoded lookup key.
    @Override
    Class loadClass(String name) {
        // b starts at -1, so a name that matches no key reaches the second switch's default and
        // loadClass returns null.
        int b = -1;
        int i;
        // The hash only narrows the candidates, because different strings can share a hashCode.
        // The equals test against the decoded key confirms the match, and only the one candidate
        // whose hash matched is decoded on each call. A null name throws NullPointerException
        // here.
        switch (name.hashCode()) {
            case -2052981821:
                if (name.equals(decode('\0', 0, 9).intern())) {
                    b = 0;
                }
                break;
            case -1627944928:
                if (name.equals(decode('\u4a57', 151, 14).intern())) {
                    b = 11;
                }
                break;
            case -1619671043:
                if (name.equals(decode('\uad6d', 67, 19).intern())) {
                    // This counter update leaves b unaffected. The key still maps to index 5, the
                    // video activity class.
                    i = slot;

                    cursor = (i + 9) % 128;

                    b = 5;
                }
                break;
            case -1068959744:
                if (name.equals(decode('\u3e65', 86, 11).intern())) {
                    b = 6;
                }
                break;
            case -989388133:
                if (name.equals(decode('\u7910', 165, 18).intern())) {
                    b = 12;
                }
                break;
            case -929939181:
                if (name.equals(decode('\0', 183, 18).intern())) {
                    b = 13;
                }
                break;
            case -848971250:
                if (name.equals(decode('\udcbf', 201, 16).intern())) {
                    b = 14;
                }
                break;
            case 490499190:
                if (name.equals(decode('\0', 18, 16).intern())) {
                    b = 2;
                }
                break;
            case 495629478:
                if (name.equals(decode('\0', 34, 7).intern())) {
                    b = 3;
                }
                break;
            case 981956520:
                if (name.equals(decode('\ub178', 41, 26).intern())) {
                    i = cursor;

                    slot = (i + 45) % 128;

                    // For this key the index follows the parity of the new slot value. An odd sum
                    // selects 5 (HeyzapVideoActivity) and an even sum selects 4
                    // (HeyzapInterstitialActivity). From the initial cursor 1 the sum is 46, which
                    // is even, so the interstitial activity is returned.
                    if ((i + 45) % 2 != 0) {
                        b = 5;
                        break;
                    }
                    b = 4;
                }
                break;
            case 1448823153:
                if (name.equals(decode('\uf02e', 103, 16).intern())) {
                    b = 8;
                }
                break;
            case 1581691183:
                if (name.equals(decode('\u64be', 9, 9).intern())) {
                    i = cursor;

                    slot = (i + 49) % 128;

                    // Parity again chooses the index. From cursor 1 the sum is 50, which is even,
                    // so index 1 returns Constants. An odd sum would give index 0 and return
                    // HeyzapAds.
                    if ((i + 49) % 2 != 0) {
                        b = 0;
                        break;
                    }
                    b = 1;
                }
                break;
            case 1955888231:
                if (!name.equals(decode('\0', 97, 6).intern())) {
                    break;
                }

                // For this key, with slot at its initial 0 the sum 15 is odd and index 7 is
                // chosen, which returns Constants.AdUnit.
                i = slot;

                cursor = (i + 15) % 128;

                b = (i + 15) % 2 == 0 ? 112 : 7;
                break;
            case 2036184109:
                if (name.equals(decode('\0', 119, 16).intern())) {
                    // With cursor at 1 the sum is 50, which is even, so index 9 is chosen and
                    // AbstractActivity.AdActionListener is returned.
                    i = cursor;

                    slot = (i + 49) % 128;

                    b = (i + 49) % 2 == 0 ? 9 : 115;
                }
                break;
            case 2095633061:
                if (name.equals(decode('\u9f79', 135, 16).intern())) {
                    b = 10;
                }
                break;
            default:
                break;
        }

        // The second switch turns the chosen index into a class literal. Indexes 12 to 14 return
        // this adapter's own listener wrapper classes, so callers can resolve wrapper types
        // through the same keys as SDK types.
        switch (b) {
            case 0:
                return HeyzapAds.class;
            case 1:
                return Constants.class;
            case 2:
                return AdImpressionData.class;
            case 3:
                return AdModel.class;
            case 4:
                return HeyzapInterstitialActivity.class;
            case 5:
                return HeyzapVideoActivity.class;
            case 6:
                return AdImpressionData.PricingType.class;
            case 7:
                return Constants.AdUnit.class;
            case 8:
                return AbstractActivity.class;
            case 9:
                return AbstractActivity.AdActionListener.class;
            case 10:
                return HeyzapAds.OnStatusListener.class;
            case 11:
                return HeyzapAds.BannerListener.class;
            case 12:
                return ActionListenerAdapter.class;
            case 13:
                return StatusListenerAdapter.class;
            case 14:
                return BannerListenerAdapter.class;
            // Only an index with no case here reaches this default, so callers must be ready for a
            // null class.
            default:
                return null;
        }
    }

    @Override
    Map<String, AdBridgeBase.Function> getFunctions() {
        // A new HashMap is built on every call. InneractiveAdapter can therefore add entries to
        // the map it gets from super without affecting any other map already handed out.
        Map<String, AdBridgeBase.Function> map = new HashMap<>();

        // Every key is decoded from its own range of chars and interned, the same way loadClass
        // builds its keys. The value is a fresh Function instance from the adapter's package.
        map.put(decode('\0', 217, 17).intern(), new HeyzapToAdUnitFunction());
        map.put(decode('\uc763', 234, 18).intern(), new HeyzapToPricingTypeFunction());
        map.put(decode('\u5998', 252, 19).intern(), new HeyzapToCreativeTypeFunction());
        map.put(decode('\0', 271, 15).intern(), new HeyzapGetPricingValueFunction());
        map.put(decode('\0', 286, 15).intern(), new HeyzapGetCreativeTypeFunction());
        map.put(decode('\0', 301, 6).intern(), new HeyzapGetTagFunction());
        map.put(decode('\u4407', 307, 9).intern(), new HeyzapGetAdUnitFunction());
        map.put(decode('\0', 316, 14).intern(), new HeyzapGetGamePackageFunction());
        map.put(decode('\0', 330, 12).intern(), new HeyzapGetActionUrlFunction());

        // parent holds this adapter so the anonymous functions below can build inner wrappers
        // bound to it as their enclosing instance.
        final HeyzapAdapter parent = this;

        // Each wrapping function takes the SDK listener from the first list element and casts it.
        // An empty list throws IndexOutOfBoundsException and an element of the wrong type throws
        // ClassCastException. The EventSink passed to call becomes the wrapper's dispatch context.
        map.put(decode('\0', 342, 24).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return HeyzapAdapter.wrapActionListener(parent, (AbstractActivity.AdActionListener) list.get(0), context);
            }
        });
        // The status-listener wrapper is registered the same way, casting the first argument to
        // HeyzapAds.OnStatusListener.
        map.put(decode('\0', 366, 24).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return HeyzapAdapter.wrapStatusListener(parent, (HeyzapAds.OnStatusListener) list.get(0), context);
            }
        });
        // The banner-listener wrapper is registered the same way, casting the first argument to
        // HeyzapAds.BannerListener.
        map.put(decode('\0', 390, 22).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return HeyzapAdapter.wrapBannerListener(parent, (HeyzapAds.BannerListener) list.get(0), context);
            }
        });
        map.put(decode('\0', 412, 14).intern(), new HeyzapGetPublisherIdFunction());
        map.put(decode('\0', 426, 14).intern(), new HeyzapGetPricingTypeFunction());

        // This counter update comes after the map is complete, so it cannot change which functions
        // are registered.
        int i = cursor;

        slot = (i + 75) % 128;

        return map;
    }

    /**
     * Uses the same hash-then-equals lookup as loadClass, but an unmatched name, including one
     * whose hash collides with a key, yields Constants.AdUnit.UNKNOWN rather than null. A null
     * name throws NullPointerException from hashCode.
     */
    static Enum toAdUnit(String name) {
        int b = -1;
        int i;
        switch (name.hashCode()) {
            case -1999289321:
                if (name.equals(decode('\0', 491, 6).intern())) {
                    b = 3;
                }
                break;
            case -1372958932:
                if (name.equals(decode('\u59fa', 479, 12).intern())) {
                    b = 2;
                }
                break;
            case -124225846:
                if (name.equals(decode('\0', 467, 12).intern())) {
                    b = 1;
                }
                break;
            case 81665115:
                if (name.equals(decode('\u5c9e', 506, 5).intern())) {
                    // The counter update leaves the result unaffected: this key always maps to
                    // index 5, VIDEO.
                    i = slot;

                    cursor = (i + 115) % 128;

                    b = 5;
                }
                break;
            case 437202438:
                if (name.equals(decode('\u2b58', 497, 9).intern())) {
                    i = cursor;

                    slot = (i + 69) % 128;

                    b = 4;
                }
                break;
            case 1951953708:
                if (name.equals(decode('\u56a0', 461, 6).intern())) {
                    i = cursor;

                    slot = (i + 41) % 128;

                    b = 0;
                }
                break;
            default:
                break;
        }

        switch (b) {
            case 0:
                return Constants.AdUnit.BANNER;
            case 1:
                return Constants.AdUnit.INCENTIVIZED;
            case 2:
                return Constants.AdUnit.INTERSTITIAL;
            case 3:
                return Constants.AdUnit.NATIVE;
            case 4:
                return Constants.AdUnit.OFFERWALL;
            case 5:
                return Constants.AdUnit.VIDEO;
            default:
                return Constants.AdUnit.UNKNOWN;
        }
    }

    /**
     * Only two names are recognized, so one pair of hash comparisons replaces a switch. A matching
     * name maps to Programmatic or Predicted, and any other name maps to Unknown.
     */
    static Enum toPricingType(String name) {
        int i = slot;

        cursor = (i + 37) % 128;

        int b = -1;
        int hashCode = name.hashCode();
        if (hashCode != 655953688) {
            // The && stops before decoding when the hash differs, so the key is decoded only for
            // names that could match.
            if (hashCode == 1449951894 && name.equals(decode('\u5eb2', 440, 12).intern())) {
                int current = cursor;

                slot = (current + 87) % 128;

                b = 0;

                slot = (current + 7) % 128;
            }
        } else if (name.equals(decode('\uec47', 452, 9).intern())) {
            b = 1;
        }

        switch (b) {
            case 0:
                return AdImpressionData.PricingType.Programmatic;
            case 1:
                return AdImpressionData.PricingType.Predicted;
            default:
                return AdImpressionData.PricingType.Unknown;
        }
    }

    /**
     * The keys decoded from offsets 461, 467, 491 and 506 are the same ones toAdUnit uses. They
     * map to the creative type with the matching name: BANNER, INCENTIVIZED, NATIVE and VIDEO. An
     * unmatched name yields UNKNOWN.
     */
    static Enum toCreativeType(String name) {
        int b = -1;
        int i;
        switch (name.hashCode()) {
            case -1999289321:
                if (name.equals(decode('\0', 491, 6).intern())) {
                    b = 3;
                }
                break;
            case -1839152530:
                if (!name.equals(decode('\0', 511, 6).intern())) {
                    break;
                }

                i = slot;

                cursor = (i + 105) % 128;

                // For the key at offset 511 the parity of the sum decides the result: even selects
                // BANNER and odd selects STATIC. With slot at its initial 0 the sum is 105, which
                // is odd, so STATIC is returned.
                if ((i + 105) % 2 == 0) {
                    b = 1;
                    break;
                }
                b = 0;
                break;
            case -124225846:
                if (name.equals(decode('\0', 467, 12).intern())) {
                    b = 2;
                }
                break;
            case 81665115:
                if (name.equals(decode('\u5c9e', 506, 5).intern())) {
                    b = 5;
                }
                break;
            case 437202438:
                if (name.equals(decode('\u2b58', 497, 9).intern())) {
                    i = slot;

                    cursor = (i + 17) % 128;

                    // This key is the one toAdUnit maps to OFFERWALL. Here an even sum selects
                    // INCENTIVIZED and an odd one selects index 4, OFFERWALL. With slot 0 the sum
                    // 17 is odd, so index 4 is chosen.
                    if ((i + 17) % 2 == 0) {
                        b = 2;
                        break;
                    }
                    b = 4;
                }
                break;
            case 1951953708:
                if (name.equals(decode('\u56a0', 461, 6).intern())) {
                    b = 1;
                }
                break;
            default:
                break;
        }

        switch (b) {
            case 0:
                return Constants.CreativeType.STATIC;
            case 1:
                return Constants.CreativeType.BANNER;
            case 2:
                return Constants.CreativeType.INCENTIVIZED;
            case 3:
                return Constants.CreativeType.NATIVE;
            case 4: {
                Constants.CreativeType type = Constants.CreativeType.OFFERWALL;

                i = cursor;

                slot = (i + 49) % 128;

                if ((i + 49) % 2 != 0) {
                    int trap = 84 / 0;
                }
                return type;
            }
            case 5:
                return Constants.CreativeType.VIDEO;
            default:
                return Constants.CreativeType.UNKNOWN;
        }
    }

    /**
     * Thin accessor called by a registered function. A null data argument throws
     * NullPointerException when the price is read.
     */
    static double getPricingValue(AdImpressionData data) {
        int i = slot;

        cursor = (i + 27) % 128;

        double pricingValue = data.getPricingValue();

        if ((i + 27) % 2 == 0) {
            int trap = 86 / 0;
        }
        return pricingValue;
    }

    /**
     * Returns the creative type string as the model stores it, without converting it.
     * toCreativeType is the separate step that turns such a name into an enum. A null model throws
     * NullPointerException.
     */
    static String getCreativeType(AdModel model) {
        int i = slot;

        cursor = (i + 21) % 128;

        String creativeType = model.getCreativeType();

        i = slot;

        cursor = (i + 53) % 128;

        if ((i + 53) % 2 == 0) {
            int trap = 24 / 0;
        }
        return creativeType;
    }

    /**
     * Returns the model's tag unchanged. The model must not be null.
     */
    static String getTag(AdModel model) {
        int i = slot;

        cursor = (i + 59) % 128;

        boolean even = (i + 59) % 2 == 0;

        String tag = model.getTag();

        if (even) {
            ((HeyzapAdapter) null).superHashCode();
        }

        i = slot;

        cursor = (i + 67) % 128;

        if ((i + 67) % 2 != 0) {
            return tag;
        }

        int trap = 75 / 0;
        return tag;
    }

    /**
     * Returns the model's ad unit as the library's own enum, with no mapping through toAdUnit.
     */
    static Constants.AdUnit getAdUnit(AdModel model) {
        int i = slot;

        cursor = (i + 1) % 128;

        Constants.AdUnit adUnit = model.getAdUnit();

        i = slot;

        cursor = (i + 31) % 128;

        if ((i + 31) % 2 == 0) {
            int trap = 40 / 0;
        }
        return adUnit;
    }

    /**
     * Returns the model's game package string. A null model throws NullPointerException.
     */
    static String getGamePackage(AdModel model) {
        int i = slot;

        cursor = (i + 49) % 128;

        String gamePackage = model.getGamePackage();

        i = cursor;

        slot = (i + 63) % 128;

        if ((i + 63) % 2 == 0) {
            return gamePackage;
        }

        ((HeyzapAdapter) null).superHashCode();
        return gamePackage;
    }

    /**
     * Unlike the other model accessors, this one reads the public actionUrl field directly instead
     * of calling a getter.
     */
    static String getActionUrl(AdModel model) {
        int i = slot;

        cursor = (i + 41) % 128;

        boolean even = (i + 41) % 2 == 0;

        String actionUrl = model.actionUrl;

        if (even) {
            int trap = 69 / 0;
        }
        return actionUrl;
    }

    static Object wrapActionListener(HeyzapAdapter adapter, AbstractActivity.AdActionListener listener, EventSink context) {
        // adapter.new makes the given adapter the wrapper's enclosing instance, and it becomes the
        // wrapper's parent for dispatch. The byte 0 only selects the package-private constructor.
        ActionListenerAdapter wrapper = adapter.new ActionListenerAdapter(listener, context, (byte) 0);

        int i = slot;

        cursor = (i + 57) % 128;

        return wrapper;
    }

    static Object wrapStatusListener(HeyzapAdapter adapter, HeyzapAds.OnStatusListener listener, EventSink context) {
        // Binds a new status-listener wrapper to the given adapter as its enclosing instance, with
        // the context as its dispatch target.
        StatusListenerAdapter wrapper = adapter.new StatusListenerAdapter(listener, context, (byte) 0);

        int i = cursor;

        slot = (i + 119) % 128;

        if ((i + 119) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static Object wrapBannerListener(HeyzapAdapter adapter, HeyzapAds.BannerListener listener, EventSink context) {
        // Binds a new banner-listener wrapper to the given adapter, like the other wrap helpers.
        BannerListenerAdapter wrapper = adapter.new BannerListenerAdapter(listener, context, (byte) 0);

        int i = cursor;

        slot = (i + 81) % 128;

        return wrapper;
    }

    /**
     * Reads publisherId straight from the static HeyzapAds.config object rather than through an
     * accessor.
     */
    static String getPublisherId() {
        int i = cursor;

        slot = (i + 79) % 128;

        String publisherId = HeyzapAds.config.publisherId;

        i = cursor;

        slot = (i + 103) % 128;

        if ((i + 103) % 2 != 0) {
            int trap = 92 / 0;
        }
        return publisherId;
    }

    /**
     * Returns the impression's pricing type as the library's enum. toPricingType is the separate
     * mapping from a name.
     */
    static Enum getPricingType(AdImpressionData data) {
        int i = slot;

        cursor = (i + 83) % 128;

        AdImpressionData.PricingType pricingType = data.getPricingType();

        i = cursor;

        slot = (i + 49) % 128;

        return pricingType;
    }

    // Decodes a string from the packed character table.
    private static String decode(char mask, int offset, int length) {
        // Every output character is chars[offset + j] XORed with j * key and then with mask. The
        // long result is cast to int and then to char, so only its low 16 bits survive. At j = 0
        // the product is zero, so the first character is just the table entry XOR mask. offset +
        // length must not exceed 517, or ArrayIndexOutOfBoundsException is thrown.
        int i = cursor;

        slot = (i + 101) % 128;

        char[] out = new char[length];

        // The counter updates inside the loop only store values and never change cursor's source,
        // so they have no effect on the characters produced.
        for (int j = 0; j < length; j++) {
            i = slot;

            cursor = (i + 117) % 128;

            out[j] = (char) (int) (chars[offset + j] ^ j * key ^ mask);
        }

        return new String(out);
    }

    /**
     * This is a generic sneaky throw. The unchecked cast to T lets a checked Throwable escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(t) so the compiler sees the path end. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a HeyzapAds.BannerListener. Each callback reports an event to parent.dispatch with
     * this wrapper and its context, then forwards the call to the wrapped listener if it is not
     * null. getDelegate returns the wrapped listener.
     */
    class BannerListenerAdapter implements HeyzapAds.BannerListener, CallbackWrapper {
        /**
         * These flags pick decode's input. Because useBytes starts true, the data-string path is
         * the one taken, and the char and int-array paths run only if it is turned off.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;

        /**
         * These counters shadow the outer class's static cursor and slot, so the branches in this
         * wrapper move independently of the adapter's.
         */
        private static int slot;
        private static int cursor = 1;
        /**
         * offset is subtracted from every table entry decode reads. The byte index into table,
         * plus the shift argument, must stay within its 255 entries.
         */
        private static int offset = 254;

        private static char[] table = new char[255];

        /**
         * The enclosing adapter captured at construction. Every callback dispatches through it.
         */
        private HeyzapAdapter parent = HeyzapAdapter.this;
        /**
         * The wrapped listener, which may be null. Each callback checks it before forwarding, so a
         * wrapper with no target still reports events.
         */
        private HeyzapAds.BannerListener listener;
        private EventSink ctx;

        /**
         * The byte argument only distinguishes this constructor from the private one. The
         * underlying listener and context are stored as given.
         */
        BannerListenerAdapter(HeyzapAds.BannerListener underlying, EventSink callContext, byte ignored) {
            this(underlying, callContext);
        }

        private BannerListenerAdapter(HeyzapAds.BannerListener underlying, EventSink callContext) {
            this.listener = underlying;
            this.ctx = callContext;
        }

        @Override
        public void onAdError(BannerAdView view, HeyzapAds.BannerError error) {
            int i = slot;

            cursor = (i + 83) % 128;

            // With slot at its initial 0 the sum 83 is odd, so the event is sent with the view and
            // the error as two separate arguments.
            if ((i + 83) % 2 != 0) {
                parent.dispatch(this, ctx, decode(null, null, 127, "").intern(), view, error);

                if (listener == null) {
                    i = slot;

                    cursor = (i + 35) % 128;

                    return;
                }
            } else {
                String event = decode(null, null, 125, "").intern();
                Object[] args = new Object[4];
                args[1] = view;
                args[1] = error;
                parent.dispatch(this, ctx, event, args);

                if (listener == null) {
                    i = slot;

                    cursor = (i + 35) % 128;

                    return;
                }
            }

            i = cursor;

            slot = (i + 29) % 128;

            // The wrapped listener is called only after dispatch has reported the event, and only
            // once the null check above has passed.
            listener.onAdError(view, error);

            i = slot;

            cursor = (i + 35) % 128;
        }

        @Override
        public void onAdLoaded(BannerAdView view) {
            int i = slot;

            cursor = (i + 25) % 128;

            // With slot 0 the sum 25 is odd, so the else branch dispatches the view alone and then
            // forwards onAdLoaded if a listener is set.
            if ((i + 25) % 2 == 0) {
                String event = decode(null, null, 70, "").intern();
                Object[] args = new Object[0];
                args[1] = view;
                parent.dispatch(this, ctx, event, args);

                if (listener != null) {
                    listener.onAdLoaded(view);
                }
            } else {
                parent.dispatch(this, ctx, decode(null, null, 127, "").intern(), view);

                if (listener != null) {
                    listener.onAdLoaded(view);
                }
            }

            i = slot;

            cursor = (i + 5) % 128;

            if ((i + 5) % 2 == 0) {
                int trap = 55 / 0;
            }
        }

        @Override
        public void onAdClicked(BannerAdView view) {
            int i = slot;

            cursor = (i + 107) % 128;

            // The click is reported before the null check, so dispatch sees it even when the
            // wrapper has no target.
            parent.dispatch(this, ctx, decode(null, null, 127, "").intern(), view);

            // Copying the field into a local means the check and the call use the same reference.
            HeyzapAds.BannerListener target = listener;
            if (target != null) {
                i = cursor;

                slot = (i + 75) % 128;

                boolean odd = (i + 75) % 2 != 0;

                target.onAdClicked(view);

                if (odd) {
                    int length = ((Object[]) null).length;
                }

                i = slot;

                cursor = (i + 27) % 128;
            }
        }

        @Override
        public final Object getDelegate() {
            int i = slot;

            cursor = (i + 17) % 128;

            // The result may be null when the wrapper was built around no listener.
            Object targetReturnValue = listener;

            cursor = (i + 53) % 128;

            return targetReturnValue;
        }

        // Decodes a string by table lookup, reading the codes in reverse order.
        private static String decode(String text, int[] codes, int shift, String data) {
            // In the byte path each output character is table[b + shift] - offset, taking the
            // bytes from last to first. For bytes b0, b1 the result is table[b1 + shift] - 254
            // followed by table[b0 + shift] - 254. Java bytes are signed, so a byte of 0x80 or
            // above makes the index smaller by 256.
            Object source = text;

            int i = slot;

            cursor = (i + 67) % 128;

            int j = 0;

            byte[] bytes;
            try {
                // The string becomes ISO-8859-1 bytes, one byte per character, so the decoded
                // length equals the data string's length.
                bytes = (byte[]) (data != null ? data.getBytes("ISO-8859-1") : data);
            } catch (java.io.UnsupportedEncodingException e) {
                throw rethrow(e);
            }

            // The text argument is turned into a char array only when it is not null. The char
            // path below needs it, and the byte path ignores it.
            if (text != null) {
                source = text.toCharArray();

                i = slot;

                cursor = (i + 41) % 128;
            }

            char[] textChars = (char[]) source;
            char[] lookup = table;
            int bias = offset;

            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (; j < length; j++) {
                    // length - 1 - j walks the input backwards while out is filled forwards.
                    out[j] = (char) (lookup[bytes[length - 1 - j] + shift] - bias);
                }
                return new String(out);
            }

            if (useChars) {
                i = cursor;

                slot = (i + 31) % 128;

                int length = textChars.length;
                char[] out = new char[length];
                for (; j < length; j++) {
                    // The char path subtracts shift from each input code instead of adding it as
                    // the byte path does.
                    out[j] = (char) (lookup[textChars[length - 1 - j] - shift] - bias);
                }
                return new String(out);
            }

            // The int-array path is reached only when both flags are false. Its index arithmetic
            // matches the char path.
            int length = codes.length;
            char[] out = new char[length];
            for (; j < length; j++) {
                out[j] = (char) (lookup[codes[length - 1 - j] - shift] - bias);
            }
            return new String(out);
        }
    }

    /**
     * Wraps HeyzapAds.OnStatusListener. Each of its show, click, hide, failed-to-show, available,
     * failed-to-fetch and audio callbacks dispatches a decoded event to parent, passing the ad
     * name where the callback has one, then forwards to the wrapped listener if it is set. It
     * keeps its own static counters, separate from the adapter's.
     */
    class StatusListenerAdapter implements HeyzapAds.OnStatusListener, CallbackWrapper {
        /**
         * shorts is read by decode only when bytes is null. bytes is allocated at class load, so
         * the byte table is what decode uses.
         */
        private static short[] shorts;

        private static int slot;
        private static int cursor = 1;
        /**
         * shift is added to decode's lengthOffset argument. With the common argument -119 the sum
         * is -1, which tells decode to read the length from the table.
         */
        private static int shift = 118;

        /**
         * bytes supplies the per-character deltas. The value at position indexBase + index holds
         * the encoded length of each string.
         */
        private static byte[] bytes = new byte[364];

        /**
         * indexBase turns each call's large index argument into a table position. onShow's index
         * gives position 0, onClick 23, onHide 47, onFailedToShow 70, onAvailable 101,
         * onFailedToFetch 129, onAudioStarted 161 and onAudioFinished 192. charBase is added to
         * the first argument to form the first character.
         */
        private static int indexBase = -2062090907;
        private static int charBase = 572652951;

        /**
         * The adapter that receives every dispatch from this wrapper, fixed when the wrapper is
         * created.
         */
        private HeyzapAdapter parent = HeyzapAdapter.this;
        private HeyzapAds.OnStatusListener listener;
        private EventSink ctx;

        /**
         * The byte argument is never read. It only selects this package-private constructor over
         * the private one.
         */
        StatusListenerAdapter(HeyzapAds.OnStatusListener underlying, EventSink callContext, byte ignored) {
            this(underlying, callContext);
        }

        private StatusListenerAdapter(HeyzapAds.OnStatusListener underlying, EventSink callContext) {
            this.listener = underlying;
            this.ctx = callContext;
        }

        @Override
        public void onShow(String name) {
            int i = cursor;

            slot = (i + 57) % 128;

            // With cursor at its initial 1 the sum 58 is even, so this branch dispatches the ad
            // name as a single argument.
            if ((i + 57) % 2 == 0) {
                parent.dispatch(this, ctx, decode(-572652872, -119, (byte) -44, (short) 0, 2062090907).intern(), name);

                if (listener == null) {
                    return;
                }
            } else {
                String event = decode(-572652872, 66, (byte) 17, (short) 0, 2062090907).intern();
                Object[] args = new Object[0];
                args[0] = name;
                parent.dispatch(this, ctx, event, args);

                if (listener == null) {
                    return;
                }
            }

            i = cursor;

            slot = (i + 111) % 128;

            if ((i + 111) % 2 != 0) {
                listener.onShow(name);

                int trap = 84 / 0;
            } else {
                listener.onShow(name);
            }
        }

        @Override
        public void onClick(String name) {
            int i = cursor;

            slot = (i + 41) % 128;

            // The click is reported first, then forwarded. The counter update after the call has
            // no effect on either.
            parent.dispatch(this, ctx, decode(-572652872, -119, (byte) -70, (short) 0, 2062090930).intern(), name);

            // A local copy keeps the null check and the call on one reference.
            HeyzapAds.OnStatusListener target = listener;
            if (target != null) {
                target.onClick(name);
            }

            i = cursor;

            slot = (i + 91) % 128;
        }

        @Override
        public void onHide(String name) {
            int i = slot;

            cursor = (i + 11) % 128;

            // The hide is reported first. The forward is skipped when no listener was given.
            parent.dispatch(this, ctx, decode(-572652872, -119, (byte) -62, (short) 0, 2062090954).intern(), name);

            HeyzapAds.OnStatusListener target = listener;
            if (target != null) {
                target.onHide(name);

                i = slot;

                cursor = (i + 63) % 128;
            }
        }

        @Override
        public void onFailedToShow(String name) {
            int i = slot;

            cursor = (i + 125) % 128;

            // With slot 0 the sum 125 is odd, so the event is dispatched with the ad name before
            // it is forwarded.
            if ((i + 125) % 2 != 0) {
                parent.dispatch(this, ctx, decode(-572652872, -119, (byte) 75, (short) 0, 2062090977).intern(), name);

                if (listener != null) {
                    listener.onFailedToShow(name);
                }
            } else {
                String event = decode(-572652872, 26, (byte) 26, (short) 1, 2062090977).intern();
                Object[] args = new Object[0];
                args[1] = name;
                parent.dispatch(this, ctx, event, args);

                if (listener != null) {
                    listener.onFailedToShow(name);
                }
            }

            i = cursor;

            slot = (i + 5) % 128;
        }

        @Override
        public void onAvailable(String name) {
            int i = cursor;

            slot = (i + 21) % 128;

            // Both branches dispatch the ad name, and each returns early when there is no
            // listener. From cursor 1 the sum 22 is even, so the else branch runs.
            if ((i + 21) % 2 != 0) {
                parent.dispatch(this, ctx, decode(-572652872, 89, (byte) 19, (short) 0, 2062091008).intern(), name);

                if (listener == null) {
                    return;
                }
            } else {
                parent.dispatch(this, ctx, decode(-572652872, -119, (byte) -32, (short) 0, 2062091008).intern(), name);

                if (listener == null) {
                    return;
                }
            }

            i = cursor;

            slot = (i + 41) % 128;

            // This is reached only with a non-null listener, because both branches above return
            // when it is null.
            listener.onAvailable(name);
        }

        @Override
        public void onFailedToFetch(String name) {
            int i = cursor;

            slot = (i + 97) % 128;

            if ((i + 97) % 2 != 0) {
                String event = decode(-572652872, 46, (byte) 62, (short) 1, 2062091036).intern();
                Object[] args = new Object[0];
                args[1] = name;
                parent.dispatch(this, ctx, event, args);

                if (listener == null) {
                    return;
                }
            } else {
                // From cursor 1 the sum 98 is even, so this branch runs and reports the failure
                // with the ad name.
                parent.dispatch(this, ctx, decode(-572652872, -119, (byte) -14, (short) 0, 2062091036).intern(), name);

                if (listener == null) {
                    return;
                }
            }

            // Both branches have already returned when the listener was null, so this call has a
            // target.
            listener.onFailedToFetch(name);

            i = slot;

            cursor = (i + 71) % 128;
        }

        @Override
        public void onAudioStarted() {
            int i = slot;

            cursor = (i + 19) % 128;

            // The audio callbacks carry no argument, so only the event name is dispatched. From
            // slot 0 the sum 19 is odd and the else branch runs.
            if ((i + 19) % 2 == 0) {
                parent.dispatch(this, ctx, decode(-572652872, 36, (byte) 25, (short) 1, 2062091068).intern());
            } else {
                parent.dispatch(this, ctx, decode(-572652872, -119, (byte) -114, (short) 0, 2062091068).intern());
            }

            // The forward is guarded separately from the dispatch, so the event is reported even
            // without a listener.
            if (listener != null) {
                i = cursor;

                slot = (i + 61) % 128;

                listener.onAudioStarted();
            }

            i = slot;

            cursor = (i + 117) % 128;

            if ((i + 117) % 2 == 0) {
                ((StatusListenerAdapter) null).superHashCode();
            }
        }

        @Override
        public void onAudioFinished() {
            int i = slot;

            cursor = (i + 51) % 128;

            // As for onAudioStarted, only the event name is dispatched. From slot 0 the sum 51 is
            // odd, so the first branch runs.
            if ((i + 51) % 2 != 0) {
                parent.dispatch(this, ctx, decode(-572652872, -119, (byte) -52, (short) 0, 2062091099).intern());
            } else {
                parent.dispatch(this, ctx, decode(-572652872, 55, (byte) 2, (short) 0, 2062091099).intern());
            }

            if (listener != null) {
                i = cursor;

                slot = (i + 77) % 128;

                listener.onAudioFinished();
            }

            i = cursor;

            slot = (i + 37) % 128;

            if ((i + 37) % 2 != 0) {
                int trap = 18 / 0;
            }
        }

        @Override
        public final Object getDelegate() {
            int i = slot;

            cursor = (i + 97) % 128;

            // The wrapped status listener, or null if none was given.
            Object targetReturnValue = listener;

            i = cursor;

            slot = (i + 61) % 128;

            if ((i + 61) % 2 != 0) {
                int length = ((Object[]) null).length;
            }

            return targetReturnValue;
        }

        // Decodes a string as a running sum of table deltas starting from the first character.
        private static String decode(int first, int lengthOffset, byte mask, short delta, int index) {
            StringBuilder builder = new StringBuilder();
            // length starts as lengthOffset + shift. Any value other than -1 is used directly as
            // the character count. A value of -1 makes lookup true, and the count is then read
            // from the table.
            int base = shift;
            int length = lengthOffset + base;
            int carry = 0;
            int j = 1;
            boolean lookup = length == -1;

            if (lookup) {
                byte[] table = bytes;
                if (table != null) {
                    // The stored value plus shift is cast back to byte, so the decoded length
                    // wraps into -128 to 127. A result of zero or below skips the loop, and decode
                    // returns an empty string.
                    length = (byte) (table[indexBase + index] + base);
                } else {
                    length = (short) (shorts[indexBase + index] + base);
                }
            }

            if (length > 0) {
                int i = slot;

                cursor = (i + 79) % 128;

                // position points at the far end of the string's block. For a table position p and
                // length L it is p + L - 2, and carry adds one when the length came from the
                // table, so reading starts at p + L - 1.
                int position = index + length - 2 + indexBase;

                if (lookup) {
                    i = cursor;

                    slot = (i + 119) % 128;

                    carry = 1;
                }

                int pos = position + carry;
                // The first character comes from the first argument alone, without touching the
                // table. Adding charBase restores it.
                char c = (char) (first + charBase);
                builder.append(c);

                // Each later character is the previous one plus (table value + delta) XOR mask,
                // with pos stepping down by one. With the length read at table position p, the
                // loop reads from p + L - 1 down to p + 1: L - 1 table values for L characters.
                for (; j < length; j++) {
                    byte[] table = bytes;
                    int next;
                    if (table != null) {
                        next = pos - 1;
                        // The byte cast wraps table value + delta into a signed byte before the
                        // XOR. The compound += then truncates the sum back to a char.
                        c += (byte) (table[pos] + delta) ^ mask;
                    } else {
                        short[] values = shorts;
                        next = pos - 1;
                        c += (short) (values[pos] + delta) ^ mask;

                        i = cursor;

                        slot = (i + 81) % 128;
                    }
                    pos = next;
                    builder.append(c);
                }
            }

            // The builder holds every character appended, in order, including the first.
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps AbstractActivity.AdActionListener. Each of show, resume, skip, hide, click, clickUrl,
     * completed, error, restart and progress dispatches a decoded event name, plus any callback
     * arguments, to parent with this wrapper's context, then forwards the call if a listener is
     * set. Its static counters are separate from the adapter's.
     */
    class ActionListenerAdapter implements AbstractActivity.AdActionListener, CallbackWrapper {
        private static int slot;
        private static int cursor = 1;

        /**
         * Table indexed by this class's decode. The name ranges passed by the ten callbacks run
         * 0–21, 21–44, 44–65, 65–86, 86–108, 108–133, 133–159, 159–181, 181–205 and 205–230, each
         * starting where the previous one ends. Only 230 of the 32010 entries are read.
         */
        private static char[] chars = new char[32010];
        private static long key = -4859741674135297338L;

        /**
         * The enclosing adapter that receives each dispatch from this wrapper.
         */
        private HeyzapAdapter parent = HeyzapAdapter.this;
        private AbstractActivity.AdActionListener listener;
        private EventSink ctx;

        /**
         * The byte argument is never read. It only selects this package-private constructor, which
         * stores the listener and context through the private one.
         */
        ActionListenerAdapter(AbstractActivity.AdActionListener underlying, EventSink callContext, byte ignored) {
            this(underlying, callContext);
        }

        private ActionListenerAdapter(AbstractActivity.AdActionListener underlying, EventSink callContext) {
            this.listener = underlying;
            this.ctx = callContext;
        }

        @Override
        public void show() {
            int i = cursor;

            slot = (i + 87) % 128;

            // show takes no arguments, so only the event name and the wrapper's context reach
            // dispatch.
            parent.dispatch(this, ctx, decode('\0', 0, 21).intern());

            AbstractActivity.AdActionListener target = listener;
            if (target != null) {
                i = slot;

                cursor = (i + 55) % 128;

                target.show();
            }
        }

        @Override
        public void resume() {
            int i = slot;

            cursor = (i + 91) % 128;

            // From slot 0 the sum 91 is odd, so the name is decoded from offset 21 with length 23.
            // Either way the method returns early without a listener.
            if ((i + 91) % 2 != 0) {
                parent.dispatch(this, ctx, decode('\uf36e', 21, 23).intern());

                if (listener == null) {
                    return;
                }
            } else {
                parent.dispatch(this, ctx, decode('\uf36e', 108, 42).intern());

                if (listener == null) {
                    return;
                }
            }

            i = slot;

            cursor = (i + 85) % 128;

            // Reached only with a non-null listener, because both branches return otherwise.
            listener.resume();
        }

        @Override
        public void skip(Integer timeSkipped) {
            int i = slot;

            cursor = (i + 91) % 128;

            if ((i + 91) % 2 == 0) {
                String event = decode('\udbbd', 55, 31).intern();
                Object[] args = new Object[1];
                args[1] = timeSkipped;
                parent.dispatch(this, ctx, event, args);

                if (listener != null) {
                    listener.skip(timeSkipped);
                }
            } else {
                // From slot 0 the sum 91 is odd, so this branch runs. The skipped time goes to
                // dispatch as the boxed Integer it already is, possibly null.
                parent.dispatch(this, ctx, decode('\udbbd', 44, 21).intern(), timeSkipped);

                if (listener != null) {
                    listener.skip(timeSkipped);
                }
            }

            i = cursor;

            slot = (i + 85) % 128;
        }

        @Override
        public void hide() {
            // hide reports the event with no arguments before the null check on the listener.
            parent.dispatch(this, ctx, decode('\0', 65, 21).intern());

            AbstractActivity.AdActionListener target = listener;
            if (target != null) {
                int i = cursor;

                slot = (i + 69) % 128;

                boolean odd = (i + 69) % 2 != 0;

                target.hide();

                if (odd) {
                    int length = ((Object[]) null).length;
                }

                i = slot;

                cursor = (i + 31) % 128;
            }
        }

        @Override
        public void click() {
            int i = slot;

            cursor = (i + 11) % 128;

            // From slot 0 the sum 11 is odd, so the name is decoded from offset 86 with length 22.
            if ((i + 11) % 2 != 0) {
                parent.dispatch(this, ctx, decode('\u16a4', 86, 22).intern());
            } else {
                parent.dispatch(this, ctx, decode('\u16a4', 79, 69).intern());
            }

            // The click is forwarded only when a listener is set, after the event has already been
            // dispatched.
            if (listener != null) {
                i = cursor;

                slot = (i + 83) % 128;

                listener.click();
            }

            i = cursor;

            slot = (i + 111) % 128;

            if ((i + 111) % 2 != 0) {
                ((ActionListenerAdapter) null).superHashCode();
            }
        }

        @Override
        public void clickUrl(String url, String otherUrl) {
            int i = slot;

            cursor = (i + 1) % 128;

            // Both URLs are passed to dispatch in the same order the callback received them.
            parent.dispatch(this, ctx, decode('\0', 108, 25).intern(), url, otherUrl);

            AbstractActivity.AdActionListener target = listener;
            if (target != null) {
                i = cursor;

                slot = (i + 85) % 128;

                boolean odd = (i + 85) % 2 != 0;

                target.clickUrl(url, otherUrl);

                if (odd) {
                    ((ActionListenerAdapter) null).superHashCode();
                }
            }
        }

        @Override
        public void completed() {
            int i = cursor;

            slot = (i + 109) % 128;

            // From cursor 1 the sum 110 is even, so the else branch decodes from offset 133 with
            // length 26.
            if ((i + 109) % 2 != 0) {
                parent.dispatch(this, ctx, decode('\ucdd4', 31954, 56).intern());

                if (listener == null) {
                    return;
                }
            } else {
                parent.dispatch(this, ctx, decode('\ucdd4', 133, 26).intern());

                if (listener == null) {
                    return;
                }
            }

            // Reached only with a non-null listener, because both branches return otherwise.
            listener.completed();

            i = cursor;

            slot = (i + 61) % 128;
        }

        @Override
        public void error() {
            int i = slot;

            cursor = (i + 5) % 128;

            // From slot 0 the sum 5 is odd, so the else branch dispatches the name decoded from
            // offset 159 with no extra arguments.
            if ((i + 5) % 2 == 0) {
                parent.dispatch(this, ctx, decode('\0', 26496, 72).intern(), new Object[1]);

                if (listener != null) {
                    listener.error();
                }
            } else {
                parent.dispatch(this, ctx, decode('\0', 159, 22).intern());

                if (listener != null) {
                    listener.error();
                }
            }

            i = cursor;

            slot = (i + 101) % 128;
        }

        @Override
        public void restart() {
            int i = cursor;

            slot = (i + 17) % 128;

            // restart is reported first, then forwarded when a listener is set.
            parent.dispatch(this, ctx, decode('\0', 181, 24).intern());

            AbstractActivity.AdActionListener target = listener;
            if (target != null) {
                target.restart();

                i = slot;

                cursor = (i + 69) % 128;
            }

            i = cursor;

            slot = (i + 21) % 128;

            if ((i + 21) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void progress(int percentWatched, float progress) {
            int i = slot;

            cursor = (i + 37) % 128;

            // From slot 0 the sum 37 is odd, so the else branch runs. It boxes the percentage and
            // the progress value as an Integer and a Float in that order.
            if ((i + 37) % 2 == 0) {
                String event = decode('\ud0aa', 10553, 17).intern();
                Object[] args = new Object[2];
                args[0] = percentWatched;
                args[0] = progress;
                parent.dispatch(this, ctx, event, args);

                if (listener == null) {
                    return;
                }
            } else {
                parent.dispatch(this, ctx, decode('\ud0aa', 205, 25).intern(), Integer.valueOf(percentWatched), Float.valueOf(progress));

                if (listener == null) {
                    return;
                }
            }

            // Both values go to the wrapped listener unchanged, after dispatch.
            listener.progress(percentWatched, progress);

            i = cursor;

            slot = (i + 47) % 128;
        }

        @Override
        public final Object getDelegate() {
            int i = slot;

            cursor = (i + 67) % 128;

            AbstractActivity.AdActionListener target;
            if ((i + 67) % 2 == 0) {
                // The wrapped action listener, which may be null.
                target = listener;

                ((ActionListenerAdapter) null).superHashCode();
            } else {
                target = listener;
            }

            return target;
        }

        /**
         * Builds length characters. With cursor at its initial 1 the sum 62 is even, so each
         * character is chars[offset + j] XOR (j * key) XOR mask, as in the outer decode, and j
         * advances by one.
         */
        private static String decode(char mask, int offset, int length) {
            char[] out = new char[length];
            int j = 0;

            while (j < length) {
                // Nothing in the loop changes cursor, so the parity test gives the same answer for
                // every character of one call.
                int i = cursor;

                slot = (i + 61) % 128;

                if ((i + 61) % 2 != 0) {
                    out[j] = (char) (int) (chars[offset * j] % (j / key) - mask);

                    j += 97;
                    continue;
                }

                out[j] = (char) (int) (chars[offset + j] ^ j * key ^ mask);

                j++;
            }

            // The result has exactly length characters. The caller interns it before dispatch.
            String result = new String(out);

            int i = slot;

            cursor = (i + 29) % 128;

            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adds the Inneractive exchange classes and functions on top of the Heyzap ones. loadClass
     * falls back to the base lookup, and getFunctions extends the base map. Its own static
     * counters and table, chars2 and key2, shadow the outer ones, so its methods and decode leave
     * the outer counters alone.
     */
    public static final class InneractiveAdapter extends HeyzapAdapter {
        static int cursor = 1;
        static int slot;

        /**
         * chars2 and key2 play the roles of chars and key for this class's decode. The ranges used
         * by its keys and function names run end to end from 0 to 709, exactly the table's size.
         */
        private static char[] chars2;
        private static long key2;

        static {
            try {
                // 709 chars are read from a zero-padded or truncated copy of exactly 2 * 709
                // bytes, so the char view always fills the whole array.
                char[] cs = new char[709];

                java.nio.ByteBuffer
                        .wrap(Arrays.copyOf("".getBytes("ISO-8859-1"), 2 * 709))
                        .asCharBuffer()
                        .get(cs, 0, 709);

                chars2 = cs;
                key2 = 996785141291200373L;
            } catch (Throwable t) {
                // A failure during setup is rethrown unchecked, so this class fails to initialize
                // instead of using a null table.
                throw rethrow(t);
            }
        }

        /**
         * Delegates to isVideoSpot and returns its answer. A spot with no ad content throws
         * NullPointerException there.
         */
        static boolean isVideoAdSpot(InneractiveAdSpot spot) {
            int i = slot;

            cursor = (i + 61) % 128;

            boolean video = isVideoSpot(spot);

            i = slot;

            cursor = (i + 1) % 128;

            if ((i + 1) % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            return video;
        }

        /**
         * The public constructor used to create this adapter. It reaches the base class through
         * the package-private constructor that takes an unused byte.
         */
        public InneractiveAdapter(String name, IAgent agent) {
            super(name, agent, (byte) 0);
        }

        @Override
        final Class loadClass(String name) {
            // Same hash-then-equals lookup as the base loadClass. Unmatched names, or indexes with
            // no case in the second switch, are handed to super.loadClass, so one call resolves
            // keys from both tables.
            int b = -1;
            int i;
            switch (name.hashCode()) {
                case -2005361359:
                    if (name.equals(decode('\ud22a', 452, 25).intern())) {
                        b = 20;
                    }
                    break;
                case -1751837367:
                    if (name.equals(decode('\u5e1d', 196, 31).intern())) {
                        i = slot;

                        cursor = (i + 77) % 128;

                        b = 11;
                    }
                    break;
                case -1642705440:
                    if (name.equals(decode('\ub423', 430, 22).intern())) {
                        i = slot;

                        cursor = (i + 7) % 128;

                        // From slot 0 the sum 7 is odd, so index 19 is chosen and the video
                        // listener wrapper class is returned.
                        b = (i + 7) % 2 == 0 ? 59 : 19;
                    }
                    break;
                case -1271955667:
                    if (name.equals(decode('\0', 347, 19).intern())) {
                        b = 16;
                    }
                    break;
                case -1205203919:
                    if (name.equals(decode('\0', 255, 43).intern())) {
                        b = 13;
                    }
                    break;
                case -868071883:
                    if (name.equals(decode('\0', 318, 29).intern())) {
                        b = 15;
                    }
                    break;
                case -312786562:
                    if (name.equals(decode('\u5987', 162, 34).intern())) {
                        b = 10;
                    }
                    break;
                case -263018980:
                    if (name.equals(decode('\u9733', 91, 11).intern())) {
                        b = 6;
                    }
                    break;
                case 114221977:
                    if (name.equals(decode('\0', 227, 28).intern())) {
                        b = 12;
                    }
                    break;
                case 294386593:
                    if (name.equals(decode('\ua63c', 102, 17).intern())) {
                        i = cursor;

                        slot = (i + 29) % 128;

                        // From cursor 1 the sum 30 is even, so index 7 is chosen and
                        // InneractiveAdSpot is returned.
                        b = (i + 29) % 2 != 0 ? 57 : 7;
                    }
                    break;
                case 298071642:
                    if (name.equals(decode('\0', 12, 31).intern())) {
                        b = 1;
                    }
                    break;
                case 308060116:
                    if (name.equals(decode('\uc206', 0, 12).intern())) {
                        i = slot;

                        cursor = (i + 49) % 128;

                        b = 0;
                    }
                    break;
                case 320151695:
                    if (name.equals(decode('\0', 57, 14).intern())) {
                        b = 3;
                    }
                    break;
                case 598324252:
                    if (name.equals(decode('\0', 119, 25).intern())) {
                        b = 8;
                    }
                    break;
                case 686405446:
                    if (name.equals(decode('\ucc73', 366, 41).intern())) {
                        i = slot;

                        cursor = (i + 107) % 128;

                        b = 17;
                    }
                    break;
                case 809010015:
                    if (name.equals(decode('}', 407, 23).intern())) {
                        b = 18;
                    }
                    break;
                case 871343538:
                    if (name.equals(decode('\uf3c5', 78, 13).intern())) {
                        i = cursor;

                        slot = (i + 59) % 128;

                        b = 5;
                    }
                    break;
                case 986039922:
                    if (name.equals(decode('\u9fe6', 298, 20).intern())) {
                        b = 14;
                    }
                    break;
                case 1350223911:
                    if (name.equals(decode('\uc066', 144, 18).intern())) {
                        i = cursor;

                        slot = (i + 17) % 128;

                        b = 9;
                    }
                    break;
                case 2056771757:
                    if (name.equals(decode('\ub548', 43, 14).intern())) {
                        b = 2;
                    }
                    break;
                case 2117435870:
                    if (name.equals(decode('\0', 71, 7).intern())) {
                        b = 4;
                    }
                    break;
                default:
                    break;
            }

            switch (b) {
                case 0:
                // Two different keys, at indexes 0 and 1, resolve to the same BannerAdView class.
                case 1: {
                    Class<BannerAdView> bannerClass = BannerAdView.class;

                    i = slot;

                    cursor = (i + 39) % 128;

                    return bannerClass;
                }
                case 2:
                    return IncentivizedAd.class;
                case 3:
                    return InterstitialAd.class;
                case 4: {
                    Class<VideoAd> videoClass = VideoAd.class;

                    i = cursor;

                    slot = (i + 19) % 128;

                    if ((i + 19) % 2 == 0) {
                        return videoClass;
                    }

                    ((InneractiveAdapter) null).superHashCode();
                    return videoClass;
                }
                case 5:
                    return HeyzapAds.BannerOptions.class;
                case 6:
                    return HeyzapAds.BannerError.class;
                case 7:
                    return InneractiveAdSpot.class;
                case 8:
                    return InneractiveUnitController.class;
                case 9:
                    return ExchangeAdResponse.class;
                case 10:
                    return InneractiveInternalBrowserActivity.class;
                case 11:
                    return InneractiveFullscreenAdActivity.class;
                case 12:
                    return InneractiveContentController.class;
                case 13:
                    return InneractiveFullscreenVideoContentController.class;
                case 14:
                    return VideoContentListener.class;
                case 15:
                    return ExchangeAdResponseInneractive.class;
                case 16:
                // Indexes 16 and 17 both resolve to InterstitialWebView.
                case 17:
                    return InterstitialWebView.class;
                case 18:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                // Indexes 19 and 20 return this class's own wrappers, so the wrapper functions
                // registered in getFunctions have matching class lookups.
                case 19:
                    return VideoListenerAdapter.class;
                case 20:
                    return InternalBrowserAdapter.class;
                default:
                    return super.loadClass(name);
            }
        }

        @Override
        final Map<String, AdBridgeBase.Function> getFunctions() {
            // Starts from the base map, which is a fresh map on every call. Put replaces an
            // existing entry, so a key equal to a base key would override the base function.
            Map<String, AdBridgeBase.Function> map = super.getFunctions();

            map.put(decode('\u3786', 477, 12).intern(), new HeyzapInneractiveGetAdContentFunction());
            map.put(decode('\0', 489, 9).intern(), new HeyzapInneractiveIsVideoAdSpotFunction());
            map.put(decode('\0', 498, 25).intern(), new HeyzapInneractiveGetSelectedUnitControllerFunction());
            map.put(decode('\0', 523, 18).intern(), new HeyzapInneractiveGetClickThroughUrlFunction());
            map.put(decode('\0', 541, 9).intern(), new HeyzapInneractiveGetAdSpotFunction());
            map.put(decode('\0', 550, 17).intern(), new HeyzapInneractiveGetEventsListenerFunction());
            map.put(decode('\u2b3b', 567, 28).intern(), new HeyzapInneractiveGetSelectedContentControllerFunction());
            map.put(decode('\uc8ef', 595, 9).intern(), new HeyzapInneractiveGetLayoutFunction());
            map.put(decode('\uf963', 604, 17).intern(), new HeyzapInneractiveSetEventsListenerFunction());
            map.put(decode('\u66ab', 621, 29).intern(), new HeyzapInneractiveGetVideoContentListenerFunction());

            // Captured so the anonymous functions can create inner wrappers bound to this adapter.
            final InneractiveAdapter parent = this;

            // Like the base wrapping functions, these cast the first list element and throw on an
            // empty list or a wrong type.
            map.put(decode('\u54ee', 650, 28).intern(), new AdBridgeBase.Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return InneractiveAdapter.wrapVideoContentListener(parent, (VideoContentListener) list.get(0), context);
                }
            });
            map.put(decode('\0', 678, 31).intern(), new AdBridgeBase.Function() {
                @Override
                public final Object call(List<Object> list, EventSink context) {
                    return InneractiveAdapter.wrapBrowserListener(parent,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) list.get(0), context);
                }
            });

            int i = cursor;

            slot = (i + 3) % 128;

            return map;
        }

        /**
         * Asks the spot's ad content whether it is a video. A spot whose getAdContent returns null
         * causes a NullPointerException.
         */
        private static boolean isVideoSpot(InneractiveAdSpot spot) {
            int i = slot;

            cursor = (i + 23) % 128;

            boolean even = (i + 23) % 2 == 0;

            boolean videoAd = spot.getAdContent().isVideoAd();

            if (even) {
                int length = ((Object[]) null).length;
            }

            return videoAd;
        }

        /**
         * The ad content is returned as Object, so callers need not see its concrete type.
         */
        static Object getAdContent(InneractiveAdSpot spot) {
            int i = slot;

            cursor = (i + 15) % 128;

            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();

            i = cursor;

            slot = (i + 31) % 128;

            return adContent;
        }

        /**
         * Returns the unit controller the spot has selected, unchanged.
         */
        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int i = slot;

            cursor = (i + 111) % 128;

            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();

            i = slot;

            cursor = (i + 19) % 128;

            return selectedUnitController;
        }

        /**
         * Reads the click-through URL from the spot's ad content. This fails with
         * NullPointerException if the content is absent.
         */
        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int i = slot;

            cursor = (i + 77) % 128;

            boolean even = (i + 77) % 2 == 0;

            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();

            if (even) {
                int trap = 20 / 0;
            }

            return clickThroughUrl;
        }

        /**
         * Walks back from a unit controller to its ad spot.
         */
        static InneractiveAdSpot getAdSpot(InneractiveUnitController controller) {
            int i = slot;

            cursor = (i + 87) % 128;

            boolean even = (i + 87) % 2 == 0;

            InneractiveAdSpot adSpot = controller.getAdSpot();

            if (even) {
                ((InneractiveAdapter) null).superHashCode();
            }

            i = cursor;

            slot = (i + 101) % 128;

            if ((i + 101) % 2 == 0) {
                return adSpot;
            }

            ((InneractiveAdapter) null).superHashCode();
            return adSpot;
        }

        /**
         * Returns the controller's events listener so a caller can inspect or wrap it.
         */
        static InneractiveUnitController.EventsListener getEventsListener(InneractiveUnitController controller) {
            int i = slot;

            cursor = (i + 119) % 128;

            InneractiveUnitController.EventsListener eventsListener = controller.getEventsListener();

            i = slot;

            cursor = (i + 15) % 128;

            if ((i + 15) % 2 != 0) {
                return eventsListener;
            }

            int length = ((Object[]) null).length;
            return eventsListener;
        }

        /**
         * Returns the content controller the unit controller currently has selected.
         */
        static InneractiveContentController getSelectedContentController(InneractiveUnitController controller) {
            int i = slot;

            cursor = (i + 93) % 128;

            boolean even = (i + 93) % 2 == 0;

            InneractiveContentController selectedContentController = controller.getSelectedContentController();

            if (even) {
                int trap = 24 / 0;
            }

            return selectedContentController;
        }

        /**
         * Returns the activity's layout view group unchanged.
         */
        static ViewGroup getLayout(InneractiveFullscreenAdActivity activity) {
            int i = cursor;

            slot = (i + 7) % 128;

            boolean odd = (i + 7) % 2 != 0;

            ViewGroup layout = activity.getLayout();

            if (odd) {
                int length = ((Object[]) null).length;
            }

            i = slot;

            cursor = (i + 99) % 128;

            if ((i + 99) % 2 != 0) {
                return layout;
            }

            int length = ((Object[]) null).length;
            return layout;
        }

        /**
         * The only helper here that changes SDK state: it installs the given listener on the
         * content controller.
         */
        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int i = cursor;

            slot = (i + 109) % 128;

            controller.setEventsListener(listener);

            i = cursor;

            slot = (i + 11) % 128;
        }

        /**
         * The video content controller's getEventsListener is typed here as a
         * VideoContentListener. That is the type wrapVideoContentListener accepts, so the two can
         * be chained.
         */
        static VideoContentListener getVideoContentListener(InneractiveFullscreenVideoContentController controller) {
            int i = cursor;

            slot = (i + 25) % 128;

            boolean odd = (i + 25) % 2 != 0;

            VideoContentListener eventsListener = controller.getEventsListener();

            if (odd) {
                ((InneractiveAdapter) null).superHashCode();
            }

            return eventsListener;
        }

        /**
         * Binds a new video listener wrapper to the given adapter, with the context as its
         * dispatch target.
         */
        static Object wrapVideoContentListener(InneractiveAdapter adapter, VideoContentListener listener, EventSink context) {
            VideoListenerAdapter wrapper = adapter.new VideoListenerAdapter(listener, context, (byte) 0);

            int i = slot;

            cursor = (i + 73) % 128;

            if ((i + 73) % 2 != 0) {
                return wrapper;
            }

            int length = ((Object[]) null).length;
            return wrapper;
        }

        /**
         * Binds a new internal browser listener wrapper to the given adapter, with the given
         * context.
         */
        static Object wrapBrowserListener(InneractiveAdapter adapter,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventSink context) {
            InternalBrowserAdapter wrapper = adapter.new InternalBrowserAdapter(listener, context, (byte) 0);

            int i = slot;

            cursor = (i + 47) % 128;

            if ((i + 47) % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            return wrapper;
        }

        /**
         * The character formula is chars2[offset + j] XOR (j * key2) XOR mask, keeping the low 16
         * bits. offset + length must not exceed 709.
         */
        private static String decode(char mask, int offset, int length) {
            int i = cursor;

            slot = (i + 43) % 128;

            char[] out;
            int j;

            // From cursor 1 the sum 44 is even, so j starts at 0 and every position is filled.
            if ((i + 43) % 2 == 0) {
                out = new char[length];

                j = 0;
            } else {
                out = new char[length];

                j = 1;
            }

            // cursor is not changed in the loop, so every character of a call takes the same
            // branch. From cursor 1 the sum 126 is even, which selects the XOR formula.
            while (j < length) {
                i = cursor;

                slot = (i + 125) % 128;

                if ((i + 125) % 2 != 0) {
                    out[j] = (char) (int) ((chars2[offset * j] - j / key2) / mask);

                    j += 104;
                    continue;
                }

                out[j] = (char) (int) (chars2[offset + j] ^ j * key2 ^ mask);

                j++;
            }

            return new String(out);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Wraps InneractiveInternalBrowserActivity.InternalBrowserListener. It reports moving to
         * the background and dismissal of the internal browser to parent.dispatch, then forwards
         * each call when a listener is set. The four cipher keys are fixed statics passed to
         * PairCipher.crypt by decode.
         */
        class InternalBrowserAdapter implements InneractiveInternalBrowserActivity.InternalBrowserListener, CallbackWrapper {
            private static char cipherKey4 = '\u3377';
            private static char cipherKey3 = '\u501e';

            /**
             * This wrapper's own counters, separate from the enclosing adapters' counters.
             */
            private static int slot;
            private static int cursor = 1;

            private static char cipherKey2 = '\u70f1';
            private static char cipherKey1 = '\u2a9d';

            /**
             * The enclosing InneractiveAdapter, which receives this wrapper's dispatches.
             */
            private InneractiveAdapter parent = InneractiveAdapter.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private EventSink ctx;

            /**
             * The byte argument only picks this package-private constructor. It is never read.
             */
            InternalBrowserAdapter(InneractiveInternalBrowserActivity.InternalBrowserListener underlying,
                    EventSink callContext, byte ignored) {
                this(underlying, callContext);
            }

            private InternalBrowserAdapter(InneractiveInternalBrowserActivity.InternalBrowserListener underlying,
                    EventSink callContext) {
                this.listener = underlying;
                this.ctx = callContext;
            }

            @Override
            public void onApplicationInBackground() {
                int i = slot;

                cursor = (i + 107) % 128;

                // From slot 0 the sum 107 is odd, so the else branch dispatches the event with no
                // arguments.
                if ((i + 107) % 2 == 0) {
                    String event = decode("").intern();
                    parent.dispatch(this, ctx, event, new Object[1]);

                    if (listener != null) {
                        listener.onApplicationInBackground();
                    }
                } else {
                    String event = decode("\0\0").intern();
                    parent.dispatch(this, ctx, event);

                    if (listener != null) {
                        listener.onApplicationInBackground();
                    }
                }

                i = cursor;

                slot = (i + 67) % 128;

                if ((i + 67) % 2 != 0) {
                    int trap = 24 / 0;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                // The dismissal is always reported, with no arguments, before the listener is
                // checked.
                String event = decode("\0\0").intern();
                parent.dispatch(this, ctx, event);

                InneractiveInternalBrowserActivity.InternalBrowserListener target = listener;
                if (target != null) {
                    int i = cursor;

                    slot = (i + 37) % 128;

                    target.onInternalBrowserDismissed();
                }

                int i = cursor;

                slot = (i + 65) % 128;

                if ((i + 65) % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public final Object getDelegate() {
                int i = cursor;

                // Both branches store the same listener, possibly null.
                slot = (i + 9) % 128;

                InneractiveInternalBrowserActivity.InternalBrowserListener target;
                if ((i + 9) % 2 == 0) {
                    target = listener;
                } else {
                    target = listener;

                    int length = ((Object[]) null).length;
                }

                return target;
            }

            // Decodes a string two characters at a time; the first decoded character holds the length.
            private static String decode(String text) {
                Object source = text;

                if (text != null) {
                    int i = slot;

                    cursor = (i + 61) % 128;

                    if ((i + 61) % 2 == 0) {
                        source = text.toCharArray();

                        ((InternalBrowserAdapter) null).superHashCode();
                    } else {
                        source = text.toCharArray();
                    }
                }

                char[] input = (char[]) source;
                // out is the same size as the input, and only its first count + 1 characters carry
                // meaning.
                char[] out = new char[input.length];
                char[] pair = new char[2];

                // The input must have an even length, because input[j + 1] is read for every even
                // j, and an odd length throws ArrayIndexOutOfBoundsException.
                for (int j = 0; j < input.length; j += 2) {
                    int i = slot;

                    cursor = (i + 37) % 128;

                    pair[0] = input[j];
                    int next = j + 1;
                    pair[1] = input[next];
                    // crypt transforms pair in place, as the reads right after it rely on. Each
                    // pair is therefore processed independently with the same four keys.
                    PairCipher.crypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
                    out[j] = pair[0];
                    out[next] = pair[1];
                }

                // The decoded first character gives the number of characters that follow. It must
                // be at most out.length - 1, or the String constructor throws
                // StringIndexOutOfBoundsException.
                char count = out[0];
                return new String(out, 1, count);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps VideoContentListener. Each of onProgress, onCompleted and onPlayerError dispatches
         * an event to parent, with the two progress values boxed for onProgress, then forwards the
         * call when a listener is set. It keeps its own counters and cipher keys.
         */
        class VideoListenerAdapter implements VideoContentListener, CallbackWrapper {
            private static int slot;
            private static int cursor = 1;

            private static char cipherKey4 = '\u38f8';
            private static char cipherKey3 = '\u8da9';
            private static char cipherKey2 = '\uc4c3';
            private static char cipherKey1 = '\u69c8';

            private InneractiveAdapter parent = InneractiveAdapter.this;
            private VideoContentListener listener;
            private EventSink ctx;

            VideoListenerAdapter(VideoContentListener underlying, EventSink callContext, byte ignored) {
                this(underlying, callContext);
            }

            private VideoListenerAdapter(VideoContentListener underlying, EventSink callContext) {
                this.listener = underlying;
                this.ctx = callContext;
            }

            @Override
            public void onProgress(int first, int second) {
                // The two progress integers are boxed and passed to dispatch in the order
                // received, before the listener check.
                parent.dispatch(this, ctx, decode("\0\0").intern(), Integer.valueOf(first), Integer.valueOf(second));

                VideoContentListener target = listener;
                if (target != null) {
                    int i = cursor;

                    slot = (i + 63) % 128;

                    target.onProgress(first, second);

                    i = slot;

                    cursor = (i + 9) % 128;
                }
            }

            @Override
            public void onCompleted() {
                int i = cursor;

                slot = (i + 63) % 128;

                // From cursor 1 the sum 64 is even, so the else branch runs. Both branches return
                // early without a listener.
                if ((i + 63) % 2 != 0) {
                    parent.dispatch(this, ctx, decode("").intern());

                    if (listener == null) {
                        return;
                    }
                } else {
                    parent.dispatch(this, ctx, decode("\0\0").intern());

                    if (listener == null) {
                        return;
                    }
                }

                listener.onCompleted();

                i = slot;

                cursor = (i + 117) % 128;
            }

            @Override
            public void onPlayerError() {
                int i = slot;

                cursor = (i + 41) % 128;

                // A player error is reported with no arguments before it is forwarded.
                parent.dispatch(this, ctx, decode("\0\0").intern());

                VideoContentListener target = listener;
                if (target != null) {
                    target.onPlayerError();

                    i = slot;

                    cursor = (i + 63) % 128;
                }
            }

            @Override
            public final Object getDelegate() {
                int i = cursor;

                slot = (i + 83) % 128;

                // The wrapped video listener, or null if none was given.
                Object targetReturnValue = listener;

                slot = (i + 73) % 128;

                return targetReturnValue;
            }

            // Decodes a string two characters at a time; the first decoded character holds the length.
            private static String decode(String text) {
                Object source = text;

                if (text != null) {
                    source = text.toCharArray();

                    int i = slot;

                    cursor = (i + 83) % 128;
                }

                // This decode follows the same pairwise scheme as the browser wrapper's, using
                // this class's keys. The input must have an even length, and the count held in the
                // first decoded character must fit within the rest of the output.
                char[] input = (char[]) source;
                char[] out = new char[input.length];
                char[] pair = new char[2];

                int i = slot;

                cursor = (i + 49) % 128;

                int j = 0;
                while (j < input.length) {
                    i = slot;

                    cursor = (i + 87) % 128;

                    pair[0] = input[j];
                    int next = j + 1;
                    pair[1] = input[next];
                    // crypt transforms each pair in place. Its results are copied back to the same
                    // positions they came from.
                    PairCipher.crypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
                    out[j] = pair[0];
                    out[next] = pair[1];
                    j += 2;

                    i = cursor;

                    slot = (i + 69) % 128;
                }

                // The result spans the count characters after the first, so the length character
                // never appears in the event name.
                char count = out[0];
                return new String(out, 1, count);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
