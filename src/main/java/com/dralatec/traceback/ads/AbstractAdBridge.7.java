package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Base class of each Ad callback bridge.
 */
public abstract class AbstractAdBridge extends AdBridgeBase {

    /**
     * Ad callback bridge.
     */
    public static class AdListenerBridge extends AbstractAdBridge {
        static int flowSeed = 1;
        static int flowState;
        private static char[] cipherChars;
        private static long cipherKey;

        /**
         * Wraps a Mintegral reward video listener: each callback is reported first,
         * then forwarded to the wrapped listener.
         */
        class MintegralRewardVideoListenerProxy
                implements RewardVideoListener, CallbackWrapper {
            private static int flowState;
            private static int flowSeed = 1;
            private static char[] cipherChars;
            private static long cipherKey;
            private AdListenerBridge outer = AdListenerBridge.this;
            private RewardVideoListener listener;
            private CallContext adUnit;

            // Encoded string table.
            static {
                char[] chars = new char[547];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
                cipherChars = chars;
                cipherKey = -7929958172786300832L;
            }

            MintegralRewardVideoListenerProxy(RewardVideoListener listener, CallContext adUnit) {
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
                    CallContext unit = adUnit;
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
                CallContext unit = adUnit;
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
                            ((MintegralRewardVideoListenerProxy) null).super$hashCode();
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
                CallContext unit = adUnit;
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
                    CallContext unit = adUnit;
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
                    CallContext unit = adUnit;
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
                    CallContext unit = adUnit;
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
        }

    }
}
