package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.instream.InstreamAd;
import com.google.android.gms.ads.instream.InstreamAdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdEventBridge extends AdBridgeBase {
    private static char[] table;
    private static long key;

    static {
        try {
            char[] chars = new char[2643];
            ByteBuffer.wrap(Arrays.copyOf(""
                    .getBytes("ISO-8859-1"), 2 * 2643)).asCharBuffer().get(chars, 0, 2643);
            table = chars;
            key = 1913181364438729619L;
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    public AdEventBridge(String name, IAgent parent) {
        super(name, parent);
    }

    @Override
    final Class loadClass(String name) {
        switch (name.hashCode()) {
            case -2053609852:
                if (name.equals(decode('\u3dce', 276, 15).intern())) {
                    return NativeAdOptions.class;
                }
                break;
            case -1844074954:
                if (name.equals(decode('\0', 57, 8).intern())) {
                    return AdLoader.class;
                }
                break;
            case -1836618638:
                if (name.equals(decode('{', 0, 10).intern())) {
                    return AdActivity.class;
                }
                break;
            case -1833847803:
                if (name.equals(decode('\u289d', 418, 15).intern())) {
                    return NativeContentAd.class;
                }
                break;
            case -1802090343:
                if (name.equals(decode('\0', 339, 22).intern())) {
                    return NativeAppInstallAdView.class;
                }
                break;
            case -1714595807:
                if (name.equals(decode('\0', 726, 32).intern())) {
                    return OnCustomRenderedAdLoadedListener.class;
                }
                break;
            case -1685705975:
                if (name.equals(decode('\u4110', 1371, 12).intern())) {
                    return com.google.android.gms.ads.nativead.MediaView.class;
                }
                break;
            case -1666698098:
                if (name.equals(decode('\0', 143, 9).intern())) {
                    return MobileAds.class;
                }
                break;
            case -1662939813:
                if (name.equals(decode('\0', 1383, 45).intern())) {
                    return com.google.android.gms.ads.nativead.MediaView.class;
                }
                break;
            case -1585374524:
                if (name.equals(decode('\0', 213, 23).intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -1582185333:
                if (name.equals(decode('\u93ac', 1350, 21).intern())) {
                    return com.google.android.gms.ads.nativead.NativeAdViewHolder.class;
                }
                break;
            case -1560815060:
                if (name.equals(decode('\0', 581, 15).intern())) {
                    return UnifiedNativeAd.class;
                }
                break;
            case -1516937499:
                if (name.equals(decode('\0', 506, 22).intern())) {
                    return NativeCustomTemplateAd.class;
                }
                break;
            case -1423359538:
                if (name.equals(decode('\u94ba', 86, 33).intern())) {
                    return AdView.class;
                }
                break;
            case -1361464557:
                if (name.equals(decode('\0', 985, 23).intern())) {
                    return RewardedListener.class;
                }
                break;
            case -1232310845:
                if (name.equals(decode('\0', 186, 12).intern())) {
                    return VideoOptions.class;
                }
                break;
            case -1204391573:
                if (name.equals(decode('\0', 845, 23).intern())) {
                    return PublisherInterstitialAd.class;
                }
                break;
            case -1155082166:
                if (name.equals(decode('\0', 433, 19).intern())) {
                    return NativeContentAdView.class;
                }
                break;
            case -1138076343:
                if (name.equals(decode('\ua0a7', 119, 10).intern())) {
                    return Correlator.class;
                }
                break;
            case -1089508755:
                if (name.equals(decode('\0', 1302, 48).intern())) {
                    return com.google.android.gms.ads.nativead.NativeAdView.class;
                }
                break;
            case -957596542:
                if (name.equals(decode('\u62b4', 1438, 13).intern())) {
                    return com.google.android.gms.ads.rewarded.RewardItem.class;
                }
                break;
            case -921146360:
                if (name.equals(decode('\u9bd8', 1170, 10).intern())) {
                    return InstreamAd.class;
                }
                break;
            case -909742738:
                if (name.equals(decode('\0', 868, 9).intern())) {
                    return AppOpenAd.class;
                }
                break;
            case -838208757:
                if (name.equals(decode('\ub566', 303, 18).intern())) {
                    return NativeAdViewHolder.class;
                }
                break;
            case -796191954:
                if (name.equals(decode('\u807e', 1507, 14).intern())) {
                    return AdLoadCallback.class;
                }
                break;
            case -750705548:
                if (name.equals(decode('\0', 246, 13).intern())) {
                    return AdChoicesView.class;
                }
                break;
            case -711408129:
                if (name.equals(decode('\uac95', 1287, 15).intern())) {
                    return com.google.android.gms.ads.nativead.NativeAdView.class;
                }
                break;
            case -630683932:
                if (name.equals(decode('\0', 1116, 35).intern())) {
                    return AdManagerInterstitialAdLoadCallback.class;
                }
                break;
            case -613689744:
                if (name.equals(decode('\u504c', 758, 18).intern())) {
                    return PublisherAdRequest.class;
                }
                break;
            case -610604286:
                if (name.equals(decode('\0', 236, 10).intern())) {
                    return RewardItem.class;
                }
                break;
            case -609786639:
                if (name.equals(decode('\0', 1428, 10).intern())) {
                    return RewardedAd.class;
                }
                break;
            case -572702516:
                if (name.equals(decode('\u3fff', 65, 9).intern())) {
                    return AdRequest.class;
                }
                break;
            case -543102915:
                if (name.equals(decode('\u947f', 1451, 22).intern())) {
                    return RewardedInterstitialAd.class;
                }
                break;
            case -488370215:
                if (name.equals(decode('\u2181', 877, 21).intern())) {
                    return AppOpenAd.AppOpenAdLoadCallback.class;
                }
                break;
            case -475749390:
                if (name.equals(decode('\0', 1026, 15).intern())) {
                    return AdManagerAdView.class;
                }
                break;
            case -473979458:
                if (name.equals(decode('\u7e49', 528, 31).intern())) {
                    return OnPublisherAdViewLoadedListener.class;
                }
                break;
            case -467386952:
                if (name.equals(decode('\ub274', 10, 37).intern())) {
                    return AdActivity.class;
                }
                break;
            case -443364764:
                if (name.equals(decode('\u95bc', 776, 15).intern())) {
                    return PublisherAdView.class;
                }
                break;
            case -427212412:
                if (name.equals(decode('\0', 596, 25).intern())) {
                    return UnifiedNativeAdAssetNames.class;
                }
                break;
            case -375097813:
                if (name.equals(decode('\u12c6', 923, 23).intern())) {
                    return AppOpenListener.class;
                }
                break;
            case -329974567:
                if (name.equals(decode('\0', 640, 54).intern())) {
                    return UnifiedNativeAdView.class;
                }
                break;
            case -249438719:
                if (name.equals(decode('\0', 152, 19).intern())) {
                    return NativeExpressAdView.class;
                }
                break;
            case -150492023:
                if (name.equals(decode('\0', 259, 9).intern())) {
                    return MediaView.class;
                }
                break;
            case -105717264:
                if (name.equals(decode('\ufa2a', 198, 15).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case 36061767:
                if (name.equals(decode('\0', 791, 54).intern())) {
                    return PublisherAdView.class;
                }
                break;
            case 60955002:
                if (name.equals(decode('\uc0a7', 1261, 26).intern())) {
                    return InterstitialAdLoadCallback.class;
                }
                break;
            case 320151695:
                if (name.equals(decode('\0', 129, 14).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 501334569:
                if (name.equals(decode('\0', 710, 16).intern())) {
                    return CustomRenderedAd.class;
                }
                break;
            case 731105901:
                if (name.equals(decode('\0', 1151, 19).intern())) {
                    return com.google.android.gms.ads.admanager.AppEventListener.class;
                }
                break;
            case 759931860:
                if (name.equals(decode('\0', 321, 18).intern())) {
                    return NativeAppInstallAd.class;
                }
                break;
            case 770485104:
                if (name.equals(decode('\0', 1194, 50).intern())) {
                    return InstreamAdView.class;
                }
                break;
            case 783849221:
                if (name.equals(decode('\u831c', 973, 12).intern())) {
                    return AdListenerWrapper.class;
                }
                break;
            case 871099991:
                if (name.equals(decode('\0', 171, 15).intern())) {
                    return VideoController.class;
                }
                break;
            case 911527523:
                if (name.equals(decode('\0', 898, 25).intern())) {
                    return FullScreenContentCallback.class;
                }
                break;
            case 983558690:
                if (name.equals(decode('\0', 1008, 18).intern())) {
                    return AdManagerAdRequest.class;
                }
                break;
            case 1165508119:
                if (name.equals(decode('\u132a', 47, 10).intern())) {
                    return AdListener.class;
                }
                break;
            case 1213576625:
                if (name.equals(decode('\u0841', 361, 57).intern())) {
                    return NativeAppInstallAdView.class;
                }
                break;
            case 1321847848:
                if (name.equals(decode('\ubafa', 1473, 34).intern())) {
                    return RewardedInterstitialAdLoadCallback.class;
                }
                break;
            case 1376752369:
                if (name.equals(decode('\uf513', 621, 19).intern())) {
                    return UnifiedNativeAdView.class;
                }
                break;
            case 1431624953:
                if (name.equals(decode('\0', 1093, 23).intern())) {
                    return AdManagerInterstitialAd.class;
                }
                break;
            case 1433158194:
                if (name.equals(decode('\uaed2', 452, 54).intern())) {
                    return NativeContentAdView.class;
                }
                break;
            case 1784787471:
                if (name.equals(decode('\0', 1244, 17).intern())) {
                    return com.google.android.gms.ads.interstitial.InterstitialAd.class;
                }
                break;
            case 1816828826:
                if (name.equals(decode('\0', 559, 22).intern())) {
                    return PublisherAdViewOptions.class;
                }
                break;
            case 1872484045:
                if (name.equals(decode('\u076f', 1180, 14).intern())) {
                    return InstreamAdView.class;
                }
                break;
            case 1883459112:
                if (name.equals(decode('\0', 1041, 52).intern())) {
                    return AdManagerAdView.class;
                }
                break;
            case 1955824356:
                if (name.equals(decode('\0', 74, 6).intern())) {
                    return AdSize.class;
                }
                break;
            case 1955913096:
                if (name.equals(decode('\uf88c', 80, 6).intern())) {
                    return AdView.class;
                }
                break;
            case 1965398253:
                if (name.equals(decode('\0', 694, 16).intern())) {
                    return AppEventListener.class;
                }
                break;
            case 2035668095:
                if (name.equals(decode('\ufd2a', 291, 12).intern())) {
                    return NativeAdView.class;
                }
                break;
            case 2110329530:
                if (name.equals(decode('\0', 268, 8).intern())) {
                    return NativeAd.class;
                }
                break;
            case 2130033589:
                if (name.equals(decode('\u0e9c', 946, 27).intern())) {
                    return FullScreenListener.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, Function> getFunctions() {
        Map<String, Function> map = new HashMap<>();
        map.put(decode('\uffa1', 1521, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                MobileAds.initialize(argAt(list, 0, Context.class));
                return null;
            }
        });
        map.put(decode('\u1a5b', 1547, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                MobileAds.openDebugMenu(argAt(list, 0, Context.class), argAt(list, 1, String.class));
                return null;
            }
        });
        map.put(decode('\uf466', 1573, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return MobileAds.getRewardedVideoAdInstance(argAt(list, 0, Context.class));
            }
        });
        map.put(decode('\0', 1599, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return MobileAds.getInitializationStatus();
            }
        });
        map.put(decode('\0', 1625, 29).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return new RewardedListener(argAt(list, 0, RewardedVideoAdListener.class), context);
            }
        });
        map.put(decode('\uc1de', 1654, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, PublisherAdView.class).getAppEventListener();
            }
        });
        map.put(decode('\uf36f', 1671, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                MobileAds.setAppMuted(argAt(list, 0, Boolean.class));
                return null;
            }
        });
        map.put(decode('\u6586', 1690, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                MobileAds.setAppVolume(argAt(list, 0, Float.class));
                return null;
            }
        });
        map.put(decode('\0', 1714, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return MobileAds.getVersionString();
            }
        });
        map.put(decode('\u602e', 1729, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, AdView.class).loadAd(argAt(list, 1, AdRequest.class));
                return null;
            }
        });
        map.put(decode('\u9c7a', 1746, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, AdView.class).setAdListener(argAt(list, 1, AdListener.class));
                return null;
            }
        });
        map.put(decode('\0', 1765, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, AdView.class).getAdListener();
            }
        });
        map.put(decode('\0', 1784, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return new AdListenerWrapper(argAt(list, 0, AdListener.class), context);
            }
        });
        map.put(decode('\u066e', 1808, 33).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, InterstitialAd.class).loadAd(argAt(list, 1, AdRequest.class));
                return null;
            }
        });
        map.put(decode('\0', 1841, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, InterstitialAd.class).show();
                return null;
            }
        });
        map.put(decode('\0', 1865, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, InterstitialAd.class).setAdListener(argAt(list, 1, AdListener.class));
                return null;
            }
        });
        map.put(decode('\uca98', 1891, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, InterstitialAd.class).isLoaded();
            }
        });
        map.put(decode('\u6c29', 1919, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, InterstitialAd.class).getAdUnitId();
            }
        });
        map.put(decode('\0', 1947, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, RewardedVideoAd.class).loadAd(argAt(list, 1, String.class), argAt(list, 2, AdRequest.class));
                return null;
            }
        });
        map.put(decode('\0', 1973, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, RewardedVideoAd.class).show();
                return null;
            }
        });
        map.put(decode('\u1c46', 1991, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, RewardedVideoAd.class).setRewardedVideoAdListener(argAt(list, 1, RewardedVideoAdListener.class));
                return null;
            }
        });
        map.put(decode('\u9942', 2013, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, RewardedVideoAd.class).isLoaded();
            }
        });
        map.put(decode('\uaf58', 2031, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, AdLoader.class).loadAd(argAt(list, 1, AdRequest.class));
                return null;
            }
        });
        map.put(decode('\0', 2050, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, AdLoader.class).isLoading();
            }
        });
        map.put(decode('\u1190', 2069, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, VideoController.class).hasVideoContent();
            }
        });
        map.put(decode('\0', 2088, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, VideoController.class).play();
                return null;
            }
        });
        map.put(decode('\0', 2107, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, VideoController.class).pause();
                return null;
            }
        });
        map.put(decode('\0', 2131, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, PublisherAdView.class).loadAd(argAt(list, 1, PublisherAdRequest.class));
                return null;
            }
        });
        map.put(decode('\u8b02', 2156, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, PublisherAdView.class).setAdListener(argAt(list, 1, AdListener.class));
                return null;
            }
        });
        map.put(decode('\ua3ee', 2173, 21).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, PublisherAdView.class).setAppEventListener(argAt(list, 1, AppEventListener.class));
                return null;
            }
        });
        map.put(decode('\u81d2', 2194, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, PublisherInterstitialAd.class).loadAd(argAt(list, 1, PublisherAdRequest.class));
                return null;
            }
        });
        map.put(decode('\0', 2211, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, PublisherInterstitialAd.class).show();
                return null;
            }
        });
        map.put(decode('\0', 2229, 23).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, PublisherInterstitialAd.class).setAdListener(argAt(list, 1, AdListener.class));
                return null;
            }
        });
        map.put(decode('\uf68f', 2252, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, AdView.class).destroy();
                return null;
            }
        });
        map.put(decode('\0', 2270, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, AdView.class).getAdSize();
            }
        });
        map.put(decode('\u2348', 2295, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, AdView.class).getAdUnitId();
            }
        });
        map.put(decode('\0', 2312, 21).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, UnifiedNativeAd.class).destroy();
                return null;
            }
        });
        map.put(decode('\u0814', 2333, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, UnifiedNativeAd.class).getVideoController();
            }
        });
        map.put(decode('\u224a', 2350, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, UnifiedNativeAdView.class).setNativeAd(argAt(list, 1, UnifiedNativeAd.class));
                return null;
            }
        });
        map.put(decode('\u0709', 2368, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, AppOpenAd.class).setFullScreenContentCallback(argAt(list, 1, FullScreenContentCallback.class));
                return null;
            }
        });
        map.put(decode('\u2593', 2386, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                AppOpenAd.load(argAt(list, 0, Context.class), argAt(list, 1, String.class),
                        argAt(list, 2, AdRequest.class), argAt(list, 3, Integer.class),
                        argAt(list, 4, AppOpenAd.AppOpenAdLoadCallback.class));
                return null;
            }
        });
        map.put(decode('\0', 2404, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return argAt(list, 0, AppOpenAd.class).getResponseInfo();
            }
        });
        map.put(decode('\ubc48', 2422, 23).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(argAt(list, 0, Context.class),
                        argAt(list, 1, String.class), argAt(list, 2, AdRequest.class),
                        argAt(list, 3, InterstitialAdLoadCallback.class));
                return null;
            }
        });
        map.put(decode('\u14c1', 2445, 23).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, com.google.android.gms.ads.interstitial.InterstitialAd.class)
                        .show(argAt(list, 1, Activity.class));
                return null;
            }
        });
        map.put(decode('\ua495', 2468, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, com.google.android.gms.ads.interstitial.InterstitialAd.class)
                        .setFullScreenContentCallback(argAt(list, 1, FullScreenContentCallback.class));
                return null;
            }
        });
        map.put(decode('\u5978', 2492, 29).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return new AppOpenListener(argAt(list, 0,
                        AppOpenAd.AppOpenAdLoadCallback.class), context);
            }
        });
        map.put(decode('\ud957', 2521, 33).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                return new FullScreenListener(argAt(list, 0, FullScreenContentCallback.class), context);
            }
        });
        map.put(decode('\u34da', 2554, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, RewardedAd.class).setFullScreenContentCallback(argAt(list, 1, FullScreenContentCallback.class));
                return null;
            }
        });
        map.put(decode('\0', 2580, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                AdManagerInterstitialAd.load(argAt(list, 0, Context.class), argAt(list, 1, String.class),
                        argAt(list, 2, AdManagerAdRequest.class),
                        argAt(list, 3, AdManagerInterstitialAdLoadCallback.class));
                return null;
            }
        });
        map.put(decode('\u4e8a', 2608, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, EventSink context) {
                argAt(list, 0, AdManagerAdView.class).loadAd(argAt(list, 1, AdManagerAdRequest.class));
                return null;
            }
        });
        return map;
    }

    @Override
    public final String getDefaultName() {
        return decode('\0', 2636, 7).intern();
    }

    // Reads a slice of the packed string table, unmasking each char with its position and the key.
    private static String decode(char mask, int start, int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (int) (table[start + i] ^ i * key ^ mask);
        }
        return new String(out);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class FullScreenListener extends FullScreenContentCallback implements CallbackWrapper {
        private static boolean fromChars = true;
        private static boolean fromBytes = true;
        private static int offset = 35;
        private static char[] table = new char[255];
        private AdEventBridge owner;
        private FullScreenContentCallback delegate;
        private EventSink context;

        public FullScreenListener(FullScreenContentCallback delegate, EventSink context) {
            owner = AdEventBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern(), adError);
            if (delegate != null) delegate.onAdFailedToShowFullScreenContent(adError);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern());
            if (delegate == null) return; else delegate.onAdShowedFullScreenContent();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern());
            if (delegate == null) return; else delegate.onAdDismissedFullScreenContent();
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // Maps the given codes, read back to front, through the table.
        private static String decrypt(String chars, int[] codes, int shift, String bytes) {
            byte[] byteData = null;
            if (bytes != null) {
                try {
                    byteData = bytes.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] charData = chars != null ? chars.toCharArray() : null;
            if (fromBytes) {
                int length = byteData.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[byteData[length - 1 - i] + shift] - offset);
                }
                return new String(out);
            }
            if (!fromChars) {
                int length = codes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = charData.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[charData[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
    }

    class AppOpenListener extends AppOpenAd.AppOpenAdLoadCallback implements CallbackWrapper {
        private static boolean fromBytes = true;
        private static boolean fromChars = true;
        private static int offset = 248;
        private static char[] table = new char[255];
        private AdEventBridge owner;
        private AppOpenAd.AppOpenAdLoadCallback delegate;
        private EventSink context;

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern(), ad);
            if (delegate != null) delegate.onAdLoaded(ad);
        }

        public AppOpenListener(AppOpenAd.AppOpenAdLoadCallback delegate, EventSink context) {
            owner = AdEventBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern(), appOpenAd);
            if (delegate != null) delegate.onAppOpenAdLoaded(appOpenAd);
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern(), Integer.valueOf(errorCode));
            if (delegate != null) delegate.onAppOpenAdFailedToLoad(errorCode);
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern(), loadAdError);
            if (delegate != null) delegate.onAppOpenAdFailedToLoad(loadAdError);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern(), loadAdError);
            if (delegate == null) return; else delegate.onAdFailedToLoad(loadAdError);
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // Maps the given codes, read back to front, through the table.
        private static String decrypt(String chars, int[] codes, int shift, String bytes) {
            byte[] byteData = null;
            if (bytes != null) {
                try {
                    byteData = bytes.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] charData = chars != null ? chars.toCharArray() : null;
            if (fromBytes) {
                int length = byteData.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[byteData[length - 1 - i] + shift] - offset);
                }
                return new String(out);
            }
            if (!fromChars) {
                int length = codes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = charData.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[charData[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
    }

    class RewardedListener implements RewardedVideoAdListener, CallbackWrapper {
        private static boolean fromChars = true;
        private static boolean fromBytes = true;
        private static int offset = 235;
        private static char[] table = new char[255];
        private AdEventBridge owner = AdEventBridge.this;
        private RewardedVideoAdListener delegate;
        private EventSink context;

        public RewardedListener(RewardedVideoAdListener delegate, EventSink context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern());
            if (delegate == null) {
                return;
            } else {
                delegate.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern());
            if (delegate != null) delegate.onRewardedVideoAdOpened();
        }

        @Override
        public void onRewardedVideoStarted() {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern());
            if (delegate != null) delegate.onRewardedVideoStarted();
        }

        @Override
        public void onRewardedVideoAdClosed() {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern());
            if (delegate != null) delegate.onRewardedVideoAdClosed();
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern(), rewardItem);
            if (delegate == null) return; else delegate.onRewarded(rewardItem);
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern());
            if (delegate == null) return; else delegate.onRewardedVideoAdLeftApplication();
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern(), Integer.valueOf(errorCode));
            if (delegate == null) return; else delegate.onRewardedVideoAdFailedToLoad(errorCode);
        }

        @Override
        public void onRewardedVideoCompleted() {
            owner.dispatch(this, context, decrypt(null, null, 127, "").intern());
            if (delegate == null) return; else delegate.onRewardedVideoCompleted();
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // Maps the given codes, read back to front, through the table.
        private static String decrypt(String chars, int[] codes, int shift, String bytes) {
            byte[] byteData = null;
            if (bytes != null) {
                try {
                    byteData = bytes.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] charData = chars != null ? chars.toCharArray() : null;
            if (fromBytes) {
                int length = byteData.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[byteData[length - 1 - i] + shift] - offset);
                }
                return new String(out);
            }
            if (fromChars) {
                int length = charData.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[charData[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
    }

    class AdListenerWrapper extends AdListener implements CallbackWrapper {
        private static long key = 1174724448296277208L;
        private AdEventBridge owner;
        private AdListener delegate;
        private EventSink context;

        public AdListenerWrapper(AdListener delegate, EventSink context) {
            owner = AdEventBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdClosed() {
            owner.dispatch(this, context, decrypt("\0").intern());
            if (delegate != null) delegate.onAdClosed();
        }

        public void onAdFailedToLoad(int errorCode) {
            owner.dispatch(this, context, decrypt("\0").intern(), Integer.valueOf(errorCode));
            if (delegate == null) return; else {
                delegate.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            owner.dispatch(this, context, decrypt("\0").intern(), adError);
            if (delegate != null) delegate.onAdFailedToLoad(adError);
        }

        public void onAdLeftApplication() {
            owner.dispatch(this, context, decrypt("\0").intern());
            if (delegate == null) return; else delegate.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            owner.dispatch(this, context, decrypt("\0").intern());
            if (delegate == null) return; else delegate.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            owner.dispatch(this, context, decrypt("\0").intern());
            if (delegate == null) return; else {
                delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdImpression() {
            owner.dispatch(this, context, decrypt("\0").intern());
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // The first char is the mask; every later char is unmasked with it, its position and the key.
        private static String decrypt(String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            char first = chars[0];
            char[] out = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                out[i - 1] = (char) (int) (chars[i] ^ i * first ^ key);
            }
            return new String(out);
        }
    }
}
