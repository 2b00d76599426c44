/*
 * Exposes InMobi SDK types and ad-callback hooks to an agent: loadClass turns a requested name
 * into one of the SDK or wrapper classes, getFunctions returns named operations that wrap a
 * caller's listener or turn a string into an SDK enum, and getDefaultName reports the SDK version.
 * Each wrapper class subclasses or implements one InMobi listener type and sends every callback to
 * the adapter's dispatch, with the EventSink captured at creation. Only after that does it forward
 * the callback to the wrapped listener, when one is present. Lookup keys and event names are not
 * stored as literals; each class rebuilds them on demand from its own packed table, addressed by
 * offset and length. InMobiExtendedAdapter adds two more listener types on top of the parent's
 * class and function tables, and the static counters in every class are shared by all instances
 * and threads without synchronization.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges InMobi SDK classes and listener callbacks to the agent.
 */
@SuppressWarnings({"unchecked"})
public class InMobiAdapter extends AdBridgeBase {
    // Shared call counter that stays in 0..127. Each update sets it to the other counter plus an
    // odd constant, modulo 128, and the parity of that sum chooses between alternative branches in
    // the methods below. Because it is static and unsynchronized, concurrent callers interleave
    // their updates.
    static int stateCounter;
    // Starts at 1 while stateCounter starts at 0, so the two begin with different parity. For
    // example, the first internalSdkValue call computes 1 + 123 = 124 and stores 124 % 128 = 124
    // in stateCounter.
    static int stateIndex = 1;
    // Packed 851-char table read by decodeChars. The lookup slices used in this class sit back to
    // back, from offset 0 through the creative-type names ending at 827 + 24 = 851, so each table
    // char belongs to exactly one slice.
    private static char[] decodedChars;
    // Mixing constant for decodeChars. Char i of a slice is XORed with i times this value before
    // the result is cut to 16 bits, so the same stored char decodes differently at different
    // positions.
    private static long decodeKey;

    static {
        // Runs once at class load. Any throwable is rethrown unchanged through rethrow, and the
        // JVM then reports a failed class initialization, which leaves the class unusable.
        try {
            char[] chars = new char[851];
            // getBytes with ISO-8859-1 turns each char of the literal into exactly one byte.
            // Arrays.copyOf then pads or cuts the result to 1702 bytes, and the default big-endian
            // char view yields exactly 851 chars at two bytes each, so the bulk get always finds
            // enough data.
            ByteBuffer.wrap(Arrays.copyOf(""
                    .getBytes("ISO-8859-1"), 2 * 851)).asCharBuffer().get(chars, 0, 851);
            decodedChars = chars;
            decodeKey = -4820011852372665347L;
        } catch (Throwable exception) {
            // getBytes declares the checked UnsupportedEncodingException. rethrow lets it leave
            // the initializer without a throws clause or a wrapper exception.
            throw rethrow(exception);
        }
    }

    // Package-level accessor for a value read from SDK internals. It returns whatever
    // queryInternalSdkValue yields, and the first function registered in getFunctions passes that
    // result back to its caller.
    static String internalSdkValue() {
        int step = stateIndex + 123;
        stateCounter = step % 128;
        String value = queryInternalSdkValue();
        int next = stateCounter + 27;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    // Passes the display name and agent straight to AdBridgeBase. InMobiAdapter declares no
    // instance fields of its own, so the wrappers reach the agent only through this object's
    // dispatch.
    public InMobiAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    // Resolves a requested name to a class, or null when the name is not recognized. A switch on
    // hashCode narrows the candidates cheaply, and equals on the decoded name then confirms the
    // match, so a different name that only shares the hash never resolves. The resulting index
    // feeds a second switch.
    @Override
    Class loadClass(String name) {
        int index;
        // A null name throws NullPointerException here, before any lookup happens.
        switch (name.hashCode()) {
            case -2044438337:
                // Each case decodes its own slice from a fixed key char, offset and length. intern
                // returns the canonical instance, but equals compares contents either way.
                index = name.equals(decodeChars('\u0b20', 150, 19).intern()) ? 7 : -1;
                break;
            case -1769689844:
                index = name.equals(decodeChars('\u1cad', 221, 9).intern()) ? 12 : -1;
                break;
            case -1716191362:
                index = name.equals(decodeChars('\ua793', 139, 11).intern()) ? 6 : -1;
                break;
            case -1405271692:
                if (name.equals(decodeChars('\u09cd', 261, 25).intern())) {
                    int step = stateIndex + 29;
                    stateCounter = step % 128;
                    index = step % 2 == 0 ? 16 : 82;
                } else {
                    index = -1;
                }
                break;
            case -1401317165:
                index = name.equals(decodeChars('\u804a', 430, 18).intern()) ? 23 : -1;
                break;
            case -1304544044:
                if (name.equals(decodeChars('\0', 386, 21).intern())) {
                    int step = stateCounter + 3;
                    stateIndex = step % 128;
                    index = step % 2 == 0 ? 40 : 21;
                } else {
                    index = -1;
                }
                break;
            case -1283382335:
                index = name.equals(decodeChars('\ub9a7', 448, 20).intern()) ? 24 : -1;
                break;
            case -1191271642:
                if (name.equals(decodeChars('\0', 407, 23).intern())) {
                    int step = stateIndex + 53;
                    stateCounter = step % 128;
                    index = 22;
                } else {
                    index = -1;
                }
                break;
            case -1062227179:
                index = name.equals(decodeChars('\0', 16, 37).intern()) ? 1 : -1;
                break;
            case -808014786:
                if (name.equals(decodeChars('\0', 230, 15).intern())) {
                    int step = stateCounter + 37;
                    stateIndex = step % 128;
                    index = step % 2 == 0 ? 24 : 13;
                } else {
                    index = -1;
                }
                break;
            case -595852006:
                if (name.equals(decodeChars('\u21e7', 191, 12).intern())) {
                    int step = stateCounter + 89;
                    stateIndex = step % 128;
                    index = 10;
                } else {
                    index = -1;
                }
                break;
            case -560158238:
                if (name.equals(decodeChars('\0', 53, 18).intern())) {
                    int step = stateCounter + 21;
                    stateIndex = step % 128;
                    index = 2;
                } else {
                    index = -1;
                }
                break;
            case -541364416:
                // This 16-char slice covers table positions 0 to 15, and the slice for index 1
                // starts right after it at 16. The slices in this switch continue without gaps up
                // to offset 468, where the function names begin.
                index = name.equals(decodeChars('\0', 0, 16).intern()) ? 0 : -1;
                break;
            case -313331215:
                if (name.equals(decodeChars('\0', 313, 29).intern())) {
                    int step = stateCounter + 95;
                    stateIndex = step % 128;
                    index = step % 2 == 0 ? 55 : 18;
                } else {
                    index = -1;
                }
                break;
            case -235933147:
                index = name.equals(decodeChars('\u3b9c', 127, 12).intern()) ? 5 : -1;
                break;
            case -204096109:
                if (name.equals(decodeChars('\0', 71, 41).intern())) {
                    int step = stateIndex + 25;
                    stateCounter = step % 128;
                    index = 3;
                } else {
                    index = -1;
                }
                break;
            case -93733047:
                index = name.equals(decodeChars('\0', 112, 15).intern()) ? 4 : -1;
                break;
            case -32161126:
                index = name.equals(decodeChars('\0', 203, 18).intern()) ? 11 : -1;
                break;
            case 99044255:
                index = name.equals(decodeChars('\0', 169, 13).intern()) ? 8 : -1;
                break;
            case 515339810:
                index = name.equals(decodeChars('\0', 245, 10).intern()) ? 14 : -1;
                break;
            case 957243679:
                if (name.equals(decodeChars('\0', 342, 21).intern())) {
                    int step = stateIndex + 39;
                    stateCounter = step % 128;
                    index = 19;
                } else {
                    index = -1;
                }
                break;
            case 1070516081:
                index = name.equals(decodeChars('\0', 363, 23).intern()) ? 20 : -1;
                break;
            case 1228411167:
                index = name.equals(decodeChars('\u7cf2', 286, 27).intern()) ? 17 : -1;
                break;
            case 1955888231:
                if (name.equals(decodeChars('\u7293', 255, 6).intern())) {
                    int step = stateIndex + 117;
                    stateCounter = step % 128;
                    index = 15;
                } else {
                    index = -1;
                }
                break;
            case 2035398868:
                index = name.equals(decodeChars('\u6664', 182, 9).intern()) ? 9 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index -1 comes from any missed hash or failed equals; it reaches default and yields
        // null. Indexes 0 and 1 map to the same activity class, and 2 and 3 both map to the
        // rendering activity, so two different names resolve to each of those classes.
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            // Indexes 18, 20, 22 and 24 return the wrapper classes declared below, and each is
            // paired with the SDK listener type at the index just before it. For example, 17 is
            // InterstitialAdEventListener and 18 is InterstitialEventWrapper, which extends it.
            case 18:
                return InterstitialEventWrapper.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return BannerEventWrapper.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeListenerWrapper.class;
            case 23:
                return VideoEventListener.class;
            case 24:
                return VideoListenerWrapper.class;
            default:
                return null;
        }
    }

    // Reports the linked InMobi SDK's version string as the adapter's default name. The value is
    // read from InMobiSdk on each call, not cached.
    @Override
    public final String getDefaultName() {
        int step = stateCounter + 123;
        stateIndex = step % 128;
        String version;
        if (step % 2 == 0) {
            version = InMobiSdk.getVersion();
            int length = ((Object[]) null).length;
        } else {
            version = InMobiSdk.getVersion();
        }
        int next = stateIndex + 55;
        stateCounter = next % 128;
        return version;
    }

    // Builds a new HashMap on every call, so callers may add to it, as
    // InMobiExtendedAdapter.getFunctions does. Keys are decoded names, and each Function receives
    // the argument list and the EventSink of that call. Factory entries cast list.get(0) to a
    // listener type, so a wrong type throws ClassCastException and an empty list throws
    // IndexOutOfBoundsException.
    @Override
    Map<String, Function> getFunctions() {
        Map<String, Function> functions = new HashMap<>();
        // This entry takes no arguments: it ignores both the list and the sink and returns the
        // internal SDK value as it is.
        functions.put(decodeChars('\0', 468, 12).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return internalSdkValue();
            }
        });
        // Captured so the anonymous Functions below bind each new wrapper to this adapter, and not
        // to the anonymous class's own this.
        InMobiAdapter adapter = this;
        // The sink passed with the call becomes the wrapper's context, so every later callback
        // through that wrapper reports to this same sink.
        functions.put(decodeChars('\0', 480, 35).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return newInterstitialEventWrapper(adapter, (InterstitialAdEventListener) list.get(0), sink);
            }
        });
        functions.put(decodeChars('\0', 515, 29).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return newBannerEventWrapper(adapter, (BannerAdEventListener) list.get(0), sink);
            }
        });
        functions.put(decodeChars('\0', 544, 29).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return newNativeListenerWrapper(adapter, (NativeAdEventListener) list.get(0), sink);
            }
        });
        functions.put(decodeChars('\u4980', 573, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return newVideoListenerWrapper(adapter, (VideoEventListener) list.get(0), sink);
            }
        });
        // String-to-enum converters follow. Each returns null for an unrecognized string, and a
        // null string throws NullPointerException from hashCode.
        functions.put(decodeChars('\0', 599, 20).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return placementTypeFor((String) list.get(0));
            }
        });
        // Reads the data model held by the given container. The list's first element must be an
        // AdContainer, or the cast throws.
        functions.put(decodeChars('\0', 619, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return dataModelOf((AdContainer) list.get(0));
            }
        });
        functions.put(decodeChars('\uceaa', 638, 12).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return markupTypeFor((String) list.get(0));
            }
        });
        functions.put(decodeChars('\uf48e', 650, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink sink) {
                return creativeTypeFor((String) list.get(0));
            }
        });
        int step = stateCounter + 25;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return functions;
        }
        ((InMobiAdapter) null).hashCodeBase();
        return functions;
    }

    // Tries several internal SDK accessors in turn. It moves to the next one when a method is
    // missing at link time, fails, or, for the first one, returns null.
    private static String queryInternalSdkValue() {
        int step = stateIndex + 21;
        stateCounter = step % 128;
        try {
            try {
                // First choice. If this method does not exist in the linked SDK, the JVM throws
                // NoSuchMethodError when it links the call; that is caught just below, so the
                // second accessor is tried.
                String value = com.inmobi.commons.a.a.d();
                // A null result fails instanceof, which skips the early return and falls through
                // to the second accessor, as a missing method does.
                boolean isString = value instanceof String;
                if (step % 2 != 0) {
                    ((InMobiAdapter) null).hashCodeBase();
                }
                if (isString) {
                    int next = stateIndex + 107;
                    stateCounter = next % 128;
                    return value.toString();
                }
            } catch (NoSuchMethodError e) {
                // fall back to the second accessor
            }
            // Reached when the first accessor is missing or returns null. Any throwable from this
            // call goes to the outer catch, and so does any throwable from the first call other
            // than NoSuchMethodError.
            return com.inmobi.commons.a.a.e();
        } catch (Throwable e) {
            // Third and fourth accessors. A throwable from the third moves on to the fourth, while
            // a throwable from the fourth escapes to the caller.
            try {
                return com.inmobi.hw.e();
            } catch (Throwable e2) {
                return com.inmobi.hx.f();
            }
        }
    }

    // The qualified adapter.new form makes the given adapter the wrapper's outer instance, so the
    // wrapper's dispatch calls go to that adapter. The listener may be null, because every
    // callback checks it before forwarding.
    static InterstitialEventWrapper newInterstitialEventWrapper(InMobiAdapter adapter,
            InterstitialAdEventListener listener, EventSink sink) {
        InterstitialEventWrapper wrapper = adapter.new InterstitialEventWrapper(listener, sink);
        int step = stateIndex + 121;
        stateCounter = step % 128;
        return wrapper;
    }

    // Same outer-instance binding as newInterstitialEventWrapper, here for the banner event
    // wrapper.
    static BannerEventWrapper newBannerEventWrapper(InMobiAdapter adapter,
            BannerAdEventListener listener, EventSink sink) {
        BannerEventWrapper wrapper = adapter.new BannerEventWrapper(listener, sink);
        int step = stateCounter + 59;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    // Binds a NativeListenerWrapper to the given adapter. Casting the SDK's Object-typed sources
    // to InMobiNative happens later, inside each callback.
    static NativeListenerWrapper newNativeListenerWrapper(InMobiAdapter adapter,
            NativeAdEventListener listener, EventSink sink) {
        NativeListenerWrapper wrapper = adapter.new NativeListenerWrapper(listener, sink);
        int step = stateIndex + 13;
        stateCounter = step % 128;
        return wrapper;
    }

    // Binds a VideoListenerWrapper to the given adapter. The wrapper reports video completion,
    // skips and audio state changes.
    static VideoListenerWrapper newVideoListenerWrapper(InMobiAdapter adapter,
            VideoEventListener listener, EventSink sink) {
        VideoListenerWrapper wrapper = adapter.new VideoListenerWrapper(listener, sink);
        int step = stateIndex + 69;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            return wrapper;
        }
        int unused = 42 / 0;
        return wrapper;
    }

    // Maps either of two recognized strings to a placement type; any other string returns null.
    // The hash tests decide which string is compared at all, so a string that shares a hash but
    // differs in content also gets null.
    static Enum placementTypeFor(String name) {
        int index = -1;
        int hash = name.hashCode();
        // When the hash is -1097819034, the else branch compares against the 25-char name at
        // offset 688. Otherwise, only hash 1554700484 together with the 21-char name at 667 can
        // still match.
        if (hash != -1097819034) {
            if (hash == 1554700484 && name.equals(decodeChars('\ucb8e', 667, 21).intern())) {
                int step = stateIndex + 97;
                stateCounter = step % 128;
                if (step % 2 == 0) {
                    index = 0;
                } else {
                    index = 1;
                }
            }
        } else if (name.equals(decodeChars('\0', 688, 25).intern())) {
            int step = stateIndex + 81;
            stateCounter = step % 128;
            index = 1;
        }
        // Index 0 returns the inline type and index 1 returns fullscreen; a match on the slice at
        // 688 always sets index 1. Index -1 from a failed match reaches the null return.
        if (index != 0) {
            if (index != 1) {
                int step = stateIndex + 99;
                stateCounter = step % 128;
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        int step = stateIndex + 13;
        stateCounter = step % 128;
        return type;
    }

    // Three recognized strings map to HTML, JSON and the SDK's own UNKNOWN markup type. Any other
    // string returns null rather than UNKNOWN, so callers must handle both.
    static Enum markupTypeFor(String name) {
        int index = -1;
        int hash = name.hashCode();
        if (hash != 556003820) {
            if (hash != 556062505) {
                if (hash == 1382961856 && name.equals(decodeChars('\u7ff3', 759, 22).intern())) {
                    index = 2;
                }
            } else if (name.equals(decodeChars('\0', 736, 23).intern())) {
                int step = stateCounter + 37;
                stateIndex = step % 128;
                index = 1;
            }
        } else if (name.equals(decodeChars('\0', 713, 23).intern())) {
            int step = stateIndex + 65;
            stateCounter = step % 128;
            index = 0;
        }
        // Index 0 (hash 556003820, slice at 713) gives HTML, index 1 (hash 556062505, slice at
        // 736) gives JSON, and index 2 (hash 1382961856, slice at 759) gives UNKNOWN.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    // Returns the container's data model object unchanged; a null container throws
    // NullPointerException at getDataModel.
    static Object dataModelOf(AdContainer container) {
        int step = stateIndex + 45;
        stateCounter = step % 128;
        boolean odd = step % 2 != 0;
        Object dataModel = container.getDataModel();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int next = stateIndex + 43;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return dataModel;
        }
        int unused = 7 / 0;
        return dataModel;
    }

    // Same pattern as markupTypeFor. Index 0 (hash 235669401, slice at 781) gives
    // UNSUPPORTED_OR_UNKNOWN, 1 (hash -1357644918, slice at 805) gives VIDEO, and 2 (hash
    // -2102692847, slice at 827) gives DISPLAY. Anything else returns null.
    static Enum creativeTypeFor(String name) {
        int index = -1;
        int hash = name.hashCode();
        if (hash != -2102692847) {
            if (hash != -1357644918) {
                if (hash == 235669401 && name.equals(decodeChars('\u2540', 781, 24).intern())) {
                    index = 0;
                }
            } else if (name.equals(decodeChars('\u7be7', 805, 22).intern())) {
                int step = stateCounter + 17;
                stateIndex = step % 128;
                index = 1;
            }
        } else if (name.equals(decodeChars('\u7d2d', 827, 24).intern())) {
            int step = stateCounter + 101;
            stateIndex = step % 128;
            index = 2;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    // Decodes a string from the packed character table.
    private static String decodeChars(char key, int offset, int length) {
        int step = stateCounter + 101;
        stateIndex = step % 128;
        // The result always has exactly length chars. A slice that runs past the 851-char table
        // throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            int next = stateCounter + 121;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                chars[i] = (char) (int) (decodedChars[offset / i] & i + decodeKey | key);
                i += 22;
                continue;
            }
            // i * decodeKey is computed in long arithmetic, but the char cast keeps only the low
            // 16 bits of the XOR, so only those bits of the key matter. Position i is counted from
            // the start of the slice, so every slice decodes the same way wherever it sits in the
            // table.
            chars[i] = (char) (int) (decodedChars[offset + i] ^ i * decodeKey ^ key);
            i++;
        }
        return new String(chars);
    }

    // The cast to the type variable T is unchecked and erased, so a checked throwable is thrown
    // without needing a throws clause; at the call site T is inferred as an unchecked type. The
    // RuntimeException return type is never produced; it lets callers write throw rethrow(e),
    // which also ends the path for the flow checks.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Subclass that adds the InterstitialAdListener2 and BannerAdListener types to the parent's
    // tables. It overrides loadClass and getFunctions and keeps the parent's behaviour for
    // everything else.
    public static final class InMobiExtendedAdapter extends InMobiAdapter {
        /**
         * These counters shadow the parent's static fields of the same names. Code in this class
         * updates its own copies, and the parent's counters keep their own sequence.
         */
        private static int stateCounter;
        private static int stateIndex = 1;
        /**
         * Alternative table that decodeSequence reads only when byteTable is null.
         */
        private static short[] shortTable;
        /**
         * Added to the length argument in decodeSequence. Every call here passes -101, so -101 +
         * 100 = -1, the value that tells decodeSequence to read the real length from the table.
         */
        private static int offset = 100;
        /**
         * 169-byte table read by decodeSequence. Each name's length sits at slot baseKey + index,
         * and its step bytes are read from a higher position downward toward that slot.
         */
        private static byte[] byteTable = new byte[169];
        /**
         * Offset that cancels against each call's index argument. The first name in loadClass
         * passes -1106563636, so 1106563636 + -1106563636 gives slot 0. The other calls land on
         * slots 23, 39 and 69, and the int sums never overflow.
         */
        private static int baseKey = 1106563636;
        /**
         * Added to the first argument to produce the first character. Each call's first argument
         * is close to the negative of this value, so their sum is a small char value.
         */
        private static int mixKey = 277756763;

        public InMobiExtendedAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Checks its two extra names first and otherwise defers to the parent's lookup, so unknown
         * names still end as null from InMobiAdapter.loadClass.
         */
        @Override
        final Class loadClass(String name) {
            int index = -1;
            int hash = name.hashCode();
            // Hash 1505622627, the banner listener name, is handled in the else branch; hash
            // 1719861807, the interstitial listener name, is handled in the inner if. equals then
            // confirms the content in both cases.
            if (hash != 1505622627) {
                if (hash == 1719861807
                        && name.equals(decodeSequence(-277756690, -101, (byte) 62, (short) -109, -1106563636).intern())) {
                    index = 0;
                }
            } else if (name.equals(decodeSequence(-277756697, -101, (byte) 102, (short) -13, -1106563613).intern())) {
                int step = stateCounter + 45;
                stateIndex = step % 128;
                index = 1;
            }
            if (index != 0) {
                if (index != 1) {
                    // Any unmatched name reaches the parent's lookup, including one whose hash
                    // matched but whose content did not.
                    Class type = super.loadClass(name);
                    int step = stateCounter + 63;
                    stateIndex = step % 128;
                    return type;
                }
                return InMobiBanner.BannerAdListener.class;
            }
            Class type = InMobiInterstitial.InterstitialAdListener2.class;
            int step = stateCounter + 81;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                return type;
            }
            return type;
        }

        /**
         * Starts from the parent's freshly built map and adds two factories. HashMap.put would
         * replace a parent entry if its key decoded to the same name.
         */
        @Override
        final Map<String, Function> getFunctions() {
            Map<String, Function> functions = super.getFunctions();
            InMobiExtendedAdapter adapter = this;
            // Wraps an InterstitialAdListener2 taken from list.get(0). As with the parent's
            // factories, an argument of the wrong type throws ClassCastException.
            functions.put(decodeSequence(-277756664, -101, (byte) 81, (short) -19, -1106563597).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink sink) {
                    return newInterstitialListenerWrapper(adapter,
                            (InMobiInterstitial.InterstitialAdListener2) list.get(0), sink);
                }
            });
            functions.put(decodeSequence(-277756664, -101, (byte) 23, (short) -33, -1106563567).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink sink) {
                    return newBannerListenerWrapper(adapter, (InMobiBanner.BannerAdListener) list.get(0), sink);
                }
            });
            int step = stateCounter + 95;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return functions;
            }
            int unused = 73 / 0;
            return functions;
        }

        /**
         * The adapter parameter is typed InMobiExtendedAdapter because these two wrappers are
         * inner classes of this subclass and need it as their outer instance.
         */
        static InterstitialListenerWrapper newInterstitialListenerWrapper(InMobiExtendedAdapter adapter,
                InMobiInterstitial.InterstitialAdListener2 listener, EventSink sink) {
            InterstitialListenerWrapper wrapper = adapter.new InterstitialListenerWrapper(listener, sink);
            int step = stateCounter + 15;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int unused = 57 / 0;
                return wrapper;
            }
            return wrapper;
        }

        static BannerListenerWrapper newBannerListenerWrapper(InMobiExtendedAdapter adapter,
                InMobiBanner.BannerAdListener listener, EventSink sink) {
            BannerListenerWrapper wrapper = adapter.new BannerListenerWrapper(listener, sink);
            int step = stateCounter + 103;
            stateIndex = step % 128;
            return wrapper;
        }

        // Decodes a string by walking the byte (or short) table backwards.
        private static String decodeSequence(int first, int length, byte mask, short delta, int index) {
            // Characters accumulate in the builder. The result has count chars, or none at all
            // when count is not positive.
            StringBuilder builder = new StringBuilder();
            int bias = offset;
            // With offset 100 and length -101, count is -1 for every call in this class, and that
            // sets fromTable. Any other sum would be used directly as the character count.
            int count = length + bias;
            int extra = 0;
            boolean fromTable = count == -1;
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int step = stateIndex + 67;
                    stateCounter = step % 128;
                    // The length is read as a signed byte, the bias is added, and the sum is cast
                    // back to byte, so it ranges from -128 to 127. A result of zero or below gives
                    // an empty string.
                    count = (byte) (bytes[baseKey + index] + bias);
                } else {
                    count = (short) (shortTable[baseKey + index] + bias);
                }
            }
            if (count > 0) {
                // Starts count - 2 above the length slot, so the count - 1 step bytes read by the
                // loop end at that slot. For count 5 at slot 23, the reads go 26, 25, 24, 23;
                // extra, when set, shifts the whole window up by one.
                int position = index + count - 2 + baseKey;
                if (fromTable) {
                    int step = stateCounter + 11;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        extra = 1;
                    }
                }
                position += extra;
                // The first character comes from the first argument alone. Later characters are
                // running sums, so each output char depends on every step before it.
                char current = (char) (first + mixKey);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int step = stateCounter + 105;
                    stateIndex = step % 128;
                    byte[] bytes = byteTable;
                    int previous;
                    short value;
                    if (bytes != null) {
                        previous = position - 1;
                        value = (byte) (bytes[position] + delta);
                    } else {
                        previous = position - 1;
                        value = (short) (shortTable[position] + delta);
                    }
                    // Compound assignment on a char narrows the int result back to 16 bits, so the
                    // running sum wraps modulo 65536.
                    current += value ^ mask;
                    position = previous;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        // Reports each callback to the agent before forwarding it to the wrapped listener.
        final class BannerListenerWrapper implements InMobiBanner.BannerAdListener, CallbackWrapper {
            /**
             * Per-class counters plus four cipher keys for decodeString. The keys are passed to
             * PairCipher.crypt in the order C, D, A, B.
             */
            private static int stateCounter;
            private static char hashKeyA = '\u46e0';
            private static char hashKeyB = '\u8390';
            private static int stateIndex = 1;
            private static char hashKeyC = '\u5fd9';
            private static char hashKeyD = '\u1458';
            /**
             * Captures the enclosing InMobiExtendedAdapter at construction, so every callback can
             * call its dispatch.
             */
            private InMobiExtendedAdapter outer = InMobiExtendedAdapter.this;
            /**
             * May be null. Each callback still reports to the agent; only the forwarding step is
             * skipped.
             */
            private InMobiBanner.BannerAdListener listener;
            private EventSink context;

            /**
             * Stores the caller's listener and sink without checks. The sink is handed back to
             * dispatch on every callback.
             */
            BannerListenerWrapper(InMobiBanner.BannerAdListener listener, EventSink sink) {
                this.listener = listener;
                context = sink;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner banner) {
                int step = stateIndex + 107;
                stateCounter = step % 128;
                // The report comes before forwarding, so the agent sees the load even if the
                // wrapped listener throws. In turn, an exception from dispatch keeps the listener
                // from being called.
                outer.dispatch(this, context, decodeString("\0\0").intern(), banner);
                InMobiBanner.BannerAdListener delegate = listener;
                if (delegate != null) {
                    delegate.onAdLoadSucceeded(banner);
                }
                int next = stateCounter + 115;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    ((BannerListenerWrapper) null).hashCodeBase();
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
                int step = stateCounter + 69;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    String name = decodeString("").intern();
                    Object[] args = new Object[3];
                    args[1] = banner;
                    args[0] = status;
                    outer.dispatch(this, context, name, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    // Two-argument callbacks pass an explicit Object array that holds the banner
                    // and then the status, in the SDK's parameter order.
                    outer.dispatch(this, context, decodeString("\0\0").intern(), new Object[]{banner, status});
                    if (listener == null) {
                        return;
                    }
                }
                int next = stateCounter + 117;
                stateIndex = next % 128;
                listener.onAdLoadFailed(banner, status);
                int last = stateIndex + 5;
                stateCounter = last % 128;
            }

            @Override
            public final void onAdDisplayed(InMobiBanner banner) {
                int step = stateIndex + 83;
                stateCounter = step % 128;
                outer.dispatch(this, context, decodeString("\0\0").intern(), banner);
                InMobiBanner.BannerAdListener delegate = listener;
                if (delegate != null) {
                    int next = stateCounter + 15;
                    stateIndex = next % 128;
                    delegate.onAdDisplayed(banner);
                }
                int last = stateIndex + 121;
                stateCounter = last % 128;
                if (last % 2 != 0) {
                    ((BannerListenerWrapper) null).hashCodeBase();
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner banner) {
                int step = stateCounter + 91;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    String name = decodeString("").intern();
                    Object[] args = new Object[1];
                    args[1] = banner;
                    outer.dispatch(this, context, name, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.dispatch(this, context, decodeString("\0\0").intern(), banner);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onAdDismissed(banner);
                int next = stateCounter + 115;
                stateIndex = next % 128;
            }

            @Override
            public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> map) {
                int step = stateCounter + 121;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    String name = decodeString("").intern();
                    Object[] args = new Object[5];
                    args[0] = banner;
                    args[0] = map;
                    outer.dispatch(this, context, name, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.dispatch(this, context, decodeString("\0\0").intern(), new Object[]{banner, map});
                    if (listener == null) {
                        return;
                    }
                }
                int next = stateIndex + 29;
                stateCounter = next % 128;
                listener.onAdInteraction(banner, map);
                int last = stateIndex + 105;
                stateCounter = last % 128;
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner banner) {
                // Leave-application events carry only the banner. Reporting does not depend on a
                // listener being present.
                outer.dispatch(this, context, decodeString("\0\0").intern(), banner);
                InMobiBanner.BannerAdListener delegate = listener;
                if (delegate != null) {
                    int step = stateCounter + 33;
                    stateIndex = step % 128;
                    delegate.onUserLeftApplication(banner);
                }
                int next = stateCounter + 97;
                stateIndex = next % 128;
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> map) {
                // The reward map is reported and then forwarded as the same reference the SDK
                // supplied; this code does not copy or read it.
                outer.dispatch(this, context, decodeString("\0\0").intern(), new Object[]{banner, map});
                InMobiBanner.BannerAdListener delegate = listener;
                if (delegate != null) {
                    int step = stateIndex + 23;
                    stateCounter = step % 128;
                    delegate.onAdRewardActionCompleted(banner, map);
                    int next = stateCounter + 21;
                    stateIndex = next % 128;
                }
            }

            /**
             * Returns the listener that was wrapped, possibly null, so callers can reach the
             * original object behind this wrapper.
             */
            @Override
            public final Object getDelegate() {
                int base = stateIndex;
                int step = base + 45;
                stateCounter = step % 128;
                InMobiBanner.BannerAdListener delegate = listener;
                int next = base + 123;
                stateCounter = next % 128;
                if (next % 2 == 0) {
                    return delegate;
                }
                int length = ((Object[]) null).length;
                return delegate;
            }

            // Deciphers the string two characters at a time; the first result character holds the length.
            private static String decodeString(String text) {
                // Input must have an even length of at least two. The loop reads chars[i + 1] for
                // every even i, and out[0] must exist to supply the length.
                Object source = text;
                if (text != null) {
                    int step = stateIndex + 3;
                    stateCounter = step % 128;
                    if (step % 2 == 0) {
                        source = text.toCharArray();
                    } else {
                        source = text.toCharArray();
                        int unused = 91 / 0;
                    }
                }
                char[] chars = (char[]) source;
                char[] out = new char[chars.length];
                char[] pair = new char[2];
                int step = stateCounter + 59;
                stateIndex = step % 128;
                // Each pair is transformed in place by PairCipher.crypt and copied to the same two
                // positions of out, so every char keeps its position.
                for (int i = 0; i < chars.length; i += 2) {
                    pair[0] = chars[i];
                    int next = i + 1;
                    pair[1] = chars[next];
                    PairCipher.crypt(pair, hashKeyC, hashKeyD, hashKeyA, hashKeyB);
                    out[i] = pair[0];
                    out[next] = pair[1];
                }
                // The first decoded char is read as an unsigned length. The String constructor
                // throws if it exceeds chars.length - 1, and any chars beyond that length are
                // dropped, which absorbs the padding needed to reach an even size.
                char length = out[0];
                return new String(out, 1, length);
            }

            /**
             * Returns the superclass hashCode, which for this class is Object's, since the class
             * only implements interfaces.
             */
            private int hashCodeBase() {
                return super.hashCode();
            }
        }

        // Reports each callback to the agent before forwarding it to the wrapped listener.
        final class InterstitialListenerWrapper implements InMobiInterstitial.InterstitialAdListener2, CallbackWrapper {
            /**
             * Counters, a 402-char table and a mixing key for this class's own decodeChars. They
             * are separate from the parent's fields of the same names.
             */
            private static int stateIndex = 1;
            private static int stateCounter;
            /**
             * From offset 38 on, the event-name slices run back to back, for example 38 to 74 and
             * 74 to 115. The last one, 357 + 45, ends exactly at the table size.
             */
            private static char[] decodedChars = new char[402];
            private static long decodeKey = -6749484382883984103L;
            private InMobiExtendedAdapter outer = InMobiExtendedAdapter.this;
            private InMobiInterstitial.InterstitialAdListener2 listener;
            private EventSink context;

            InterstitialListenerWrapper(InMobiInterstitial.InterstitialAdListener2 listener, EventSink sink) {
                this.listener = listener;
                context = sink;
            }

            /**
             * Implements InterstitialAdListener2 callbacks whose parameters already have SDK
             * types. Unlike InterstitialEventWrapper, whose generic callbacks take Object, no
             * casts are needed here.
             */
            @Override
            public final void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
                int step = stateIndex + 7;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    outer.dispatch(this, context, decodeChars('\u82e9', 0, 123).intern(), new Object[]{interstitial, status});
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.dispatch(this, context, decodeChars('\u82e9', 0, 38).intern(), new Object[]{interstitial, status});
                    if (listener == null) {
                        return;
                    }
                }
                int next = stateIndex + 57;
                stateCounter = next % 128;
                listener.onAdLoadFailed(interstitial, status);
            }

            @Override
            public final void onAdReceived(InMobiInterstitial interstitial) {
                int step = stateIndex + 105;
                stateCounter = step % 128;
                // Receipt of the ad is reported under the 36-char slice at offset 38, before the
                // listener hears of it.
                outer.dispatch(this, context, decodeChars('\ubcdb', 38, 36).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    delegate.onAdReceived(interstitial);
                    int next = stateIndex + 89;
                    stateCounter = next % 128;
                }
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
                int step = stateIndex + 21;
                stateCounter = step % 128;
                // Load success is reported under the 41-char slice at 74. The listener is then
                // called directly on the same interstitial.
                outer.dispatch(this, context, decodeChars('\0', 74, 41).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    delegate.onAdLoadSucceeded(interstitial);
                    int next = stateCounter + 101;
                    stateIndex = next % 128;
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int step = stateCounter + 97;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    // The interstitial and the reward map go into dispatch in the SDK's order, and
                    // the listener later receives them unchanged.
                    outer.dispatch(this, context, decodeChars('\0', 115, 49).intern(), new Object[]{interstitial, map});
                    if (listener == null) {
                        return;
                    }
                } else {
                    String name = decodeChars('\0', 82, 82).intern();
                    Object[] args = new Object[3];
                    args[1] = interstitial;
                    args[0] = map;
                    outer.dispatch(this, context, name, args);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onAdRewardActionCompleted(interstitial, map);
                int next = stateCounter + 111;
                stateIndex = next % 128;
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
                int step = stateIndex + 9;
                stateCounter = step % 128;
                outer.dispatch(this, context, decodeChars('\u251d', 164, 41).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    int next = stateCounter + 25;
                    stateIndex = next % 128;
                    boolean even = next % 2 == 0;
                    delegate.onAdDisplayFailed(interstitial);
                    if (even) {
                        ((InterstitialListenerWrapper) null).hashCodeBase();
                    }
                }
                int last = stateIndex + 69;
                stateCounter = last % 128;
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial interstitial) {
                int step = stateIndex + 103;
                stateCounter = step % 128;
                // Will-display events use the 39-char slice at 205. They carry only the
                // interstitial.
                outer.dispatch(this, context, decodeChars('\0', 205, 39).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    int next = stateIndex + 79;
                    stateCounter = next % 128;
                    delegate.onAdWillDisplay(interstitial);
                }
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial interstitial) {
                int step = stateIndex + 59;
                stateCounter = step % 128;
                outer.dispatch(this, context, decodeChars('\u958d', 244, 37).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    int next = stateCounter + 35;
                    stateIndex = next % 128;
                    delegate.onAdDisplayed(interstitial);
                }
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int step = stateIndex + 109;
                stateCounter = step % 128;
                outer.dispatch(this, context, decodeChars('\u2a21', 281, 39).intern(), new Object[]{interstitial, map});
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    int next = stateCounter + 35;
                    stateIndex = next % 128;
                    boolean even = next % 2 == 0;
                    delegate.onAdInteraction(interstitial, map);
                    if (even) {
                        int length = ((Object[]) null).length;
                    }
                    int last = stateIndex + 81;
                    stateCounter = last % 128;
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial interstitial) {
                int step = stateCounter + 55;
                stateIndex = step % 128;
                outer.dispatch(this, context, decodeChars('\0', 320, 37).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    int next = stateCounter + 41;
                    stateIndex = next % 128;
                    boolean even = next % 2 == 0;
                    delegate.onAdDismissed(interstitial);
                    if (even) {
                        ((InterstitialListenerWrapper) null).hashCodeBase();
                    }
                }
                int last = stateCounter + 81;
                stateIndex = last % 128;
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial interstitial) {
                // Leave-application is reported under the last slice of the table, 357 to 402.
                outer.dispatch(this, context, decodeChars('\0', 357, 45).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    int step = stateIndex + 63;
                    stateCounter = step % 128;
                    delegate.onUserLeftApplication(interstitial);
                }
                int next = stateCounter + 11;
                stateIndex = next % 128;
            }

            /**
             * Returns the wrapped InterstitialAdListener2, which may be null.
             */
            @Override
            public final Object getDelegate() {
                int step = stateCounter + 91;
                stateIndex = step % 128;
                InMobiInterstitial.InterstitialAdListener2 delegate;
                if (step % 2 == 0) {
                    delegate = listener;
                    int unused = 64 / 0;
                } else {
                    delegate = listener;
                }
                return delegate;
            }

            /**
             * Same XOR scheme as InMobiAdapter.decodeChars, but over this class's table and key,
             * so the same offset here gives different text.
             */
            private static String decodeChars(char key, int offset, int length) {
                int step = stateIndex + 85;
                int counter = stateCounter = step % 128;
                char[] chars = new char[length];
                int next = counter + 105;
                stateIndex = next % 128;
                int i = 0;
                while (i < length) {
                    int round = stateCounter + 99;
                    stateIndex = round % 128;
                    if (round % 2 != 0) {
                        // Each char is the table char XOR i times decodeKey XOR key, cut to 16
                        // bits. For offset 38 and length 36, it reads table positions 38 through
                        // 73.
                        chars[i] = (char) (int) (decodedChars[offset + i] ^ i * decodeKey ^ key);
                        i++;
                        continue;
                    }
                    chars[i] = (char) (int) (decodedChars[offset / i] + (i - decodeKey) + key);
                    i += 44;
                }
                return new String(chars);
            }

            private int hashCodeBase() {
                return super.hashCode();
            }
        }
    }

    // Reports each callback to the agent before forwarding it to the wrapped listener.
    class VideoListenerWrapper extends VideoEventListener implements CallbackWrapper {
        /**
         * Cipher keys for decodeString. They are passed to PairCipher.crypt in the order D, C, B,
         * A, which differs from the argument order BannerListenerWrapper uses.
         */
        private static char keyA = '\u9a9a';
        private static int stateIndex = 1;
        private static int stateCounter;
        private static char keyB = '\ub337';
        private static char keyC = '\u625e';
        private static char keyD = '\u8d58';
        /**
         * Set in the constructor from InMobiAdapter.this, the adapter this wrapper was created
         * through.
         */
        private InMobiAdapter outer;
        private VideoEventListener listener;
        private EventSink context;

        VideoListenerWrapper(VideoEventListener listener, EventSink sink) {
            outer = InMobiAdapter.this;
            this.listener = listener;
            context = sink;
        }

        @Override
        public void onVideoCompleted(InMobiNative ad) {
            int step = stateIndex + 9;
            stateCounter = step % 128;
            // Completion and skip events carry only the native ad. The agent is told first, then
            // the wrapped listener, if there is one.
            outer.dispatch(this, context, decodeString("\0\0").intern(), ad);
            VideoEventListener delegate = listener;
            if (delegate != null) {
                delegate.onVideoCompleted(ad);
                int next = stateCounter + 81;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onVideoSkipped(InMobiNative ad) {
            int step = stateIndex + 57;
            stateCounter = step % 128;
            outer.dispatch(this, context, decodeString("\0\0").intern(), ad);
            VideoEventListener delegate = listener;
            if (delegate != null) {
                delegate.onVideoSkipped(ad);
            }
            int next = stateIndex + 49;
            stateCounter = next % 128;
        }

        @Override
        public void onAudioStateChanged(InMobiNative ad, boolean audioState) {
            int step = stateIndex + 81;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                String name = decodeString("").intern();
                Object[] args = new Object[4];
                args[1] = ad;
                args[1] = audioState;
                outer.dispatch(this, context, name, args);
                if (listener != null) {
                    listener.onAudioStateChanged(ad, audioState);
                }
            } else {
                // The boolean is boxed with Boolean.valueOf so it can travel as an Object beside
                // the ad, while the wrapped listener still gets the primitive.
                outer.dispatch(this, context, decodeString("\0\0").intern(), ad, Boolean.valueOf(audioState));
                if (listener != null) {
                    listener.onAudioStateChanged(ad, audioState);
                }
            }
            int next = stateCounter + 103;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Returns the wrapped VideoEventListener, or null if none was given.
         */
        @Override
        public final Object getDelegate() {
            int base = stateIndex;
            int step = base + 97;
            stateCounter = step % 128;
            VideoEventListener delegate = listener;
            int next = base + 43;
            stateCounter = next % 128;
            return delegate;
        }

        // Deciphers the string two characters at a time; the first result character holds the length.
        private static String decodeString(String text) {
            int step = stateCounter + 3;
            stateIndex = step % 128;
            // A null text leaves chars null, so reading chars.length below throws
            // NullPointerException.
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            int next = stateIndex + 21;
            stateCounter = next % 128;
            for (int i = 0; i < chars.length; i += 2) {
                int round = stateCounter + 119;
                stateIndex = round % 128;
                pair[0] = chars[i];
                int following = i + 1;
                pair[1] = chars[following];
                // Pairs are processed one at a time and independently, so the work grows linearly
                // with the encoded length.
                PairCipher.crypt(pair, keyD, keyC, keyB, keyA);
                out[i] = pair[0];
                out[following] = pair[1];
            }
            // As in BannerListenerWrapper, the first decoded char gives the length of the returned
            // string, which starts at index 1.
            char length = out[0];
            return new String(out, 1, length);
        }
    }

    // Reports each callback to the agent before forwarding it to the wrapped listener.
    class NativeListenerWrapper extends NativeAdEventListener implements CallbackWrapper {
        /**
         * Counters plus a 592-char table and key for this class's decodeChars. The static block
         * below fills the table once.
         */
        private static int stateIndex = 1;
        private static int stateCounter;
        private static char[] decodedChars;
        private static long decodeKey;
        private InMobiAdapter outer;
        private NativeAdEventListener listener;
        private EventSink context;

        static {
            // Same fill as InMobiAdapter's initializer: 1184 bytes viewed as 592 big-endian chars,
            // with any failure rethrown through rethrow.
            try {
                char[] chars = new char[592];
                ByteBuffer.wrap(Arrays.copyOf(""
                        .getBytes("ISO-8859-1"), 2 * 592)).asCharBuffer().get(chars, 0, 592);
                decodedChars = chars;
                decodeKey = 3893083062536431311L;
            } catch (Throwable exception) {
                throw rethrow(exception);
            }
        }

        /**
         * The SDK's generic callbacks deliver the ad as Object, and it is cast to InMobiNative. A
         * source of another type throws ClassCastException before anything is reported.
         */
        @Override
        public void onAdFetchSuccessful(Object source, AdMetaInfo info) {
            int step = stateCounter + 1;
            stateIndex = step % 128;
            InMobiNative ad;
            if (step % 2 == 0) {
                ad = (InMobiNative) source;
                String name = decodeChars('\u21a2', 1, 108).intern();
                Object[] args = new Object[2];
                args[0] = ad;
                args[0] = info;
                outer.dispatch(this, context, name, args);
                if (listener != null) {
                    listener.onAdFetchSuccessful(ad, info);
                }
            } else {
                ad = (InMobiNative) source;
                // The ad and its metadata are passed to dispatch as separate trailing arguments,
                // in callback order.
                outer.dispatch(this, context, decodeChars('\u21a2', 0, 41).intern(), ad, info);
                if (listener != null) {
                    listener.onAdFetchSuccessful(ad, info);
                }
            }
            int next = stateIndex + 93;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * The cast happens before dispatch, so a load failure for a non-native source is never
         * reported.
         */
        @Override
        public void onAdLoadFailed(Object source, InMobiAdRequestStatus status) {
            int step = stateIndex + 125;
            stateCounter = step % 128;
            InMobiNative ad = (InMobiNative) source;
            outer.dispatch(this, context, decodeChars('\0', 167, 36).intern(), ad, status);
            NativeAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateIndex + 23;
                stateCounter = next % 128;
                delegate.onAdLoadFailed(ad, status);
            }
            int last = stateIndex + 79;
            stateCounter = last % 128;
        }

        /**
         * Both onAdLoadSucceeded overloads are wrapped, and each reports under its own slice:
         * offset 128 here and offset 41 for the overload that takes metadata.
         */
        @Override
        public void onAdLoadSucceeded(Object source) {
            int step = stateCounter + 99;
            stateIndex = step % 128;
            InMobiNative ad = (InMobiNative) source;
            outer.dispatch(this, context, decodeChars('\0', 128, 39).intern(), ad);
            NativeAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateIndex + 125;
                stateCounter = next % 128;
                boolean odd = next % 2 != 0;
                delegate.onAdLoadSucceeded(ad);
                if (odd) {
                    ((NativeListenerWrapper) null).hashCodeBase();
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(Object source, AdMetaInfo info) {
            InMobiNative ad = (InMobiNative) source;
            outer.dispatch(this, context, decodeChars('\0', 41, 53).intern(), ad, info);
            NativeAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateCounter + 95;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                delegate.onAdLoadSucceeded(ad, info);
                if (even) {
                    int unused = 10 / 0;
                }
                int next = stateIndex + 57;
                stateCounter = next % 128;
            }
        }

        /**
         * Records the enclosing adapter, the listener and the sink. No code in this class assigns
         * them again.
         */
        NativeListenerWrapper(NativeAdEventListener listener, EventSink sink) {
            outer = InMobiAdapter.this;
            this.listener = listener;
            context = sink;
        }

        @Override
        public void onAdReceived(InMobiNative ad) {
            int step = stateIndex + 9;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                String name = decodeChars('\0', 24, 94).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                outer.dispatch(this, context, name, args);
                if (listener != null) {
                    listener.onAdReceived(ad);
                }
            } else {
                // Slice 94 to 128 names the received event. It sits between the metadata load
                // slice at 41 and the plain load slice at 128.
                outer.dispatch(this, context, decodeChars('\0', 94, 34).intern(), ad);
                if (listener != null) {
                    listener.onAdReceived(ad);
                }
            }
            int next = stateCounter + 101;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative ad) {
            int step = stateIndex + 49;
            stateCounter = step % 128;
            // Builds the one-element argument array by hand, so dispatch receives the ad as its
            // only argument.
            String name = decodeChars('\u4da7', 203, 45).intern();
            Object[] args = new Object[1];
            args[0] = ad;
            outer.dispatch(this, context, name, args);
            NativeAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateIndex + 97;
                stateCounter = next % 128;
                boolean odd = next % 2 != 0;
                delegate.onAdFullScreenDismissed(ad);
                if (odd) {
                    ((NativeListenerWrapper) null).hashCodeBase();
                }
                int last = stateCounter + 73;
                stateIndex = last % 128;
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative ad) {
            outer.dispatch(this, context, decodeChars('\0', 248, 47).intern(), ad);
            NativeAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateCounter + 79;
                stateIndex = step % 128;
                delegate.onAdFullScreenWillDisplay(ad);
                int next = stateCounter + 113;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative ad) {
            int step = stateCounter + 27;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                // Full-screen display is reported under the slice 295 to 340, which follows the
                // will-display slice 248 to 295.
                outer.dispatch(this, context, decodeChars('\0', 295, 45).intern(), ad);
                if (listener != null) {
                    listener.onAdFullScreenDisplayed(ad);
                }
            } else {
                String name = decodeChars('\0', 8166, 3).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                outer.dispatch(this, context, name, args);
                if (listener != null) {
                    listener.onAdFullScreenDisplayed(ad);
                }
            }
            int next = stateIndex + 7;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int unused = 73 / 0;
            }
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative ad) {
            int step = stateCounter + 45;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                outer.dispatch(this, context, decodeChars('\ua6f4', 643, 125).intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                // Slice 340 to 388 names the leave-application event; the next slice, 388 to 423,
                // is the one onAdImpressed uses.
                outer.dispatch(this, context, decodeChars('\ua6f4', 340, 48).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.onUserWillLeaveApplication(ad);
            int next = stateCounter + 55;
            stateIndex = next % 128;
        }

        @Override
        public void onAdImpressed(InMobiNative ad) {
            int step = stateIndex + 35;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                String name = decodeChars('\u0150', 6393, 122).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                outer.dispatch(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeChars('\u0150', 388, 35).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdImpressed(ad);
            int next = stateCounter + 89;
            stateIndex = next % 128;
        }

        @Override
        public void onAdClicked(InMobiNative ad) {
            int step = stateIndex + 17;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatch(this, context, decodeChars('\u9868', 1130, 33).intern(), ad);
            } else {
                outer.dispatch(this, context, decodeChars('\u9868', 423, 33).intern(), ad);
            }
            if (listener != null) {
                int next = stateCounter + 27;
                stateIndex = next % 128;
                listener.onAdClicked(ad);
            }
            int last = stateCounter + 67;
            stateIndex = last % 128;
            if (last % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onAdStatusChanged(InMobiNative ad) {
            int step = stateIndex + 119;
            stateCounter = step % 128;
            // Status-change events report only the ad; no separate status value is passed.
            outer.dispatch(this, context, decodeChars('\0', 456, 39).intern(), ad);
            NativeAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateIndex + 65;
                stateCounter = next % 128;
                boolean odd = next % 2 != 0;
                delegate.onAdStatusChanged(ad);
                if (odd) {
                    ((NativeListenerWrapper) null).hashCodeBase();
                }
            }
            int last = stateIndex + 119;
            stateCounter = last % 128;
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = stateCounter + 45;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                String name = decodeChars('\0', 975, 106).intern();
                Object[] args = new Object[0];
                args[1] = payload;
                outer.dispatch(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                // The payload is placed in a one-element Object array. It is the same byte array
                // the SDK supplied, and the listener gets that same reference afterwards.
                outer.dispatch(this, context, decodeChars('\0', 495, 45).intern(), new Object[]{payload});
                if (listener == null) {
                    return;
                }
            }
            int next = stateIndex + 35;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                listener.onRequestPayloadCreated(payload);
            } else {
                listener.onRequestPayloadCreated(payload);
                int unused = 65 / 0;
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            int step = stateCounter + 59;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                // Payload failures carry only the status, which is the only argument reported.
                outer.dispatch(this, context, decodeChars('\0', 540, 52).intern(), status);
                if (listener != null) {
                    listener.onRequestPayloadCreationFailed(status);
                }
            } else {
                String name = decodeChars('\0', 12546, 27).intern();
                Object[] args = new Object[0];
                args[0] = status;
                outer.dispatch(this, context, name, args);
                if (listener != null) {
                    listener.onRequestPayloadCreationFailed(status);
                }
            }
            int next = stateCounter + 67;
            stateIndex = next % 128;
        }

        /**
         * Returns the wrapped NativeAdEventListener, or null.
         */
        @Override
        public final Object getDelegate() {
            int base = stateCounter;
            int step = base + 33;
            stateIndex = step % 128;
            NativeAdEventListener delegate = listener;
            int next = base + 61;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                int unused = 78 / 0;
                return delegate;
            }
            return delegate;
        }

        /**
         * Works like the other decodeChars methods, over this class's 592-char table. The
         * normal-path slices here run without gaps from 0 to 592, for example 540 + 52 for the
         * payload-failure name.
         */
        private static String decodeChars(char key, int offset, int length) {
            int step = stateCounter + 31;
            stateIndex = step % 128;
            char[] chars;
            int i;
            if (step % 2 != 0) {
                chars = new char[length];
                i = 0;
            } else {
                chars = new char[length];
                i = 1;
            }
            for (; i < length; i++) {
                int round = stateIndex + 67;
                stateCounter = round % 128;
                // Reads position offset + i for each i, so a slice that reaches beyond index 591
                // throws ArrayIndexOutOfBoundsException.
                chars[i] = (char) (int) (decodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }

        private int hashCodeBase() {
            return super.hashCode();
        }
    }

    // Reports each callback to the agent before forwarding it to the wrapped listener.
    class InterstitialEventWrapper extends InterstitialAdEventListener implements CallbackWrapper {
        /**
         * Counters, a 743-char table and a key for this class's decodeChars. The static block
         * fills the table.
         */
        private static int stateCounter;
        private static int stateIndex = 1;
        private static char[] decodedChars;
        private static long decodeKey;
        private InMobiAdapter outer;
        private InterstitialAdEventListener listener;
        private EventSink context;

        static {
            // 1486 bytes become exactly 743 chars, and any failure propagates through rethrow.
            try {
                char[] chars = new char[743];
                ByteBuffer.wrap(Arrays.copyOf(""
                        .getBytes("ISO-8859-1"), 2 * 743)).asCharBuffer().get(chars, 0, 743);
                decodedChars = chars;
                decodeKey = -3772138512037369267L;
            } catch (Throwable exception) {
                throw rethrow(exception);
            }
        }

        @Override
        public void onAdClicked(Object source, Map map) {
            // The Object-typed callbacks cast the source to InMobiInterstitial first. A source
            // that is not an interstitial throws ClassCastException before dispatch.
            InMobiInterstitial interstitial = (InMobiInterstitial) source;
            outer.dispatch(this, context, decodeChars('\0', 276, 39).intern(), interstitial, map);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateIndex + 33;
                stateCounter = step % 128;
                delegate.onAdClicked(interstitial, map);
                int next = stateIndex + 103;
                stateCounter = next % 128;
            }
        }

        /**
         * Fetch success reports the interstitial together with its AdMetaInfo, using the 47-char
         * slice at offset 0, the first slice in the table.
         */
        @Override
        public void onAdFetchSuccessful(Object source, AdMetaInfo info) {
            InMobiInterstitial interstitial = (InMobiInterstitial) source;
            outer.dispatch(this, context, decodeChars('\ubedf', 0, 47).intern(), interstitial, info);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateIndex + 77;
                stateCounter = step % 128;
                delegate.onAdFetchSuccessful(interstitial, info);
                int next = stateCounter + 5;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onAdLoadFailed(Object source, InMobiAdRequestStatus status) {
            int step = stateIndex + 89;
            stateCounter = step % 128;
            InMobiInterstitial interstitial = (InMobiInterstitial) source;
            outer.dispatch(this, context, decodeChars('\u115c', 194, 42).intern(), interstitial, status);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                delegate.onAdLoadFailed(interstitial, status);
            }
            int next = stateIndex + 95;
            stateCounter = next % 128;
        }

        /**
         * onAdLoadSucceeded comes in versions with and without metadata, and each is forwarded to
         * the matching overload of the wrapped listener.
         */
        @Override
        public void onAdLoadSucceeded(Object source) {
            InMobiInterstitial interstitial = (InMobiInterstitial) source;
            outer.dispatch(this, context, decodeChars('\u48f2', 149, 45).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateIndex + 115;
                stateCounter = step % 128;
                delegate.onAdLoadSucceeded(interstitial);
                int next = stateCounter + 113;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onAdLoadSucceeded(Object source, AdMetaInfo info) {
            int step = stateIndex + 101;
            stateCounter = step % 128;
            InMobiInterstitial interstitial;
            if (step % 2 == 0) {
                interstitial = (InMobiInterstitial) source;
                // Slice 90 to 149 names this event. The following slice, 149 to 194, belongs to
                // the overload without metadata.
                outer.dispatch(this, context, decodeChars('\u607e', 90, 59).intern(), interstitial, info);
                if (listener == null) {
                    return;
                }
            } else {
                interstitial = (InMobiInterstitial) source;
                String name = decodeChars('\u607e', 48, 64).intern();
                Object[] args = new Object[5];
                args[1] = interstitial;
                args[1] = info;
                outer.dispatch(this, context, name, args);
                if (listener == null) {
                    return;
                }
            }
            int next = stateCounter + 77;
            stateIndex = next % 128;
            // Forwarded after dispatch, and only when a listener exists; the early returns above
            // handle the null case.
            listener.onAdLoadSucceeded(interstitial, info);
        }

        /**
         * The shown code creates this wrapper only through newInterstitialEventWrapper, which
         * supplies the outer adapter.
         */
        InterstitialEventWrapper(InterstitialAdEventListener listener, EventSink sink) {
            outer = InMobiAdapter.this;
            this.listener = listener;
            context = sink;
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            int step = stateIndex + 99;
            stateCounter = step % 128;
            // Fetch failure carries the interstitial and the request status, and both are reported
            // before the listener sees them.
            outer.dispatch(this, context, decodeChars('\0', 47, 43).intern(), interstitial, status);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                delegate.onAdFetchFailed(interstitial, status);
            }
            int next = stateCounter + 115;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                ((InterstitialEventWrapper) null).hashCodeBase();
            }
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            int step = stateCounter + 107;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                // Slice 236 to 276 names the received event. The click slice, 276 to 315, follows
                // it.
                outer.dispatch(this, context, decodeChars('\u9037', 236, 40).intern(), interstitial);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeChars('\u9037', 670, 41).intern(), interstitial);
                if (listener == null) {
                    return;
                }
            }
            int next = stateIndex + 109;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                listener.onAdReceived(interstitial);
                int unused = 51 / 0;
            } else {
                listener.onAdReceived(interstitial);
            }
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            outer.dispatch(this, context, decodeChars('\0', 315, 43).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateCounter + 27;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                delegate.onAdWillDisplay(interstitial);
                if (even) {
                    int length = ((Object[]) null).length;
                }
            }
            int next = stateIndex + 121;
            stateCounter = next % 128;
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            outer.dispatch(this, context, decodeChars('\0', 358, 41).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                delegate.onAdDisplayed(interstitial);
                int step = stateIndex + 47;
                stateCounter = step % 128;
            }
            int next = stateCounter + 113;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int unused = 7 / 0;
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            int step = stateCounter + 27;
            stateIndex = step % 128;
            // onAdDisplayed is wrapped both with and without AdMetaInfo, so either SDK call is
            // reported, under the slices at 358 and 399.
            outer.dispatch(this, context, decodeChars('\0', 399, 55).intern(), interstitial, info);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                delegate.onAdDisplayed(interstitial, info);
                int next = stateCounter + 125;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int step = stateCounter + 39;
            stateIndex = step % 128;
            outer.dispatch(this, context, decodeChars('\ufc0f', 454, 45).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                delegate.onAdDisplayFailed(interstitial);
                int next = stateCounter + 41;
                stateIndex = next % 128;
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            // The name is decoded into a local first; this behaves the same as the inline form
            // used by the other callbacks.
            String name = decodeChars('\u0df0', 499, 41).intern();
            outer.dispatch(this, context, name, interstitial);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateIndex + 39;
                stateCounter = step % 128;
                boolean odd = step % 2 != 0;
                delegate.onAdDismissed(interstitial);
                if (odd) {
                    int length = ((Object[]) null).length;
                }
            }
            int next = stateCounter + 37;
            stateIndex = next % 128;
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            // Leave-application is reported under the 49-char slice at 540 and then forwarded.
            outer.dispatch(this, context, decodeChars('\u523a', 540, 49).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateIndex + 65;
                stateCounter = step % 128;
                boolean odd = step % 2 != 0;
                delegate.onUserLeftApplication(interstitial);
                if (odd) {
                    int unused = 8 / 0;
                }
                int next = stateIndex + 121;
                stateCounter = next % 128;
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
            // The rewards map is reported and then forwarded as the same reference.
            outer.dispatch(this, context, decodeChars('\0', 589, 45).intern(), interstitial, rewards);
            InterstitialAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateCounter + 15;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                delegate.onRewardsUnlocked(interstitial, rewards);
                if (even) {
                    int length = ((Object[]) null).length;
                }
                int next = stateIndex + 99;
                stateCounter = next % 128;
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = stateCounter + 93;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                String name = decodeChars('\0', 25951, 80).intern();
                Object[] args = new Object[0];
                args[0] = payload;
                outer.dispatch(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                // The payload goes into a one-element Object array for dispatch, using slice 634
                // to 685.
                outer.dispatch(this, context, decodeChars('\0', 634, 51).intern(), new Object[]{payload});
                if (listener == null) {
                    return;
                }
            }
            int next = stateCounter + 107;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                listener.onRequestPayloadCreated(payload);
                ((InterstitialEventWrapper) null).hashCodeBase();
            } else {
                listener.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            int step = stateCounter + 29;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                outer.dispatch(this, context, decodeChars('\0', 4897, 39).intern(), status);
            } else {
                outer.dispatch(this, context, decodeChars('\0', 685, 58).intern(), status);
            }
            // The listener check comes after the report in both branches, so payload failures are
            // reported even when no listener was given.
            if (listener != null) {
                int next = stateCounter + 21;
                stateIndex = next % 128;
                listener.onRequestPayloadCreationFailed(status);
            }
            int last = stateCounter + 73;
            stateIndex = last % 128;
            if (last % 2 != 0) {
                return;
            }
            int unused = 89 / 0;
        }

        /**
         * Returns the wrapped InterstitialAdEventListener, which may be null.
         */
        @Override
        public final Object getDelegate() {
            int step = stateIndex + 57;
            int counter = stateCounter = step % 128;
            InterstitialAdEventListener delegate = listener;
            int next = counter + 115;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return delegate;
            }
            int length = ((Object[]) null).length;
            return delegate;
        }

        /**
         * Decodes with this class's table and key. The normal-path slices cover 0 to 743 without
         * gaps, ending with 685 + 58.
         */
        private static String decodeChars(char key, int offset, int length) {
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                int round = stateCounter + 5;
                stateIndex = round % 128;
                if (round % 2 == 0) {
                    chars[i] = (char) (int) (decodedChars[offset >> i] % (i - decodeKey) + key);
                    i += 23;
                    continue;
                }
                // The usual step: take the table char at offset + i, XOR it with i times decodeKey
                // and with key, and keep the low 16 bits.
                chars[i] = (char) (int) (decodedChars[offset + i] ^ i * decodeKey ^ key);
                i++;
            }
            String result = new String(chars);
            int next = stateCounter + 9;
            stateIndex = next % 128;
            return result;
        }

        private int hashCodeBase() {
            return super.hashCode();
        }
    }

    // Reports each callback to the agent before forwarding it to the wrapped listener.
    class BannerEventWrapper extends BannerAdEventListener implements CallbackWrapper {
        /**
         * Counters, a 17012-char table and a key for decodeChars. The table is allocated in its
         * field initializer, and the normal-path slices shown use only positions 0 to 488.
         */
        private static int stateCounter;
        private static int stateIndex = 1;
        private static char[] decodedChars = new char[17012];
        private static long decodeKey = -8525148566298209078L;
        private InMobiAdapter outer;
        private BannerAdEventListener listener;
        private EventSink context;

        /**
         * Click events put the banner at index 0 and the click map at index 1 of a two-element
         * array before dispatch.
         */
        @Override
        public void onAdClicked(Object source, Map map) {
            int step = stateCounter + 55;
            stateIndex = step % 128;
            InMobiBanner banner = (InMobiBanner) source;
            String name = decodeChars('\0', 206, 33).intern();
            Object[] args = new Object[2];
            args[0] = banner;
            args[1] = map;
            outer.dispatch(this, context, name, args);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateIndex + 47;
                stateCounter = next % 128;
                boolean odd = next % 2 != 0;
                delegate.onAdClicked(banner, map);
                if (odd) {
                    int unused = 5 / 0;
                }
            }
        }

        @Override
        public void onAdFetchSuccessful(Object source, AdMetaInfo info) {
            int step = stateIndex + 125;
            stateCounter = step % 128;
            InMobiBanner banner = (InMobiBanner) source;
            // Fetch success reports the banner and its AdMetaInfo under the 41-char slice at
            // offset 0.
            outer.dispatch(this, context, decodeChars('\0', 0, 41).intern(), banner, info);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateCounter + 87;
                stateIndex = next % 128;
                boolean even = next % 2 == 0;
                delegate.onAdFetchSuccessful(banner, info);
                if (even) {
                    int unused = 13 / 0;
                }
            }
        }

        @Override
        public void onAdLoadFailed(Object source, InMobiAdRequestStatus status) {
            int step = stateCounter + 51;
            stateIndex = step % 128;
            InMobiBanner banner = (InMobiBanner) source;
            // Load failures use the same banner-then-status array layout as onAdClicked.
            String name = decodeChars('\u8e35', 170, 36).intern();
            Object[] args = new Object[2];
            args[0] = banner;
            args[1] = status;
            outer.dispatch(this, context, name, args);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateIndex + 39;
                stateCounter = next % 128;
                boolean odd = next % 2 != 0;
                delegate.onAdLoadFailed(banner, status);
                if (odd) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(Object source) {
            int step = stateIndex + 3;
            stateCounter = step % 128;
            InMobiBanner banner = (InMobiBanner) source;
            // Both load-success overloads are covered: this one uses the slice at 131, and the
            // metadata version uses the slice at 78.
            outer.dispatch(this, context, decodeChars('\0', 131, 39).intern(), banner);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateIndex + 97;
                stateCounter = next % 128;
                boolean odd = next % 2 != 0;
                delegate.onAdLoadSucceeded(banner);
                if (odd) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(Object source, AdMetaInfo info) {
            int step = stateIndex + 51;
            stateCounter = step % 128;
            InMobiBanner banner = (InMobiBanner) source;
            outer.dispatch(this, context, decodeChars('\0', 78, 53).intern(), banner, info);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateCounter + 93;
                stateIndex = next % 128;
                boolean even = next % 2 == 0;
                delegate.onAdLoadSucceeded(banner, info);
                if (even) {
                    ((BannerEventWrapper) null).hashCodeBase();
                }
            }
        }

        /**
         * Records the enclosing adapter, the listener and the sink; the listener may be null.
         */
        BannerEventWrapper(BannerAdEventListener listener, EventSink sink) {
            outer = InMobiAdapter.this;
            this.listener = listener;
            context = sink;
        }

        @Override
        public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            // Fetch failure is reported with the banner and status under the 37-char slice at
            // offset 41.
            outer.dispatch(this, context, decodeChars('\uca3f', 41, 37).intern(), banner, status);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateIndex + 115;
                stateCounter = step % 128;
                delegate.onAdFetchFailed(banner, status);
            }
            int next = stateIndex + 53;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                ((BannerEventWrapper) null).hashCodeBase();
            }
        }

        @Override
        public void onAdDisplayed(InMobiBanner banner) {
            outer.dispatch(this, context, decodeChars('\u2429', 239, 35).intern(), banner);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateIndex + 9;
                stateCounter = step % 128;
                delegate.onAdDisplayed(banner);
                int next = stateIndex + 25;
                stateCounter = next % 128;
            }
        }

        @Override
        public void onAdDismissed(InMobiBanner banner) {
            // Dismissal carries only the banner and uses slice 274 to 309.
            outer.dispatch(this, context, decodeChars('\0', 274, 35).intern(), banner);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateCounter + 97;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                delegate.onAdDismissed(banner);
                if (even) {
                    int unused = 69 / 0;
                }
            }
            int next = stateCounter + 123;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int unused = 56 / 0;
        }

        @Override
        public void onUserLeftApplication(InMobiBanner banner) {
            int step = stateIndex + 79;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatch(this, context, decodeChars('\u8235', 16982, 30).intern(), banner);
                if (listener == null) {
                    return;
                }
            } else {
                // Slice 309 to 352 is the leave-application name on this path.
                outer.dispatch(this, context, decodeChars('\u8235', 309, 43).intern(), banner);
                if (listener == null) {
                    return;
                }
            }
            listener.onUserLeftApplication(banner);
            int next = stateIndex + 3;
            stateCounter = next % 128;
        }

        @Override
        public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> rewards) {
            int step = stateIndex + 31;
            stateCounter = step % 128;
            // The rewards map is reported and then forwarded unchanged.
            outer.dispatch(this, context, decodeChars('\0', 352, 39).intern(), banner, rewards);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateCounter + 115;
                stateIndex = next % 128;
                delegate.onRewardsUnlocked(banner, rewards);
                int after = stateIndex + 1;
                stateCounter = after % 128;
            }
            int last = stateIndex + 75;
            stateCounter = last % 128;
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = stateCounter + 35;
            stateIndex = step % 128;
            // The payload bytes travel inside a one-element Object array, and the listener then
            // gets the same array.
            outer.dispatch(this, context, decodeChars('\0', 391, 45).intern(), new Object[]{payload});
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int next = stateIndex + 19;
                stateCounter = next % 128;
                delegate.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            // The last slice used here, 436 to 488, names the payload-failure event, which carries
            // only the status.
            outer.dispatch(this, context, decodeChars('\0', 436, 52).intern(), status);
            BannerAdEventListener delegate = listener;
            if (delegate != null) {
                int step = stateCounter + 79;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                delegate.onRequestPayloadCreationFailed(status);
                if (even) {
                    int length = ((Object[]) null).length;
                }
            }
            int next = stateCounter + 97;
            stateIndex = next % 128;
        }

        /**
         * Returns the wrapped BannerAdEventListener, or null.
         */
        @Override
        public final Object getDelegate() {
            int step = stateCounter + 49;
            int counter = step % 128;
            stateIndex = counter;
            BannerAdEventListener delegate;
            if (step % 2 != 0) {
                delegate = listener;
            } else {
                delegate = listener;
                int unused = 18 / 0;
            }
            counter += 19;
            stateCounter = counter % 128;
            return delegate;
        }

        /**
         * Decodes a name from this class's table. With offsets from 0 up to 436 and lengths up to
         * 53, every normal-path read stays inside the 17012-char table.
         */
        private static String decodeChars(char key, int offset, int length) {
            char[] chars = new char[length];
            int step = stateIndex + 21;
            stateCounter = step % 128;
            int i = 0;
            while (i < length) {
                int round = stateIndex + 91;
                stateCounter = round % 128;
                if (round % 2 != 0) {
                    chars[i] = (char) (int) (decodedChars[offset + i] - i * decodeKey ^ key);
                    i += 21;
                    continue;
                }
                // Each char mixes the stored char, i times decodeKey and key, then keeps the low
                // 16 bits.
                chars[i] = (char) (int) (decodedChars[offset + i] ^ i * decodeKey ^ key);
                i++;
            }
            return new String(chars);
        }

        private int hashCodeBase() {
            return super.hashCode();
        }
    }

    // Private helper that returns the superclass's hashCode for this adapter.
    private int hashCodeBase() {
        return super.hashCode();
    }
}
