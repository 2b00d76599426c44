package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

public abstract class AbstractAdBridge extends ScriptBridge {
    public static class AdListenerBridge extends AbstractAdBridge {
        // Reports each native tracking callback to the bridge, then forwards it to the wrapped listener.
        class NativeListenerWrapper implements NativeListener.NativeTrackingListener, ValueSupplier {
            private static int flowState = 1;
            private static int flowIndex;
            private static int charShift = 129;
            private AdListenerBridge outer = AdListenerBridge.this;
            private NativeListener.NativeTrackingListener listener;
            private CallContext adUnit;

            NativeListenerWrapper(NativeListener.NativeTrackingListener listener, CallContext adUnit) {
                this.listener = listener;
                this.adUnit = adUnit;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                int flow = flowIndex + 107;
                flowState = flow % 128;
                if (flow % 2 == 0) {
                    outer.dispatch(this, adUnit, decode(true, 6527, 27, 8, "").intern());
                    if (listener == null) {
                        return false;
                    }
                } else {
                    outer.dispatch(this, adUnit, decode(true, 230, 28, 54, "").intern());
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
                    outer.dispatch(this, adUnit, decode(false, 230, 8, 36, "").intern(), campaign);
                    if ((listener != null ? 57 : 4) == 4) {
                        return;
                    }
                } else {
                    AdListenerBridge bridge = outer;
                    CallContext context = adUnit;
                    String event = decode(true, 13095, 3, 35, "").intern();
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
                    outer.dispatch(this, adUnit, decode(false, 26985, 27, 15, "").intern(), campaign);
                    if ((listener != null ? 0 : absent) != 0) {
                        return;
                    }
                } else {
                    outer.dispatch(this, adUnit, decode(false, 230, 25, 39, "").intern(), campaign);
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
                    outer.dispatch(this, adUnit, decode(false, 231, 37, 41, "").intern(), campaign, url);
                    if (listener == null) {
                        return;
                    }
                } else {
                    AdListenerBridge bridge = outer;
                    CallContext context = adUnit;
                    String event = decode(true, 27519, 62, 3, "").intern();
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
                    CallContext context = adUnit;
                    String event = decode(true, 23977, 29, 8, "").intern();
                    Object[] args = new Object[3];
                    args[0] = campaign;
                    args[0] = url;
                    bridge.dispatch(this, context, event, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.dispatch(this, adUnit, decode(false, 231, 40, 42, "").intern(), campaign, url);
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
                outer.dispatch(this, adUnit, decode(false, 230, 34, 42, "").intern(), campaign, url);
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
                CallContext context = adUnit;
                int one = 1;
                bridge.dispatch(this, context, decode(true, 231, 12, 38, "").intern(), campaign);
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
                    outer.dispatch(this, adUnit, decode(true, 230, 13, 39, "").intern(), campaign);
                    if ((listener != null ? 97 : 71) == 97) {
                        listener.onDownloadFinish(campaign);
                    }
                } else {
                    AdListenerBridge bridge = outer;
                    CallContext context = adUnit;
                    String event = decode(false, 18916, 34, 40, "").intern();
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
                outer.dispatch(this, adUnit, decode(false, 231, 39, 41, "").intern(), progress);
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
            public final Object getWrapped() {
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

        class ListenerProxy implements RewardVideoListener, ValueSupplier {
            private static int flowIndex;
            private static int flowState = 1;
            private static char[] charTable;
            private static long cipherKey;
            private AdListenerBridge outer = AdListenerBridge.this;
            private RewardVideoListener listener;
            private CallContext adUnit;
        }
    }
}
