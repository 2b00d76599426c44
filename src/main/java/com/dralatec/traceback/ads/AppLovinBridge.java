package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinBridge extends AdBridgeBase {

    private static char[] encodedChars;
    private static long mixKey;

    static {
        try {
            char[] chars = new char[1749];
            ByteBuffer.wrap(Arrays.copyOf(""
                    .getBytes("ISO-8859-1"), 2 * 1749)).asCharBuffer().get(chars, 0, 1749);
            encodedChars = chars;
            mixKey = 8483096407259936050L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AppLovinBridge(String id, IAgent agent) {
        super(id, agent);
    }

    @Override
    public final Class loadClass(String name) {
        Class clazz = null;
        switch (name.hashCode()) {
            case -2043340463:
                if (name.equals(decode('\0', 1058, 26).intern())) {
                    clazz = MaxRewardedAdapterListener.class;
                }
                break;
            case -2004957298:
                if (name.equals(decode('\0', 749, 24).intern())) {
                    clazz = AppLovinMediationAdapter.class;
                }
                break;
            case -1712600651:
                if (name.equals(decode('\u5911', 1289, 21).intern())) {
                    clazz = MaxAdViewListenerWrapper.class;
                }
                break;
            case -1556091712:
                if (name.equals(decode('\uf271', 448, 44).intern())) {
                    clazz = AppLovinOrientationAwareInterstitialActivity.class;
                }
                break;
            case -1532243455:
                if (name.equals(decode('\u7aeb', 1222, 29).intern())) {
                    clazz = AdViewEventWrapper.class;
                }
                break;
            case -1471968876:
                if (name.equals(decode('\ue2f2', 1138, 25).intern())) {
                    clazz = AdClickWrapper.class;
                }
                break;
            case -1467734148:
                if (name.equals(decode('\0', 164, 25).intern())) {
                    clazz = AppLovinAdDisplayListener.class;
                }
                break;
            case -1375681914:
                if (name.equals(decode('\0', 304, 22).intern())) {
                    clazz = AppLovinInterstitialAd.class;
                }
                break;
            case -1352001524:
                if (name.equals(decode('\udb7d', 531, 13).intern())) {
                    clazz = MaxAdViewImpl.class;
                }
                break;
            case -1229948432:
                if (name.equals(decode('\0', 213, 31).intern())) {
                    clazz = AppLovinAdVideoPlaybackListener.class;
                }
                break;
            case -1201363365:
                if (name.equals(decode('\0', 667, 13).intern())) {
                    clazz = MaxAdListener.class;
                }
                break;
            case -1109694355:
                if (name.equals(decode('\0', 272, 32).intern())) {
                    clazz = AppLovinIncentivizedInterstitial.class;
                }
                break;
            case -1073613085:
                if (name.equals(decode('\udf61', 680, 19).intern())) {
                    clazz = MaxAdViewAdListener.class;
                }
                break;
            case -1046364472:
                if (name.equals(decode('\0', 729, 20).intern())) {
                    clazz = MediationAdapterBase.class;
                }
                break;
            case -922738309:
                if (name.equals(decode('\u76b1', 35, 34).intern())) {
                    clazz = AppLovinAdView.class;
                }
                break;
            case -914804528:
                if (name.equals(decode('\u95c6', 544, 19).intern())) {
                    clazz = MaxInterstitialImpl.class;
                }
                break;
            case -812800838:
                if (name.equals(decode('\u6b00', 11, 10).intern())) {
                    clazz = AppLovinAd.class;
                }
                break;
            case -781635730:
                if (name.equals(decode('\0', 113, 28).intern())) {
                    clazz = AppLovinInterstitialAdDialog.class;
                }
                break;
            case -558305015:
                if (name.equals(decode('\0', 708, 21).intern())) {
                    clazz = MaxRewardedAdListener.class;
                }
                break;
            case -515103971:
                if (name.equals(decode('\0', 851, 17).intern())) {
                    clazz = MaxSignalProvider.class;
                }
                break;
            case -445032613:
                if (name.equals(decode('\0', 1266, 23).intern())) {
                    clazz = MaxRewardedListenerWrapper.class;
                }
                break;
            case -388222861:
                if (name.equals(decode('\0', 1028, 30).intern())) {
                    clazz = MaxInterstitialAdapterListener.class;
                }
                break;
            case -313801005:
                if (name.equals(decode('\0', 501, 17).intern())) {
                    clazz = MaxInterstitialAd.class;
                }
                break;
            case -294317262:
                if (name.equals(decode('\ud9db', 85, 28).intern())) {
                    clazz = AppLovinInterstitialActivity.class;
                }
                break;
            case -265039036:
                if (name.equals(decode('\0', 69, 16).intern())) {
                    clazz = AdViewController.class;
                }
                break;
            case -249228082:
                if (name.equals(decode('\u063d', 1111, 27).intern())) {
                    clazz = AdDisplayWrapper.class;
                }
                break;
            case -155576673:
                if (name.equals(decode('\0', 811, 22).intern())) {
                    clazz = MaxInterstitialAdapter.class;
                }
                break;
            case -119986510:
                if (name.equals(decode('\ub0b1', 563, 15).intern())) {
                    clazz = MaxRewardedImpl.class;
                }
                break;
            case -62837376:
                if (name.equals(decode('\u1e8f', 773, 22).intern())) {
                    clazz = MediationAdapterRouter.class;
                }
                break;
            case 9498927:
                if (name.equals(decode('\ufb52', 370, 27).intern())) {
                    clazz = AppLovinAdViewEventListener.class;
                }
                break;
            case 74118279:
                if (name.equals(decode('\0', 651, 5).intern())) {
                    clazz = MaxAd.class;
                }
                break;
            case 113294717:
                if (name.equals(decode('\0', 833, 18).intern())) {
                    clazz = MaxRewardedAdapter.class;
                }
                break;
            case 113748919:
                if (name.equals(decode('\u9b82', 1004, 24).intern())) {
                    clazz = MaxAdViewAdapterListener.class;
                }
                break;
            case 378248395:
                if (name.equals(decode('\0', 1196, 26).intern())) {
                    clazz = RewardListenerWrapper.class;
                }
                break;
            case 501916098:
                if (name.equals(decode('\0', 1163, 33).intern())) {
                    clazz = VideoPlaybackWrapper.class;
                }
                break;
            case 572995203:
                if (name.equals(decode('\0', 0, 11).intern())) {
                    clazz = AppLovinSdk.class;
                }
                break;
            case 605983675:
                if (name.equals(decode('\0', 916, 36).intern())) {
                    clazz = MaxAdapterSignalCollectionParameters.class;
                }
                break;
            case 729244021:
                if (name.equals(decode('\ubda0', 597, 24).intern())) {
                    clazz = MaxAdapterParametersImpl.class;
                }
                break;
            case 735058557:
                if (name.equals(decode('\0', 621, 20).intern())) {
                    clazz = MediationServiceImpl.class;
                }
                break;
            case 794586549:
                if (name.equals(decode('\0', 868, 20).intern())) {
                    clazz = MaxAdapterParameters.class;
                }
                break;
            case 896010188:
                if (name.equals(decode('\u091c', 492, 9).intern())) {
                    clazz = MaxAdView.class;
                }
                break;
            case 983006005:
                if (name.equals(decode('\0', 952, 34).intern())) {
                    clazz = MaxAdapterInitializationParameters.class;
                }
                break;
            case 1003087195:
                if (name.equals(decode('\u0c73', 349, 21).intern())) {
                    clazz = AppLovinAdServiceImpl.class;
                }
                break;
            case 1072916356:
                if (name.equals(decode('\u7fb2', 414, 20).intern())) {
                    clazz = AdViewControllerImpl.class;
                }
                break;
            case 1234617814:
                if (name.equals(decode('\0', 888, 28).intern())) {
                    clazz = MaxAdapterResponseParameters.class;
                }
                break;
            case 1265496546:
                if (name.equals(decode('\0', 578, 19).intern())) {
                    clazz = MaxFullscreenAdImpl.class;
                }
                break;
            case 1278030609:
                if (name.equals(decode('\0', 326, 23).intern())) {
                    clazz = AppLovinWebViewActivity.class;
                }
                break;
            case 1318309173:
                if (name.equals(decode('\0', 518, 13).intern())) {
                    clazz = MaxRewardedAd.class;
                }
                break;
            case 1337781577:
                if (name.equals(decode('\0', 397, 17).intern())) {
                    clazz = AppLovinVideoView.class;
                }
                break;
            case 1342402498:
                if (name.equals(decode('\ueec3', 141, 23).intern())) {
                    clazz = AppLovinAdClickListener.class;
                }
                break;
            case 1383609003:
                if (name.equals(decode('\ubaaf', 434, 14).intern())) {
                    clazz = AppLovinAdBase.class;
                }
                break;
            case 1384123355:
                if (name.equals(decode('\ud9e2', 244, 14).intern())) {
                    clazz = AppLovinAdSize.class;
                }
                break;
            case 1384168212:
                if (name.equals(decode('\ucaa3', 258, 14).intern())) {
                    clazz = AppLovinAdType.class;
                }
                break;
            case 1384212095:
                if (name.equals(decode('\u6649', 21, 14).intern())) {
                    clazz = AppLovinAdView.class;
                }
                break;
            case 1384605075:
                if (name.equals(decode('\u97f7', 699, 9).intern())) {
                    clazz = MaxReward.class;
                }
                break;
            case 1620186974:
                if (name.equals(decode('\u36a5', 656, 11).intern())) {
                    clazz = MaxAdFormat.class;
                }
                break;
            case 1724415069:
                if (name.equals(decode('\u4aaa', 189, 24).intern())) {
                    clazz = AppLovinAdRewardListener.class;
                }
                break;
            case 1753212735:
                if (name.equals(decode('\ua0fd', 986, 18).intern())) {
                    clazz = MaxAdapterListener.class;
                }
                break;
            case 1871806125:
                if (name.equals(decode('\uca58', 1251, 15).intern())) {
                    clazz = MaxAdListenerWrapper.class;
                }
                break;
            case 1944524259:
                if (name.equals(decode('\u7206', 795, 16).intern())) {
                    clazz = MaxAdViewAdapter.class;
                }
                break;
            case 1991372702:
                if (name.equals(decode('\u1ffb', 1084, 27).intern())) {
                    clazz = MaxSignalCollectionListener.class;
                }
                break;
            case 2016893291:
                if (name.equals(decode('\0', 641, 10).intern())) {
                    clazz = MaxAdapter.class;
                }
                break;
            default:
                break;
        }
        return clazz;
    }

    @Override
    public final String getDefaultName() {
        try {
            return (String) AppLovinSdk.class.getDeclaredField(decode('\0', 1310, 7).intern()).get(null);
        } catch (Exception exception) {
            try {
                return this.getAgent().getFirstString(AppLovinSdk.class, decode('\0', 1317, 12).intern());
            } catch (Exception exception2) {
                return null;
            }
        }
    }

    @Override
    final Map<String, AdBridgeBase.Function> getFunctions() {
        Map<String, AdBridgeBase.Function> map = new HashMap<>();
        map.put(decode('\ud21b', 1329, 31).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new AdClickWrapper((AppLovinAdClickListener) args.get(0), context);
            }
        });
        map.put(decode('\u5ee3', 1360, 18).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                ((AppLovinInterstitialAdDialog) args.get(0)).setAdClickListener((AdClickWrapper) args.get(1));
                return null;
            }
        });
        map.put(decode('\0', 1378, 39).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new VideoPlaybackWrapper((AppLovinAdVideoPlaybackListener) args.get(0), context);
            }
        });
        map.put(decode('\0', 1417, 26).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                ((AppLovinInterstitialAdDialog) args.get(0)).setAdVideoPlaybackListener((VideoPlaybackWrapper) args.get(1));
                return null;
            }
        });
        map.put(decode('\0', 1443, 33).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new AdDisplayWrapper((AppLovinAdDisplayListener) args.get(0), context);
            }
        });
        map.put(decode('\ufe13', 1476, 20).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                ((AdViewController) args.get(0)).setAdDisplayListener((AdDisplayWrapper) args.get(1));
                return null;
            }
        });
        map.put(decode('\0', 1496, 32).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new RewardListenerWrapper((AppLovinAdRewardListener) args.get(0), context);
            }
        });
        map.put(decode('\u638d', 1528, 21).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new WebViewEventWrapper((AppLovinWebViewActivity.EventListener) args.get(0), context);
            }
        });
        map.put(decode('\0', 1549, 35).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new AdViewEventWrapper((AppLovinAdViewEventListener) args.get(0), context);
            }
        });
        map.put(decode('\0', 1584, 19).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return ((AppLovinAdView) args.get(0)).getAdViewController();
            }
        });
        map.put(decode('\0', 1603, 13).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return ((AppLovinAd) args.get(0)).getAdIdNumber();
            }
        });
        map.put(decode('\0', 1616, 7).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return ((AppLovinAd) args.get(0)).getSize();
            }
        });
        map.put(decode('\0', 1623, 7).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return ((AppLovinAd) args.get(0)).getType();
            }
        });
        map.put(decode('\uc14f', 1630, 9).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return ((AppLovinAd) args.get(0)).getZoneId();
            }
        });
        map.put(decode('\u2e20', 1639, 9).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return isBannerOrMrecSize((AppLovinAd) args.get(0));
            }
        });
        map.put(decode('\uf282', 1648, 8).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return isIncentivized((AppLovinAd) args.get(0));
            }
        });
        map.put(decode('\u32ee', 1656, 16).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return isVideoAd((AppLovinAd) args.get(0));
            }
        });
        map.put(decode('\u57fd', 1672, 21).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new MaxAdListenerWrapper((MaxAdListener) args.get(0), context);
            }
        });
        map.put(decode('\u6c99', 1693, 29).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new MaxRewardedListenerWrapper((MaxRewardedAdListener) args.get(0), context);
            }
        });
        map.put(decode('\ucaa2', 1722, 27).intern(), new AdBridgeBase.Function() {
            @Override
            public final Object call(List<Object> args, EventSink context) {
                return new MaxAdViewListenerWrapper((MaxAdViewAdListener) args.get(0), context);
            }
        });
        return map;
    }

    static boolean isBannerOrMrecSize(AppLovinAd ad) {
        boolean res;
        if (ad != null && (ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER || ad.getSize() == AppLovinAdSize.MREC)) {
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    static boolean isVideoAd(AppLovinAd ad) {
        return ad.isVideoAd();
    }

    static boolean isIncentivized(AppLovinAd ad) {
        boolean res;
        if (ad == null) {
            res = false;
        } else if (!ad.getType().equals(AppLovinAdType.INCENTIVIZED)) {
            res = false;
        } else {
            res = true;
        }
        return res;
    }

    /**
     * Decodes a string from the shared table by xor-ing each char with its position-scaled key and the seed.
     */
    private static String decode(char seed, int offset, int length) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (int) (encodedChars[offset + n] ^ n * mixKey ^ seed);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AdViewEventWrapper implements AppLovinAdViewEventListener, CallbackWrapper {
        private static long mixKey = -1001757505991970670L;

        /**
         * instance of owning bridge
         */
        private AppLovinBridge owner = AppLovinBridge.this;

        /**
         * actual listener that will receive callbacks
         */
        private AppLovinAdViewEventListener listener;

        /**
         * call context for dispatching callbacks
         */
        private EventSink context;

        /**
         * Creates a wrapper for the given listener
         *
         * @param listener listener object
         * @param context  call context
         */
        AdViewEventWrapper(AppLovinAdViewEventListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            owner.dispatch(this, context, decode("\0").intern(), ad, adView);
            if (listener != null) {
                listener.adOpenedFullscreen(ad, adView);
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            owner.dispatch(this, context, decode("\0").intern(), ad, adView);
            if (listener != null) {
                listener.adClosedFullscreen(ad, adView);
            }
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
            owner.dispatch(this, context, decode("\0").intern(), ad, adView);
            if (listener != null) {
                listener.adLeftApplication(ad, adView);
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode errorCode) {
            owner.dispatch(this, context, decode("\0").intern(), ad, adView, errorCode);
            if (listener != null) {
                listener.adFailedToDisplay(ad, adView, errorCode);
            }
        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        /**
         * The first char is the seed; every following char is xor-ed with its position-scaled seed and the key.
         */
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int n = 1; n < chars.length; n++) {
                decoded[n - 1] = (char) (int) (chars[n] ^ n * seed ^ mixKey);
            }
            return new String(decoded);
        }
    }

    class AdClickWrapper implements AppLovinAdClickListener, CallbackWrapper {
        private static long mixKey = -2199350033495856791L;
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdClickListener listener;
        private EventSink context;

        /**
         * Creates a wrapper for the given listener
         *
         * @param listener listener object
         * @param context  call context
         */
        AdClickWrapper(AppLovinAdClickListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            owner.dispatch(this, context, decode("\0").intern(), ad);
            if (listener != null) {
                listener.adClicked(ad);
            }
        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        /**
         * The first char is the seed; every following char is xor-ed with its position-scaled seed and the key.
         */
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int n = 1; n < chars.length; n++) {
                decoded[n - 1] = (char) (int) (chars[n] ^ n * seed ^ mixKey);
            }
            return new String(decoded);
        }
    }

    class VideoPlaybackWrapper implements AppLovinAdVideoPlaybackListener, CallbackWrapper {
        private static int[] cipherKey = new int[18];
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener listener;
        private EventSink context;

        VideoPlaybackWrapper(AppLovinAdVideoPlaybackListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            owner.dispatch(this, context, decode(new int[26], 50).intern(), ad);

            if (listener != null)
                listener.videoPlaybackBegan(ad);

        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {

            owner.dispatch(this, context, decode(new int[26], 50).intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));

            if (listener != null)
                listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);

        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        /**
         * Splits each pair of ints into four chars and deciphers them block by block.
         */
        private static String decode(int[] blocks, int length) {
            char[] block = new char[4];
            char[] decoded = new char[blocks.length << 1];
            int[] key = cipherKey.clone();
            for (int n = 0; n < blocks.length; n += 2) {
                block[0] = (char) (blocks[n] >> 16);
                block[1] = (char) blocks[n];
                block[2] = (char) (blocks[n + 1] >> 16);
                block[3] = (char) blocks[n + 1];
                BlockCipher.crypt(block, key, false);
                int at = n << 1;
                decoded[at] = block[0];
                decoded[at + 1] = block[1];
                decoded[at + 2] = block[2];
                decoded[at + 3] = block[3];
            }
            return new String(decoded, 0, length);
        }
    }

    class RewardListenerWrapper implements AppLovinAdRewardListener, CallbackWrapper {
        private static char[] encodedChars = new char[217];
        private static long mixKey = -1753806748503528864L;
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdRewardListener listener;
        private EventSink context;

        RewardListenerWrapper(AppLovinAdRewardListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            owner.dispatch(this, context, decode('\0', 0, 43).intern(), ad, map);

            if (listener != null)
                listener.userRewardVerified(ad, map);

        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            owner.dispatch(this, context, decode('\0', 43, 38).intern(), ad, map);

            if (listener != null)
                listener.userOverQuota(ad, map);

        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            owner.dispatch(this, context, decode('\0', 81, 43).intern(), ad, map);

            if (listener != null)
                listener.userRewardRejected(ad, map);

        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int errorCode) {
            owner.dispatch(this, context, decode('\0', 124, 48).intern(), ad, Integer.valueOf(errorCode));

            if (listener != null)
                listener.validationRequestFailed(ad, errorCode);

        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            owner.dispatch(this, context, decode('\0', 172, 45).intern(), ad);

            if (listener != null)
                listener.userDeclinedToViewAd(ad);

        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        private static String decode(char seed, int offset, int length) {
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (int) (encodedChars[offset + n] ^ n * mixKey ^ seed);
            }
            return new String(chars);
        }
    }

    class MaxAdViewListenerWrapper implements MaxAdViewAdListener, CallbackWrapper {
        private static char[] encodedChars = new char[260];
        private static long mixKey = -3534948956523560409L;
        private AppLovinBridge owner = AppLovinBridge.this;
        private MaxAdViewAdListener listener;
        private EventSink context;

        MaxAdViewListenerWrapper(MaxAdViewAdListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            owner.dispatch(this, context, decode('\0', 0, 32).intern(), ad);

            if (listener != null)
                listener.onAdExpanded(ad);

        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            owner.dispatch(this, context, decode('\0', 32, 33).intern(), ad);

            if (listener != null)
                listener.onAdCollapsed(ad);

        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(this, context, decode('\0', 65, 30).intern(), ad);

            if (listener != null)
                listener.onAdLoaded(ad);

        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            owner.dispatch(this, context, decode('\0', 95, 34).intern(), adUnitId, Integer.valueOf(errorCode));

            if (listener != null)
                listener.onAdLoadFailed(adUnitId, errorCode);

        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            owner.dispatch(this, context, decode('\u0aa9', 129, 33).intern(), ad);

            if (listener != null)
                listener.onAdDisplayed(ad);

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            owner.dispatch(this, context, decode('\0', 162, 30).intern(), ad);

            if (listener != null)
                listener.onAdHidden(ad);

        }

        @Override
        public void onAdClicked(MaxAd ad) {
            owner.dispatch(this, context, decode('\0', 192, 31).intern(), ad);

            if (listener != null)
                listener.onAdClicked(ad);

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            owner.dispatch(this, context, decode('\0', 223, 37).intern(), ad, Integer.valueOf(errorCode));

            if (listener != null)
                listener.onAdDisplayFailed(ad, errorCode);

        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        private static String decode(char seed, int offset, int length) {
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (int) (encodedChars[offset + n] ^ n * mixKey ^ seed);
            }
            return new String(chars);
        }
    }

    class MaxRewardedListenerWrapper implements MaxRewardedAdListener, CallbackWrapper {
        private static int charBias = 51;
        private AppLovinBridge owner = AppLovinBridge.this;
        private MaxRewardedAdListener listener;
        private EventSink context;

        MaxRewardedListenerWrapper(MaxRewardedAdListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            owner.dispatch(this, context, decode(true, 151, 39, 44, new String(new char[44])).intern(), ad);

            if (listener != null)
                listener.onRewardedVideoStarted(ad);

        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            owner.dispatch(this, context, decode(true, 151, 23, 46, new String(new char[46])).intern(), ad);

            if (listener != null)
                listener.onRewardedVideoCompleted(ad);

        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            owner.dispatch(this, context, decode(true, 151, 2, 36, new String(new char[36])).intern(), ad, reward);

            if (listener != null)
                listener.onUserRewarded(ad, reward);

        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(this, context, decode(false, 148, 11, 32, new String(new char[32])).intern(), ad);

            if (listener != null)
                listener.onAdLoaded(ad);

        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            owner.dispatch(this, context, decode(true, 148, 12, 36, new String(new char[36])).intern(), adUnitId, Integer.valueOf(errorCode));

            if (listener != null)
                listener.onAdLoadFailed(adUnitId, errorCode);

        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            owner.dispatch(this, context, decode(true, 150, 16, 35, new String(new char[35])).intern(), ad);

            if (listener != null)
                listener.onAdDisplayed(ad);

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            owner.dispatch(this, context, decode(false, 148, 1, 32, new String(new char[32])).intern(), ad);

            if (listener != null)
                listener.onAdHidden(ad);

        }

        @Override
        public void onAdClicked(MaxAd ad) {
            owner.dispatch(this, context, decode(false, 148, 22, 33, new String(new char[33])).intern(), ad);

            if (listener != null)
                listener.onAdClicked(ad);

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            owner.dispatch(this, context, decode(false, 149, 10, 39, new String(new char[39])).intern(), ad, Integer.valueOf(errorCode));

            if (listener != null)
                listener.onAdDisplayFailed(ad, errorCode);

        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        /**
         * Shifts every char, rotates the result left by the given amount and optionally reverses it.
         */
        private static String decode(boolean reverse, int offset, int rotation, int length, String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = new char[length];
            for (int n = 0; n < length; n++) {
                decoded[n] = (char) (chars[n] + offset);
                decoded[n] -= charBias;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int n = 0; n < length; n++) {
                    reversed[n] = decoded[length - n - 1];
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    class MaxAdListenerWrapper implements MaxAdListener, CallbackWrapper {
        private static int charShift = 275;
        private static char[] alphabet = new char[255];
        private AppLovinBridge owner = AppLovinBridge.this;
        private MaxAdListener listener;
        private EventSink context;

        MaxAdListenerWrapper(MaxAdListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(this, context, decode(127, "").intern(), ad);

            if (listener != null)
                listener.onAdLoaded(ad);

        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            owner.dispatch(this, context, decode(127, "").intern(), adUnitId, Integer.valueOf(errorCode));

            if (listener != null)
                listener.onAdLoadFailed(adUnitId, errorCode);

        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            owner.dispatch(this, context, decode(127, "").intern(), ad);

            if (listener != null)
                listener.onAdDisplayed(ad);

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            owner.dispatch(this, context, decode(127, "").intern(), ad);

            if (listener != null)
                listener.onAdHidden(ad);

        }

        @Override
        public void onAdClicked(MaxAd ad) {
            owner.dispatch(this, context, decode(127, "").intern(), ad);

            if (listener != null)
                listener.onAdClicked(ad);

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            owner.dispatch(this, context, decode(127, "").intern(), ad, Integer.valueOf(errorCode));

            if (listener != null)
                listener.onAdDisplayFailed(ad, errorCode);

        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        /**
         * Reads the encoded bytes backwards and maps each one through the alphabet.
         */
        private static String decode(int offset, String encoded) {
            byte[] bytes = null;
            if (encoded != null) {
                try {
                    bytes = encoded.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException exception) {
                    throw rethrow(exception);
                }
            }
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int n = 0; n < length; n++) {
                decoded[n] = (char) (alphabet[bytes[length - 1 - n] + offset] - charShift);
            }
            return new String(decoded);
        }
    }

    class AdDisplayWrapper implements AppLovinAdDisplayListener, CallbackWrapper {
        private static char gridSize = '\u0005';
        private static char[] alphabet = new char[25];
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdDisplayListener listener;
        private EventSink context;

        AdDisplayWrapper(AppLovinAdDisplayListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            owner.dispatch(this, context, decode(37, new String(new char[37]), (byte) 101).intern(), ad);

            if (listener != null)
                listener.adDisplayed(ad);

        }

        @Override
        public void adHidden(AppLovinAd ad) {

            owner.dispatch(this, context, decode(34, new String(new char[34]), (byte) 34).intern(), ad);

            if (listener != null)
                listener.adHidden(ad);

        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        /**
         * Deciphers the chars pairwise on a grid: equal pairs are only shifted, pairs in one column or
         * one row are moved along it, other pairs swap their columns.
         */
        private static String decode(int length, String encoded, byte shift) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] table = alphabet;
            char size = gridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int n = 0; n < length; n += 2) {
                    char first = chars[n];
                    char second = chars[n + 1];
                    if (first == second) {
                        decoded[n] = (char) (first - shift);
                        decoded[n + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if (firstColumn == secondColumn) {
                        int firstShifted = IntMath.previousIndex(firstRow, size);
                        int secondShifted = IntMath.previousIndex(secondRow, size);
                        int firstIndex = IntMath.flatIndex(firstShifted, firstColumn, size);
                        int secondIndex = IntMath.flatIndex(secondShifted, secondColumn, size);
                        decoded[n] = table[firstIndex];
                        decoded[n + 1] = table[secondIndex];
                    } else if (firstRow != secondRow) {
                        int firstIndex = IntMath.flatIndex(firstRow, secondColumn, size);
                        int secondIndex = IntMath.flatIndex(secondRow, firstColumn, size);
                        decoded[n] = table[firstIndex];
                        decoded[n + 1] = table[secondIndex];
                    } else {
                        int firstShifted = IntMath.previousIndex(firstColumn, size);
                        int secondShifted = IntMath.previousIndex(secondColumn, size);
                        int firstIndex = IntMath.flatIndex(firstRow, firstShifted, size);
                        int secondIndex = IntMath.flatIndex(secondRow, secondShifted, size);
                        decoded[n] = table[firstIndex];
                        decoded[n + 1] = table[secondIndex];
                    }
                }
            }
            return new String(decoded);
        }
    }

    final class WebViewEventWrapper implements AppLovinWebViewActivity.EventListener, CallbackWrapper {
        private static short[] encodedShorts;
        private static int lengthBias = 108;
        private static byte[] encodedBytes = new byte[108];
        private static int indexBias = -384059654;
        private static int charBias = -1075703601;
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener listener;
        private EventSink context;

        WebViewEventWrapper(AppLovinWebViewActivity.EventListener listener, EventSink context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onReceivedEvent(String event) {
            owner.dispatch(this, context, decode(1075703670, -109, (byte) 40, (short) 0, 384059654).intern(), event);

            if (listener != null)
                listener.onReceivedEvent(event);

        }

        @Override
        public final Object getDelegate() {
            return listener;
        }

        /**
         * Builds the string from a running char: each table entry read backwards adds its masked delta.
         * A length of -1 means the length itself is stored in the table.
         */
        private static String decode(int first, int length, byte mask, short shift, int start) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            boolean lengthInTable = count == -1;
            if (lengthInTable) {
                if (encodedBytes != null) {
                    count = (byte) (encodedBytes[indexBias + start] + lengthBias);
                } else {
                    count = (short) (encodedShorts[indexBias + start] + lengthBias);
                }
            }
            if (count > 0) {
                int index = start + count - 2 + indexBias + (lengthInTable ? 1 : 0);
                char ch = (char) (first + charBias);
                builder.append(ch);
                for (int n = 1; n < count; n++) {
                    int value;
                    if (encodedBytes == null) {
                        value = (short) (encodedShorts[index] + shift);
                    } else {
                        value = (byte) (encodedBytes[index] + shift);
                    }
                    ch = (char) (ch + (value ^ mask));
                    index--;
                    builder.append(ch);
                }
            }
            return builder.toString();
        }
    }
}
