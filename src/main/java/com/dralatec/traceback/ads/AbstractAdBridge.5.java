/*
 * Wraps the ad SDK's media-view and native-ad listener interfaces so that each callback is first
 * reported through the inherited dispatch method and then passed on unchanged to the app's own
 * listener, if one was given. Each handler keeps the enclosing AdListenerBridge, the wrapped
 * delegate and a CallContext, all fixed at construction. It passes itself, that context, a string
 * built by its private decodeString and the callback's arguments to dispatch. Reporting always
 * comes before forwarding, so dispatch is reached even when the delegate is null. getDelegate
 * exposes the wrapped listener through ValueSupplier.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import java.util.List;

/**
 * Adds no members of its own over AdAdapter2; the concrete behaviour sits in the nested
 * AdListenerBridge.
 */
public abstract class AbstractAdBridge extends AdAdapter2 {

    /**
     * Its handler classes are inner, not static, so each handler is bound to the AdListenerBridge
     * instance that created it and reports through that instance's dispatch.
     */
    public static class AdListenerBridge extends AbstractAdBridge {

        /**
         * Reports media-view events: every override dispatches first, then forwards the same
         * arguments to the delegate when it is non-null.
         */
        class MediaViewHandler implements OnMTGMediaViewListener, ValueSupplier {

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
            private CallContext adUnit;

            /**
             * delegate may be null; each callback checks it before forwarding. adUnit is passed
             * unchanged to every dispatch call.
             */
            MediaViewHandler(OnMTGMediaViewListener delegate, final CallContext adUnit) {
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
        class NativeAdHandler implements NativeListener.NativeAdListener, ValueSupplier {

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
            private CallContext adUnit;

            /**
             * A null delegate is allowed; each callback then only dispatches.
             */
            NativeAdHandler(NativeListener.NativeAdListener delegate, final CallContext adUnit) {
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
    }

}
