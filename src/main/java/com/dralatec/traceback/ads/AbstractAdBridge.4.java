package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractAdBridge extends AdAdapter2 {

    /**
     * Exposes Mintegral SDK calls and listener wrappers as functions looked up by name.
     */
    public static class AdListenerBridge extends AbstractAdBridge {

        @Override
        Map<String, Function2> get2() {
            Map<String, Function2> map = new HashMap<>();

            map.put(decodeString6('\u0000', 2834, 15).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getSdk();
                }
            });

            map.put(decodeString6('\u0ea1', 2849, 13).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getCampaign((MTGRewardVideoActivity) list.get(0));
                }
            });

            map.put(decodeString6('\u0000', 2862, 14).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getPackageName((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString6('\ue411', 2876, 11).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getClickUrl((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString6('\u0000', 2887, 11).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getLinkType((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString6('\u1df0', 2898, 11).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getImageUrl((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString6('\uab63', 2909, 10).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getIconUrl((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString6('\u9524', 2919, 7).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getCampaignId((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString6('\u0000', 2926, 8).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getAdvId((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString6('\u0000', 2934, 23).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    AdListenerBridge.setBannerListener((MTGBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });

            map.put(decodeString6('\u0555', 2957, 9).intern(), new Function2() {
                @Override
                public final Object call(List<Object> list, CallContext context) {
                    return AdListenerBridge.getAdType((CampaignEx) list.get(0));
                }
            });

            map.put(decodeString6('\u0000', 2966, 29).intern(), new Function2() {
                @Override
                public final Object call(List<Object> params, CallContext context) {
                    return AdListenerBridge.newInterVideoOutListener(AdListenerBridge.this, (InterVideoOutListener) params.get(0), context);
                }
            });

            map.put(decodeString6('\u0000', 2995, 28).intern(), new Function2() {
                @Override
                public final Object call(List<Object> params, CallContext context) {
                    return AdListenerBridge.newInterstitialListener(AdListenerBridge.this, (InterstitialListener) params.get(0), context);
                }
            });

            map.put(decodeString6('\ufdf3', 3023, 33).intern(), new Function2() {
                @Override
                public final Object call(List<Object> params, CallContext context) {
                    return AdListenerBridge.newInterstitialVideoListener(AdListenerBridge.this, (InterstitialVideoListener) params.get(0), context);
                }
            });

            map.put(decodeString6('\u9dd4', 3056, 27).intern(), new Function2() {
                @Override
                public final Object call(List<Object> params, CallContext context) {
                    return AdListenerBridge.newRewardVideoListener(AdListenerBridge.this, (RewardVideoListener) params.get(0), context);
                }
            });

            map.put(decodeString6('\u0000', 3083, 30).intern(), new Function2() {
                @Override
                public final Object call(List<Object> params, CallContext context) {
                    return AdListenerBridge.newNativeTrackingListener(AdListenerBridge.this, (NativeListener.NativeTrackingListener) params.get(0), context);
                }
            });

            map.put(decodeString6('\u0000', 3113, 24).intern(), new Function2() {
                @Override
                public final Object call(List<Object> params, CallContext context) {
                    return AdListenerBridge.newNativeAdListener(AdListenerBridge.this, (NativeListener.NativeAdListener) params.get(0), context);
                }
            });

            map.put(decodeString6('\u5f38', 3137, 27).intern(), new Function2() {
                @Override
                public final Object call(List<Object> params, CallContext context) {
                    return AdListenerBridge.newMediaViewListener(AdListenerBridge.this, (OnMTGMediaViewListener) params.get(0), context);
                }
            });

            map.put(decodeString6('\u6306', 3164, 24).intern(), new Function2() {
                @Override
                public final Object call(List<Object> params, CallContext context) {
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

        static ForwardingListener newInterVideoOutListener(AdListenerBridge bridge, InterVideoOutListener listener, CallContext context) {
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

        static AdClickHandler newInterstitialListener(AdListenerBridge bridge, InterstitialListener listener, CallContext context) {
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

        static InterstitialVideoCallback newInterstitialVideoListener(AdListenerBridge bridge, InterstitialVideoListener listener, CallContext context) {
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

        static ListenerProxy newRewardVideoListener(AdListenerBridge bridge, RewardVideoListener listener, CallContext context) {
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

        static NativeListenerWrapper newNativeTrackingListener(AdListenerBridge bridge, NativeListener.NativeTrackingListener listener, CallContext context) {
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

        static NativeAdHandler newNativeAdListener(AdListenerBridge bridge, NativeListener.NativeAdListener listener, CallContext context) {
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

        static MediaViewHandler newMediaViewListener(AdListenerBridge bridge, OnMTGMediaViewListener listener, CallContext context) {
            MediaViewHandler wrapper = bridge.new MediaViewHandler(listener, context);
            int state = branchSeed + 101;
            branchState = state % 128;
            int parity = state % 2;
            return wrapper;
        }

        static BannerAdHandler newBannerAdListener(AdListenerBridge bridge, BannerAdListener listener, CallContext context) {
            BannerAdHandler wrapper = bridge.new BannerAdHandler(listener, context);
            int state = branchSeed + 61;
            branchState = state % 128;
            int parity = state % 2;
            return wrapper;
        }

        // Control-flow state shared by every member of this class; updated on each call.
        static int branchState = 1;
        static int branchSeed;
        private static char[] encodedChars;
        private static long decodeKey;

        // Decodes a string from the shared encoded character table.
        private static String decodeString6(char str, int seed, int len) {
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
    }
}
