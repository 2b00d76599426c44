package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractAdBridge extends AdAdapter2 {

    public static class AdListenerBridge extends AbstractAdBridge {
        static int bridgeSeed = 1;
        static int bridgeState;
        private static char[] bridgeChars;
        private static long bridgeKey;

        class InterstitialVideoCallback implements InterstitialVideoListener, CallbackWrapper {
            private static int callbackSeed = 1;
            private static int callbackState;
            private static char[] callbackChars;
            private static long callbackKey;
            private AdListenerBridge bridge = AdListenerBridge.this;
            private InterstitialVideoListener delegate;
            private CallContext adUnit;

            // Character table and key used for string decoding
            static {
                char[] chars = new char[668];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 668);
                callbackChars = chars;
                callbackKey = 8297617165124698633L;
            }

            InterstitialVideoCallback(InterstitialVideoListener interstitialVideoListener, CallContext callContext) {
                this.delegate = interstitialVideoListener;
                this.adUnit = callContext;
            }

            @Override
            public void onLoadSuccess(String str) {
                AdListenerBridge adListenerBridge = this.bridge;
                CallContext callContext = this.adUnit;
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
                            ((InterstitialVideoCallback) null).super$hashCode();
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
                    AdListenerBridge adListenerBridge = this.bridge;
                    CallContext callContext = this.adUnit;
                    String label = decodeString('\uca32', 3, 97).intern();
                    Object[] args = new Object[5];
                    args[1] = str;
                    args[0] = str2;
                    adListenerBridge.dispatch(this, callContext, label, args);
                    if ((this.delegate != null ? 0 : 1) == 1) {
                        return;
                    }
                } else {
                    this.bridge.dispatch(this, this.adUnit, decodeString('\uca32', 39, 52).intern(), str, str2);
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
                    AdListenerBridge adListenerBridge = this.bridge;
                    CallContext callContext = this.adUnit;
                    String label = decodeString('\uf67c', 81, 118).intern();
                    Object[] args = new Object[0];
                    args[1] = str;
                    adListenerBridge.dispatch(this, callContext, label, args);
                    if ((this.delegate != null ? 80 : 66) == 66) {
                        return;
                    }
                } else {
                    this.bridge.dispatch(this, this.adUnit, decodeString('\uf67c', 91, 44).intern(), str);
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
                this.bridge.dispatch(this, this.adUnit, decodeString('\0', 135, 57).intern(), str, str2);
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
                AdListenerBridge adListenerBridge = this.bridge;
                CallContext callContext = this.adUnit;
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
                this.bridge.dispatch(this, this.adUnit, decodeString('\0', 233, 34).intern());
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
                    this.bridge.dispatch(this, this.adUnit, decodeString('\u9e8c', 16347, 68).intern(), Boolean.valueOf(flag));
                    if ((this.delegate != null ? 13 : 41) != 41) {
                        this.delegate.onAdClose(flag);
                    }
                } else {
                    this.bridge.dispatch(this, this.adUnit, decodeString('\u9e8c', 267, 35).intern(), Boolean.valueOf(flag));
                    if ((this.delegate != null ? 1 : i3) == 1) {
                        this.delegate.onAdClose(flag);
                    }
                }
                int i4 = callbackSeed + 77;
                callbackState = i4 % 128;
                if ((i4 % 2 != 0 ? 85 : 74) != 74) {
                    try {
                        ((InterstitialVideoCallback) null).super$hashCode();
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
                this.bridge.dispatch(this, this.adUnit, decodeString('\0', 302, 36).intern(), str);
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
                this.bridge.dispatch(this, this.adUnit, decodeString('\0', 338, 42).intern(), str);
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if ((interstitialVideoListener != null ? 1 : 0) == 1) {
                    interstitialVideoListener.onVideoAdClicked(str);
                    int i3 = callbackSeed + 101;
                    callbackState = i3 % 128;
                    int i4 = i3 % 2;
                }
            }
        }

        class ListenerProxy implements RewardVideoListener, CallbackWrapper {
            private static int proxySeed;
            private static int proxyState = 1;
            private static char[] proxyChars;
            private static long proxyKey;
            private RewardVideoListener listener;
            private CallContext adUnit;

            @Override
            public final Object getDelegate() {
                int i = proxySeed + 101;
                proxyState = i % 128;
                RewardVideoListener rewardVideoListener;
                if ((i % 2 == 0 ? 1 : 0) != 0) {
                    rewardVideoListener = this.listener;
                    try {
                        ((ListenerProxy) null).super$hashCode();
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

            private static String decode(char seed, int offset, int length) {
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

            private int super$hashCode() {
                return super.hashCode();
            }
        }
    }
}
