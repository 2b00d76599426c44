package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes Verizon Ads SDK classes, functions and listener proxies to the agent.
 */

public final class VerizonAdRouter extends AdBridgeBase {
	static int cursor;
	static int index = 1;
	private static char[] encodedChars;
	private static long encodingKey;

	static {
		try {
			// Encoded character table read by decodeString.
			char[] chars = new char[1327];
			ByteBuffer.wrap(Arrays.copyOf("".getBytes("ISO-8859-1"), 2 * 1327)).asCharBuffer().get(chars, 0, 1327);
			encodedChars = chars;
			encodingKey = -8177062538418893326L;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static String decodeString(char seed, int offset, int length) {
		char[] decoded = new char[length];
		int i = 0;
		int step = index + 33;
		cursor = step % 128;
		int parity = step % 2;
		while ((i < length ? 18 : 51) != 51) {
			step = index + 55;
			int current = cursor = step % 128;
			parity = step % 2;
			decoded[i] = (char) (int) (encodedChars[offset + i] ^ i * encodingKey ^ seed);
			i++;
			step = current + 9;
			index = step % 128;
			parity = step % 2;
		}
		return new String(decoded);
	}
		
	public VerizonAdRouter(String name, final IAgent agent) {
		super(name, agent);
	}
	
	@Override
	public final String getDefaultName() {
		int step = cursor + 89;
		index = step % 128;
		int branch = step % 2 == 0 ? 47 : 56;
		String configValue;
		try {
			IAgent agent;
			Class<BuildConfig> configClass;
			String field;
			if (branch != 47) {
				agent = getAgent();
				configClass = BuildConfig.class;
				field = decodeString('\uc06f', 0, 12);
			} else {
				agent = getAgent();
				configClass = BuildConfig.class;
				field = decodeString('\uc06f', 1, 109);
			}
			configValue = agent.getFirstString(configClass, field.intern());
		} catch (Throwable e) {
			return null;
		}
		step = cursor + 115;
		index = step % 128;
		if ((step % 2 == 0 ? 36 : 64) != 36) {
			return configValue;
		}
		try {
			int crash = 69 / 0;
			return configValue;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	final Class loadClass(final String name) {
		int hashCode = name.hashCode();
		int choice = 13;
		int one = 1;
		int zero = 0;
		int step;
		int parity;
		found: {
			switch (hashCode) {
				case -1985702360:
					if (name.equals(decodeString('\0', 58, 15).intern())) {
						step = index + 57;
						cursor = step % 128;
						parity = step % 2;
						choice = 2;
						break found;
					}
					break;
				case -1886126167:
					if (name.equals(decodeString('\uda86', 269, 44).intern())) {
						step = cursor + 41;
						index = step % 128;
						if (step % 2 == 0) {
							choice = 68;
							break found;
						}
						choice = 9;
						break found;
					}
					break;
				case -1770293112:
					if (name.equals(decodeString('\0', 500, 6).intern())) {
						choice = 18;
						break found;
					}
					break;
				case -1695562663:
					if ((name.equals(decodeString('\u9009', 632, 17).intern()) ? 49 : 85) != 49) {
						break;
					}
					choice = 27;
					break found;
				case -1577933199:
					if (name.equals(decodeString('\u70c2', 373, 13).intern())) {
						step = index + 53;
						cursor = step % 128;
						parity = step % 2;
						choice = 12;
						break found;
					}
					break;
				case -1528173622:
					if (name.equals(decodeString('\u4ad7', 811, 24).intern())) {
						choice = 37;
						break found;
					}
					break;
				case -1444943874:
					if (name.equals(decodeString('\u6006', 835, 18).intern())) {
						choice = 38;
						break found;
					}
					break;
				case -1282232751:
					if (name.equals(decodeString('\u4fb0', 756, 24).intern())) {
						step = index + 29;
						cursor = step % 128;
						if ((step % 2 != 0 ? 54 : 55) != 55) {
							choice = 9;
							break found;
						}
						choice = 35;
						break found;
					}
					break;
				case -1275452944:
					if (name.equals(decodeString('\uf08d', 685, 13).intern())) {
						choice = 30;
						break found;
					}
					break;
				case -1247968508:
					if (name.equals(decodeString('\ue4b6', 212, 45).intern())) {
						choice = 7;
						break found;
					}
					break;
				case -1093658057:
					if (name.equals(decodeString('\0', 12, 11).intern())) {
						choice = 0;
						break found;
					}
					break;
				case -1041559633:
					if (name.equals(decodeString('\0', 728, 15).intern())) {
						choice = 33;
						break found;
					}
					break;
				case -934975289:
					if (name.equals(decodeString('\0', 522, 23).intern())) {
						choice = 20;
						break found;
					}
					break;
				case -832601017:
					if (name.equals(decodeString('\0', 73, 54).intern())) {
						choice = 3;
						break found;
					}
					break;
				case -744650788:
					if (name.equals(decodeString('\u3951', 663, 22).intern())) {
						choice = 29;
						break found;
					}
					break;
				case -716864842:
					{
						if ((name.equals(decodeString('\u8390', 560, 9).intern()) ? 1 : zero) != 1) {
							break;
						}
						step = cursor + 85;
						index = step % 128;
						parity = step % 2;
						choice = 22;
						break found;
					}
				case -679258090:
					if (name.equals(decodeString('\ufd1f', 386, 37).intern())) {
						break found;
					}
					break;
				case -550936197:
					if (name.equals(decodeString('\uaa29', 127, 12).intern())) {
						choice = 4;
						break found;
					}
					break;
				case -498709917:
					if (name.equals(decodeString('\0', 449, 22).intern())) {
						choice = 16;
						break found;
					}
					break;
				case -127691628:
					if (name.equals(decodeString('\0', 471, 29).intern())) {
						step = cursor + 75;
						index = step % 128;
						parity = step % 2;
						choice = 17;
						break found;
					}
					break;
				case 19250561:
					if (name.equals(decodeString('\u5edf', 257, 12).intern())) {
						choice = 8;
						break found;
					}
					break;
				case 21596390:
					if (name.equals(decodeString('\u7417', 780, 31).intern())) {
						choice = 36;
						break found;
					}
					break;
				case 60535239:
					if (name.equals(decodeString('\0', 587, 22).intern())) {
						choice = 25;
						break found;
					}
					break;
				case 316592339:
					if ((name.equals(decodeString('\0', 569, 9).intern()) ? 41 : 99) != 41) {
						break;
					}
					choice = 23;
					break found;
				case 320151695:
					if ((name.equals(decodeString('\0', 435, 14).intern()) ? 0 : one) != 0) {
						break;
					}
					choice = 15;
					break found;
				case 545620633:
					if (name.equals(decodeString('\0', 853, 25).intern())) {
						step = cursor + 39;
						index = step % 128;
						parity = step % 2;
						choice = 39;
						break found;
					}
					break;
				case 658170611:
					if (name.equals(decodeString('\0', 545, 15).intern())) {
						choice = 21;
						break found;
					}
					break;
				case 791823967:
					if (name.equals(decodeString('\uc89b', 191, 21).intern())) {
						choice = 6;
						break found;
					}
					break;
				case 904737560:
					if (name.equals(decodeString('\0', 139, 52).intern())) {
						choice = 5;
						break found;
					}
					break;
				case 1082677956:
					if (name.equals(decodeString('\0', 698, 21).intern())) {
						choice = 31;
						break found;
					}
					break;
				case 1195950358:
					if ((!name.equals(decodeString('\0', 878, 23).intern()) ? 1 : zero) != 1) {
						choice = 40;
						break found;
					}
					break;
				case 1229221076:
					if (name.equals(decodeString('\0', 743, 13).intern())) {
						choice = 34;
						break found;
					}
					break;
				case 1327838359:
					if (name.equals(decodeString('\0', 609, 23).intern())) {
						step = index + 57;
						cursor = step % 128;
						parity = step % 2;
						choice = 26;
						break found;
					}
					break;
				case 1379339461:
					if ((name.equals(decodeString('\0', 331, 42).intern()) ? 8 : 75) != 8) {
						break;
					}
					choice = 11;
					break found;
				case 1580628368:
					if (name.equals(decodeString('\0', 506, 16).intern())) {
						choice = 19;
						break found;
					}
					break;
				case 1629516599:
					if (name.equals(decodeString('\0', 578, 9).intern())) {
						choice = 24;
						break found;
					}
					break;
				case 1715070728:
					if (name.equals(decodeString('\u7d2c', 649, 14).intern())) {
						choice = 28;
						break found;
					}
					break;
				case 1785823050:
					if ((!name.equals(decodeString('\0', 313, 18).intern()) ? 1 : zero) != 1) {
						choice = 10;
						break found;
					}
					break;
				case 1790335218:
					if ((!name.equals(decodeString('\0', 719, 9).intern()) ? 1 : zero) != 1) {
						choice = 32;
						break found;
					}
					break;
				case 1942105373:
					{
						if ((name.equals(decodeString('\0', 423, 12).intern()) ? 1 : zero) != 1) {
							break;
						}
						step = cursor + 5;
						index = step % 128;
						choice = step % 2 == 0 ? 43 : 14;
						break found;
					}
				case 2112693234:
					if (name.equals(decodeString('\ub847', 23, 35).intern())) {
						step = index + 89;
						cursor = step % 128;
						parity = step % 2;
						choice = 1;
						break found;
					}
					break;
				default:
					break;
			}
			choice = -1;
		}
		switch (choice) {
			case 0:
			case 1:
				return VASActivity.class;
			case 2:
			case 3:
				return WebViewActivity.class;
			case 4:
			case 5:
				return VASTActivity.class;
			case 6:
			case 7:
				return MRAIDExpandedActivity.class;
			case 8:
			case 9:
				return InlineAdView.class;
			case 10:
			case 11:
				return VASAdsMRAIDWebView.class;
			case 12:
			case 13:
				return VASAdsWebView.class;
			case 14:
				return CreativeInfo.class;
			case 15:
				return InterstitialAd.class;
			case 16:
				return InterstitialAd.InterstitialAdListener.class;
			case 17:
				return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
			case 18:
				return VASAds.class;
			case 19:
				return InlineAdView.InlineAdListener.class;
			case 20:
				return InlineAdAdapter.InlineAdAdapterListener.class;
			case 21:
				return InlineAdAdapter.class;
			case 22:
				return AdContent.class;
			case 23:
				return AdSession.class;
			case 24:
				return DataStore.class;
			case 25:
				return InterstitialWebAdapter.class;
			case 26:
				return InterstitialVASTAdapter.class;
			case 27:
				return VASActivity.VASActivityConfig.class;
			case 28:
				return VASTController.class;
			case 29:
				return VASTController.VASTControllerListener.class;
			case 30:
				return WebController.class;
			case 31:
				return WebController.WebControllerListener.class;
			case 32:
				return Waterfall.class;
			case 33:
				return WaterfallResult.class;
			case 34:
				return VASTVideoView.class;
			case 35:
				return InterstitialAdListenerProxy.class;
			case 36:
				return InterstitialAdapterListenerProxy.class;
			case 37:
				return VastControllerListenerProxy.class;
			case 38:
				return InlineListenerProxy.class;
			case 39:
				return InlineAdapterListenerProxy.class;
			case 40:
				return WebControllerListenerProxy.class;
			default:
				return null;
		}
	}

	@Override
	final Map<String, Function> getFunctions() {
		final Map<String, Function> functions = new HashMap<String, Function>();
		functions.put(decodeString('\0', 901, 9).intern(), new InlineAdSessionFunction());
		functions.put(decodeString('\u421c', 910, 26).intern(), new WebAdContentFunction());
		functions.put(decodeString('\u018f', 936, 24).intern(), new DemandSourceFunction());
		functions.put(decodeString('\uc6bf', 960, 20).intern(), new CreativeInfoFunction());
		functions.put(decodeString('\0', 980, 18).intern(), new CreativeIdFunction());
		functions.put(decodeString('\u3796', 998, 15).intern(), new SetVastListenerFunction());
		functions.put(decodeString('\0', 1013, 13).intern(), new AdMetadataFunction());
		functions.put(decodeString('\u113a', 1026, 15).intern(), new AdContentTextFunction());
		functions.put(decodeString('\0', 1041, 31).intern(), new VastAdContentFunction());
		functions.put(decodeString('\0', 1072, 28).intern(), new InlinePlacementIdFunction());
		functions.put(decodeString('\uaf28', 1100, 10).intern(), new InterstitialPlacementIdFunction());
		functions.put(decodeString('\0', 1110, 11).intern(), new SiteIdFunction());
		functions.put(decodeString('\0', 1121, 25).intern(), new InterstitialAdSessionFunction());
		final VerizonAdRouter router = this;
		functions.put(decodeString('\ua8c4', 1146, 30).intern(), new Function() {
			@Override
			public final Object call(final List<Object> args, final EventSink sink) {
				return newInterstitialAdProxy(router, (InterstitialAd.InterstitialAdListener) args.get(0), sink);
			}
		});
		functions.put(decodeString('\u190f', 1176, 37).intern(), new Function() {
			@Override
			public final Object call(final List<Object> args, final EventSink sink) {
				return newInterstitialAdapterProxy(router, (InterstitialAdAdapter.InterstitialAdAdapterListener) args.get(0), sink);
			}
		});
		functions.put(decodeString('\uc34f', 1213, 31).intern(), new Function() {
			@Override
			public final Object call(final List<Object> args, final EventSink sink) {
				return newInlineAdapterProxy(router, (InlineAdAdapter.InlineAdAdapterListener) args.get(0), sink);
			}
		});
		functions.put(decodeString('\ub0de', 1244, 29).intern(), new Function() {
			@Override
			public final Object call(final List<Object> args, final EventSink sink) {
				return newWebControllerProxy(router, (WebController.WebControllerListener) args.get(0), sink);
			}
		});
		functions.put(decodeString('\0', 1273, 30).intern(), new Function() {
			@Override
			public final Object call(final List<Object> args, final EventSink sink) {
				return newVastControllerProxy(router, (VASTController.VASTControllerListener) args.get(0), sink);
			}
		});
		functions.put(decodeString('\u6689', 1303, 24).intern(), new Function() {
			@Override
			public final Object call(final List<Object> args, final EventSink sink) {
				return newInlineAdProxy(router, (InlineAdView.InlineAdListener) args.get(0), sink);
			}
		});
		int step = index + 1;
		cursor = step % 128;
		int parity = step % 2;
		return functions;
	}

	static String siteId() {
		int step = cursor + 13;
		index = step % 128;
		String id;
		if ((step % 2 == 0 ? 0 : 1) != 1) {
			id = VASAds.getSiteId();
			try {
				((VerizonAdRouter) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			id = VASAds.getSiteId();
		}
		step = index + 47;
		cursor = step % 128;
		int parity = step % 2;
		return id;
	}

	static String interstitialPlacementId(InterstitialAd ad) {
		int step = index + 79;
		cursor = step % 128;
		int parity = step % 2;
		String placementId = ad.getPlacementId();
		step = index + 67;
		cursor = step % 128;
		parity = step % 2;
		return placementId;
	}

	static AdSession interstitialAdSession(InterstitialAd ad) {
		int step = cursor + 95;
		index = step % 128;
		int parity = step % 2;
		AdSession adSession = ad.getAdSession();
		step = index + 89;
		cursor = step % 128;
		if ((step % 2 != 0 ? 83 : 17) != 83) {
			return adSession;
		}
		try {
			((VerizonAdRouter) null).superHashCode();
			return adSession;
		} catch (Throwable e) {
			throw e;
		}
	}

	static String inlinePlacementId(InlineAdView view) {
		int step = index + 91;
		cursor = step % 128;
		int branch = step % 2 != 0 ? 1 : 0;
		String placementId = view.getPlacementId();
		if (branch != 0) {
			try {
				((VerizonAdRouter) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return placementId;
	}

	static AdSession inlineAdSession(InlineAdView view) {
		int step = index + 5;
		cursor = step % 128;
		int parity = step % 2;
		AdSession adSession = view.getAdSession();
		step = index + 15;
		cursor = step % 128;
		parity = step % 2;
		return adSession;
	}

	static CreativeInfo creativeInfo(VASPlacement placement) {
		int step = index + 79;
		cursor = step % 128;
		int parity = step % 2;
		CreativeInfo info = placement.getCreativeInfo();
		step = index + 13;
		cursor = step % 128;
		if ((step % 2 != 0 ? 17 : 96) != 96) {
			try {
				((VerizonAdRouter) null).superHashCode();
				return info;
			} catch (Throwable e) {
				throw e;
			}
		}
		return info;
	}

	static String creativeId(CreativeInfo info) {
		int step = index + 61;
		cursor = step % 128;
		int parity = step % 2;
		String id = info.getCreativeId();
		step = cursor + 111;
		index = step % 128;
		parity = step % 2;
		return id;
	}

	static String demandSource(CreativeInfo info) {
		int step = cursor + 57;
		index = step % 128;
		int branch = step % 2 == 0 ? 0 : 1;
		String source = info.getDemandSource();
		if (branch == 0) {
			try {
				((VerizonAdRouter) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return source;
	}

	static AdContent webAdContent(InterstitialWebAdapter adapter) {
		int step = cursor + 117;
		index = step % 128;
		int parity = step % 2;
		AdContent adContent = adapter.getAdContent();
		step = index + 13;
		cursor = step % 128;
		if ((step % 2 != 0 ? 1 : 0) != 1) {
			return adContent;
		}
		try {
			((VerizonAdRouter) null).superHashCode();
			return adContent;
		} catch (Throwable e) {
			throw e;
		}
	}

	static AdContent vastAdContent(InterstitialVASTAdapter adapter) {
		int step = cursor + 99;
		index = step % 128;
		int parity = step % 2;
		AdContent adContent = adapter.getAdContent();
		step = index + 5;
		cursor = step % 128;
		parity = step % 2;
		return adContent;
	}

	static String adContentText(AdContent content) {
		int step = cursor + 13;
		index = step % 128;
		int parity = step % 2;
		int zero = 0;
		int branch = parity == 0 ? 0 : 1;
		String text = content.getContent();
		if (branch == 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		step = cursor + 99;
		index = step % 128;
		if ((step % 2 != 0 ? 1 : zero) != 1) {
			try {
				int length = ((Object[]) null).length;
				return text;
			} catch (Throwable e) {
				throw e;
			}
		}
		return text;
	}

	static Map adContentMetadata(AdContent content) {
		int step = cursor + 41;
		index = step % 128;
		int parity = step % 2;
		Map metadata = content.getMetadata();
		step = index + 63;
		cursor = step % 128;
		parity = step % 2;
		return metadata;
	}

	static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
		int step = index + 25;
		cursor = step % 128;
		int branch = step % 2 != 0 ? 1 : 0;
		controller.setListener(listener);
		if (branch == 1) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	static InterstitialAdListenerProxy newInterstitialAdProxy(VerizonAdRouter router, InterstitialAd.InterstitialAdListener listener, EventSink sink) {
		InterstitialAdListenerProxy proxy = router.new InterstitialAdListenerProxy(listener, sink);
		int step = index + 93;
		cursor = step % 128;
		if ((step % 2 != 0 ? 1 : 0) != 0) {
			try {
				((VerizonAdRouter) null).superHashCode();
				return proxy;
			} catch (Throwable e) {
				throw e;
			}
		}
		return proxy;
	}

	static InterstitialAdapterListenerProxy newInterstitialAdapterProxy(VerizonAdRouter router, InterstitialAdAdapter.InterstitialAdAdapterListener listener, EventSink sink) {
		InterstitialAdapterListenerProxy proxy = router.new InterstitialAdapterListenerProxy(listener, sink);
		int step = index + 35;
		cursor = step % 128;
		int parity = step % 2;
		return proxy;
	}

	static InlineAdapterListenerProxy newInlineAdapterProxy(VerizonAdRouter router, InlineAdAdapter.InlineAdAdapterListener listener, EventSink sink) {
		InlineAdapterListenerProxy proxy = router.new InlineAdapterListenerProxy(listener, sink);
		int step = index + 49;
		cursor = step % 128;
		if ((step % 2 != 0 ? 0 : 1) != 0) {
			return proxy;
		}
		try {
			int crash = 98 / 0;
			return proxy;
		} catch (Throwable e) {
			throw e;
		}
	}

	static WebControllerListenerProxy newWebControllerProxy(VerizonAdRouter router, WebController.WebControllerListener listener, EventSink sink) {
		WebControllerListenerProxy proxy = router.new WebControllerListenerProxy(listener, sink);
		int step = cursor + 99;
		index = step % 128;
		if ((step % 2 == 0 ? 1 : 0) != 1) {
			return proxy;
		}
		try {
			((VerizonAdRouter) null).superHashCode();
			return proxy;
		} catch (Throwable e) {
			throw e;
		}
	}

	static VastControllerListenerProxy newVastControllerProxy(VerizonAdRouter router, VASTController.VASTControllerListener listener, EventSink sink) {
		VastControllerListenerProxy proxy = router.new VastControllerListenerProxy(listener, sink);
		int step = cursor + 9;
		index = step % 128;
		if ((step % 2 == 0 ? 4 : 61) != 4) {
			return proxy;
		}
		try {
			((VerizonAdRouter) null).superHashCode();
			return proxy;
		} catch (Throwable e) {
			throw e;
		}
	}

	static InlineListenerProxy newInlineAdProxy(VerizonAdRouter router, InlineAdView.InlineAdListener listener, EventSink sink) {
		InlineListenerProxy proxy = router.new InlineListenerProxy(listener, sink);
		int step = cursor + 89;
		index = step % 128;
		int parity = step % 2;
		return proxy;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Reports interstitial ad callbacks to the sink, then forwards them to the wrapped listener.
	 */
	class InterstitialAdListenerProxy implements CallbackWrapper, InterstitialAd.InterstitialAdListener {
		private static int index = 1;
		private static int cursor;
		private static long stringKey = 2254240717738349994L;
		private VerizonAdRouter me = VerizonAdRouter.this;
		private InterstitialAd.InterstitialAdListener obj;
		private EventSink sink;

		InterstitialAdListenerProxy(final InterstitialAd.InterstitialAdListener proxyObj, final EventSink proxySink) {
			this.obj = proxyObj;
			this.sink = proxySink;
		}

		@Override
		public void onError(InterstitialAd ad, ErrorInfo errorInfo) {
			me.dispatch(this, sink, decodeString(new String(new char[4])).intern(), ad, errorInfo);
			InterstitialAd.InterstitialAdListener listener = obj;
			if ((listener != null ? 46 : 90) != 90) {
				int step = index + 79;
				cursor = step % 128;
				int parity = step % 2;
				listener.onError(ad, errorInfo);
			}
			int step = index + 119;
			cursor = step % 128;
			if ((step % 2 != 0 ? 25 : 99) != 25) {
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
		public void onShown(InterstitialAd ad) {
			int step = cursor + 119;
			index = step % 128;
			int parity = step % 2;
			me.dispatch(this, sink, decodeString(new String(new char[4])).intern(), ad);
			InterstitialAd.InterstitialAdListener listener = obj;
			if ((listener != null ? 84 : 20) != 20) {
				listener.onShown(ad);
				step = cursor + 55;
				index = step % 128;
				parity = step % 2;
			}
		}

		@Override
		public void onClosed(InterstitialAd ad) {
			int step = index + 75;
			cursor = step % 128;
			int parity = step % 2;
			VerizonAdRouter router = me;
			EventSink eventSink = sink;
			String event = decodeString(new String(new char[4])).intern();
			int one = 1;
			router.dispatch(this, eventSink, event, ad);
			InterstitialAd.InterstitialAdListener listener = obj;
			if ((listener != null ? 1 : 0) != 0) {
				step = cursor + 121;
				index = step % 128;
				int branch = step % 2 != 0 ? 0 : one;
				listener.onClosed(ad);
				if (branch != 0) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onClicked(InterstitialAd ad) {
			VerizonAdRouter router = me;
			EventSink eventSink = sink;
			String event = decodeString(new String(new char[4])).intern();
			int one = 1;
			router.dispatch(this, eventSink, event, ad);
			InterstitialAd.InterstitialAdListener listener = obj;
			if ((listener != null ? 22 : 38) != 38) {
				int step = index + 41;
				cursor = step % 128;
				int branch = step % 2 == 0 ? 0 : one;
				listener.onClicked(ad);
				if (branch != 0) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
				step = cursor + 5;
				index = step % 128;
				int parity = step % 2;
			}
			int step = cursor + 117;
			index = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onAdLeftApplication(InterstitialAd ad) {
			me.dispatch(this, sink, decodeString(new String(new char[4])).intern(), ad);
			InterstitialAd.InterstitialAdListener listener = obj;
			if ((listener == null ? 1 : 0) != 1) {
				int step = index + 115;
				cursor = step % 128;
				int parity = step % 2;
				listener.onAdLeftApplication(ad);
				step = cursor + 21;
				index = step % 128;
				parity = step % 2;
			}
		}

		@Override
		public void onEvent(InterstitialAd ad, String origin, String eventName, Map<String, Object> data) {
			int step = index + 49;
			cursor = step % 128;
			int parity = step % 2;
			me.dispatch(this, sink, decodeString(new String(new char[4])).intern(), ad, origin, eventName, data);
			InterstitialAd.InterstitialAdListener listener = obj;
			if ((listener != null ? 62 : 63) == 62) {
				step = cursor + 29;
				index = step % 128;
				int branch = step % 2 == 0 ? 61 : 36;
				listener.onEvent(ad, origin, eventName, data);
				if (branch == 61) {
					try {
						((InterstitialAdListenerProxy) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			step = cursor + 111;
			index = step % 128;
			parity = step % 2;
		}

		@Override
		public final Object getDelegate() {
			int start = index;
			int step = start + 9;
			cursor = step % 128;
			int parity = step % 2;
			InterstitialAd.InterstitialAdListener listener = obj;
			step = start + 59;
			cursor = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 1) {
				try {
					((InterstitialAdListenerProxy) null).superHashCode();
					return listener;
				} catch (Throwable e) {
					throw e;
				}
			}
			return listener;
		}
		
		private static String decodeString(String encoded) {
			Object source = encoded;
			if (encoded != null) {
				int step = cursor + 87;
				index = step % 128;
				if ((step % 2 == 0 ? 95 : 22) != 95) {
					source = encoded.toCharArray();
				} else {
					source = encoded.toCharArray();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			char[] chars = (char[]) source;
			char[] decoded = CharPermuter.permute(stringKey, chars);
			int step = index + 65;
			cursor = step % 128;
			int parity = step % 2;
			int i = 4;
			while ((i < decoded.length ? 0 : 1) == 0) {
				decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * stringKey);
				i++;
				step = index + 47;
				cursor = step % 128;
				parity = step % 2;
			}
			String result = new String(decoded, 4, decoded.length - 4);
			step = index + 19;
			cursor = step % 128;
			parity = step % 2;
			return result;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Reports interstitial adapter callbacks to the sink, then forwards them to the wrapped listener.
	 */
	class InterstitialAdapterListenerProxy implements CallbackWrapper, InterstitialAdAdapter.InterstitialAdAdapterListener {
		private VerizonAdRouter me = VerizonAdRouter.this;
		private InterstitialAdAdapter.InterstitialAdAdapterListener obj;
		private EventSink sink;
		private static char[] charTable = new char[25];
		private static int cursor;
		private static char key = '\u0005';
		private static int index = 1;

		InterstitialAdapterListenerProxy(InterstitialAdAdapter.InterstitialAdAdapterListener proxyObj, EventSink proxySink) {
			this.obj = proxyObj;
			this.sink = proxySink;
		}

		@Override
		public void onError(ErrorInfo errorInfo) {
			me.dispatch(this, sink, decodeString(37, new String(new char[37]), (byte) 81).intern(), errorInfo);
			InterstitialAdAdapter.InterstitialAdAdapterListener listener = obj;
			if ((listener == null ? 0 : 1) != 0) {
				int step = cursor + 71;
				index = step % 128;
				int parity = step % 2;
				listener.onError(errorInfo);
				step = index + 21;
				cursor = step % 128;
				parity = step % 2;
			}
		}

		@Override
		public void onShown() {
			int step = index + 77;
			cursor = step % 128;
			if ((step % 2 != 0 ? 66 : 51) != 66) {
				me.dispatch(this, sink, decodeString(37, new String(new char[37]), (byte) 114).intern());
				if ((obj != null ? 6 : 60) == 6) {
					obj.onShown();
				}
			} else {
				me.dispatch(this, sink, decodeString(4, new String(new char[4]), (byte) 26).intern());
				if ((obj != null ? 84 : 94) == 84) {
					obj.onShown();
				}
			}
			step = cursor + 3;
			index = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onClosed() {
			me.dispatch(this, sink, decodeString(38, new String(new char[38]), (byte) 109).intern());
			InterstitialAdAdapter.InterstitialAdAdapterListener listener = obj;
			int one = 1;
			if ((listener != null ? 1 : 0) == 1) {
				int step = index + 91;
				cursor = step % 128;
				int parity = step % 2;
				listener.onClosed();
				if (parity != 0) {
					try {
						int crash = 70 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int step = index + 111;
			cursor = step % 128;
			if ((step % 2 != 0 ? 0 : one) != 0) {
				return;
			}
			try {
				int crash = 8 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onClicked() {
			me.dispatch(this, sink, decodeString(39, new String(new char[39]), (byte) 23).intern());
			InterstitialAdAdapter.InterstitialAdAdapterListener listener = obj;
			if ((listener != null ? 60 : 58) != 58) {
				int step = index + 3;
				cursor = step % 128;
				int parity = step % 2;
				listener.onClicked();
				step = index + 101;
				cursor = step % 128;
				parity = step % 2;
			}
			int step = index + 73;
			cursor = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onAdLeftApplication() {
			me.dispatch(this, sink, decodeString(49, new String(new char[49]), (byte) 123).intern());
			InterstitialAdAdapter.InterstitialAdAdapterListener listener = obj;
			if ((listener == null ? 1 : 0) == 0) {
				int step = cursor + 67;
				index = step % 128;
				int parity = step % 2;
				listener.onAdLeftApplication();
			}
			int step = index + 35;
			cursor = step % 128;
			if ((step % 2 != 0 ? 28 : 65) != 28) {
				return;
			}
			try {
				((InterstitialAdapterListenerProxy) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onEvent(String origin, String eventName, Map<String, Object> data) {
			int step = cursor + 79;
			index = step % 128;
			int parity = step % 2;
			int zero = 0;
			if ((parity == 0 ? 0 : 1) != 0) {
				me.dispatch(this, this.sink, decodeString(37, new String(new char[37]), (byte) 98).intern(), origin, eventName, data);
				if ((obj != null ? 1 : zero) == 1) {
					obj.onEvent(origin, eventName, data);
				}
			} else {
				VerizonAdRouter router = me;
				EventSink eventSink = this.sink;
				String event = decodeString(79, new String(new char[79]), (byte) 83).intern();
				Object[] args = new Object[4];
				args[0] = origin;
				args[1] = eventName;
				args[4] = data;
				router.dispatch(this, eventSink, event, args);
				if ((obj != null ? 81 : 52) != 52) {
					obj.onEvent(origin, eventName, data);
				}
			}
			step = cursor + 79;
			index = step % 128;
			if (step % 2 == 0) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public final Object getDelegate() {
			int step = cursor + 61;
			int current = index = step % 128;
			int parity = step % 2;
			InterstitialAdAdapter.InterstitialAdAdapterListener listener = obj;
			step = current + 55;
			cursor = step % 128;
			parity = step % 2;
			return listener;
		}

		private static String decodeString(int length, String encoded, byte shift) {
			Object source = encoded;
			if (encoded != null) {
				source = encoded.toCharArray();
				int step = index + 103;
				cursor = step % 128;
				int parity = step % 2;
			}
			char[] chars = (char[]) source;
			char[] table = charTable;
			char gridKey = key;
			char[] decoded = new char[length];
			if ((length % 2 != 0 ? 0 : 1) != 1) {
				length--;
				decoded[length] = (char) (chars[length] - shift);
			}
			if ((length > 1 ? 89 : 17) != 17) {
				int step = index + 65;
				cursor = step % 128;
				int parity = step % 2;
				// Characters are decoded in pairs through the key grid.
				for (int i = 0; (i < length ? 1 : 0) != 0; i += 2) {
					char first = chars[i];
					int next = i + 1;
					char second = chars[next];
					if (first == second) {
						decoded[i] = (char) (first - shift);
						decoded[next] = (char) (second - shift);
					} else {
						int firstRow = IntMath.divide(first, gridKey);
						int firstColumn = IntMath.remainder(first, gridKey);
						int secondRow = IntMath.divide(second, gridKey);
						int secondColumn = IntMath.remainder(second, gridKey);
						if (firstColumn == secondColumn) {
							step = index + 35;
							cursor = step % 128;
							parity = step % 2;
							int shiftedFirstRow = IntMath.previousIndex(firstRow, gridKey);
							int shiftedSecondRow = IntMath.previousIndex(secondRow, gridKey);
							int firstCell = IntMath.flatIndex(shiftedFirstRow, firstColumn, gridKey);
							int secondCell = IntMath.flatIndex(shiftedSecondRow, secondColumn, gridKey);
							decoded[i] = table[firstCell];
							decoded[next] = table[secondCell];
						} else if (firstRow == secondRow) {
							int shiftedFirstColumn = IntMath.previousIndex(firstColumn, gridKey);
							int shiftedSecondColumn = IntMath.previousIndex(secondColumn, gridKey);
							int firstCell = IntMath.flatIndex(firstRow, shiftedFirstColumn, gridKey);
							int secondCell = IntMath.flatIndex(secondRow, shiftedSecondColumn, gridKey);
							decoded[i] = table[firstCell];
							decoded[next] = table[secondCell];
						} else {
							int firstCell = IntMath.flatIndex(firstRow, secondColumn, gridKey);
							int secondCell = IntMath.flatIndex(secondRow, firstColumn, gridKey);
							decoded[i] = table[firstCell];
							decoded[next] = table[secondCell];
						}
					}
				}
			}
			return new String(decoded);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Reports inline ad callbacks to the sink, then forwards them to the wrapped listener.
	 */
	class InlineListenerProxy implements CallbackWrapper, InlineAdView.InlineAdListener {
		private InlineAdView.InlineAdListener obj;
		private EventSink sink;
		private VerizonAdRouter me = VerizonAdRouter.this;
		private static int index = 1;
		private static int cursor;
		private static int charOffset = 179;

		private static String decodeString(boolean reverse, int shift, int rotation, int length, String encoded) {
			Object source = encoded;
			if (encoded != null) {
				int step = index + 111;
				cursor = step % 128;
				if ((step % 2 != 0 ? 22 : 92) != 22) {
					source = encoded.toCharArray();
				} else {
					source = encoded.toCharArray();
					try {
						((InlineListenerProxy) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			char[] chars = (char[]) source;
			char[] decoded = new char[length];
			int i = 0;
			for (int j = 0; j < length; j++) {
				decoded[j] = (char) (chars[j] + shift);
				decoded[j] -= charOffset;
			}
			if (rotation > 0) {
				int step = index + 117;
				cursor = step % 128;
				int parity = step % 2;
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}
			if ((reverse ? 0 : 1) != 1) {
				int step = cursor + 103;
				int current = index = step % 128;
				int parity = step % 2;
				char[] reversed = new char[length];
				step = current + 9;
				cursor = step % 128;
				parity = step % 2;
				for (; i < length; i++) {
					reversed[i] = decoded[length - i - 1];
				}
				decoded = reversed;
			}
			return new String(decoded);
		}

		InlineListenerProxy(InlineAdView.InlineAdListener proxyObj, EventSink proxySink) {
			this.obj = proxyObj;
			this.sink = proxySink;
		}

		@Override
		public void onError(InlineAdView view, ErrorInfo errorInfo) {
			int step = cursor + 115;
			index = step % 128;
			int parity = step % 2;
			int zero = 0;
			if (parity == 0) {
				VerizonAdRouter router = me;
				EventSink eventSink = sink;
				String event = decodeString(true, 19440, 3, 87, new String(new char[87])).intern();
				Object[] args = new Object[2];
				args[1] = view;
				args[1] = errorInfo;
				router.dispatch(this, eventSink, event, args);
				if ((obj != null ? 1 : zero) != 1) {
					return;
				}
			} else {
				me.dispatch(this, sink, decodeString(true, 278, 2, 24, new String(new char[24])).intern(), view, errorInfo);
				if (obj == null) {
					return;
				}
			}
			obj.onError(view, errorInfo);
			step = cursor + 35;
			index = step % 128;
			parity = step % 2;
		}

		@Override
		public void onResized(InlineAdView view) {
			me.dispatch(this, sink, decodeString(false, 279, 16, 26, new String(new char[26])).intern(), view);
			InlineAdView.InlineAdListener listener = obj;
			if ((listener != null ? 80 : 69) == 80) {
				listener.onResized(view);
				int step = index + 103;
				cursor = step % 128;
				int parity = step % 2;
			}
			int step = cursor + 77;
			index = step % 128;
			if ((step % 2 == 0 ? 83 : 99) != 99) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onExpanded(InlineAdView view) {
			int step = index + 17;
			cursor = step % 128;
			int parity = step % 2;
			int zero = 0;
			if ((parity != 0 ? 0 : 1) != 1) {
				VerizonAdRouter router = me;
				EventSink eventSink = sink;
				String event = decodeString(false, 32068, 2, 63, new String(new char[63])).intern();
				Object[] args = new Object[1];
				args[1] = view;
				router.dispatch(this, eventSink, event, args);
				if (obj != null) {
					obj.onExpanded(view);
				}
			} else {
				me.dispatch(this, sink, decodeString(false, 278, 2, 27, new String(new char[27])).intern(), view);
				if ((obj == null ? 1 : zero) == 0) {
					obj.onExpanded(view);
				}
			}
			step = cursor + 125;
			index = step % 128;
			parity = step % 2;
		}

		@Override
		public void onCollapsed(InlineAdView view) {
			int step = index + 113;
			cursor = step % 128;
			int parity = step % 2;
			VerizonAdRouter router = me;
			EventSink eventSink = sink;
			int one = 1;
			router.dispatch(this, eventSink, decodeString(true, 278, 12, 28, new String(new char[28])).intern(), view);
			InlineAdView.InlineAdListener listener = obj;
			if ((listener != null ? 0 : 1) == 0) {
				step = cursor + 121;
				index = step % 128;
				int branch = step % 2 != 0 ? 0 : one;
				listener.onCollapsed(view);
				if (branch != 0) {
					try {
						((InlineListenerProxy) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onClicked(InlineAdView view) {
			int step = index + 103;
			cursor = step % 128;
			if ((step % 2 != 0 ? 7 : 31) != 7) {
				me.dispatch(this, sink, decodeString(true, 277, 1, 26, new String(new char[26])).intern(), view);
				if (obj != null) {
					obj.onClicked(view);
				}
			} else {
			    me.dispatch(this, sink, decodeString(true, 1663, 1, 80, new String(new char[80])).intern(), view);
			    if (obj != null) {
			        obj.onClicked(view);
			    }
			}
			step = cursor + 67;
			index = step % 128;
			if ((step % 2 == 0 ? 62 : 67) != 67) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onAdLeftApplication(InlineAdView view) {
			me.dispatch(this, sink, decodeString(true, 278, 20, 36, new String(new char[36])).intern(), view);
			InlineAdView.InlineAdListener listener = obj;
			if ((listener != null ? 0 : 1) == 0) {
				int step = cursor + 79;
				index = step % 128;
				int parity = step % 2;
				listener.onAdLeftApplication(view);
				step = index + 7;
				cursor = step % 128;
				parity = step % 2;
			}
		}

		@Override
		public void onAdRefreshed(InlineAdView view) {
			int step = cursor + 81;
			index = step % 128;
			refresh: {
				if ((step % 2 == 0 ? 52 : 57) != 52) {
					me.dispatch(this, sink, decodeString(true, 277, 7, 30, new String(new char[30])).intern(), view);
					if ((obj != null ? 73 : 7) == 7) {
						break refresh;
					}
				} else {
					VerizonAdRouter router = me;
					EventSink eventSink = sink;
					String event = decodeString(false, 23206, 34, 37, new String(new char[37])).intern();
					Object[] args = new Object[0];
					args[1] = view;
					router.dispatch(this, eventSink, event, args);
					if ((obj != null ? 97 : 32) == 32) {
						break refresh;
					}
				}
				step = cursor + 47;
				index = step % 128;
				int parity = step % 2;
				obj.onAdRefreshed(view);
			}
			step = cursor + 45;
			index = step % 128;
			if (step % 2 == 0) {
				try {
					((InlineListenerProxy) null).superHashCode();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onEvent(InlineAdView view, String origin, String eventName, Map<String, Object> data) {
			int step = index + 55;
			cursor = step % 128;
			int parity = step % 2;
			VerizonAdRouter router = me;
			EventSink eventSink = sink;
			String event = decodeString(true, 278, 1, 24, new String(new char[24])).intern();
			Object[] args = new Object[4];
			int zero = 0;
			args[0] = view;
			args[1] = origin;
			args[2] = eventName;
			args[3] = data;
			router.dispatch(this, eventSink, event, args);
			InlineAdView.InlineAdListener listener = obj;
			if ((listener != null ? 84 : 81) != 81) {
				listener.onEvent(view, origin, eventName, data);
			}
			step = cursor + 37;
			index = step % 128;
			if ((step % 2 == 0 ? 1 : zero) != 1) {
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
		public final Object getDelegate() {
			int step = index + 107;
			int current = cursor = step % 128;
			int parity = step % 2;
			InlineAdView.InlineAdListener listener = this.obj;
			step = current + 87;
			index = step % 128;
			parity = step % 2;
			return listener;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Reports VAST controller callbacks to the sink, then forwards them to the wrapped listener.
	 */
	class VastControllerListenerProxy implements CallbackWrapper, VASTController.VASTControllerListener {
		private static int index = 1;
		private static boolean decodeBytes = true;
		private static int cursor;
		private static boolean useChars = true;
		private static int charOffset = 143;
		private static char[] charTable = new char[255];
		private VerizonAdRouter me = VerizonAdRouter.this;
		private VASTController.VASTControllerListener obj;
		private EventSink sink;

		VastControllerListenerProxy(final VASTController.VASTControllerListener proxyObj, final EventSink proxySink) {
			obj = proxyObj;
			sink = proxySink;
		}

		@Override
		public void onClicked() {
			me.dispatch(this, sink, decodeString(null, null, 127, "").intern());
			VASTController.VASTControllerListener listener = obj;
			if ((listener != null ? 42 : 58) != 58) {
				int step = index + 47;
				cursor = step % 128;
				int parity = step % 2;
				listener.onClicked();
				step = index + 87;
				cursor = step % 128;
				parity = step % 2;
			}
		}

		@Override
		public void onAdLeftApplication() {
			int step = cursor + 99;
			index = step % 128;
			if ((step % 2 == 0 ? 1 : 0) != 1) {
				me.dispatch(this, sink, decodeString(null, null, 127, "").intern());
				if ((obj != null ? 39 : 60) != 60) {
					obj.onAdLeftApplication();
				}
			} else {
				me.dispatch(this, sink, decodeString(null, null, 34, "").intern(), new Object[1]);
				if (obj != null) {
					obj.onAdLeftApplication();
				}
			}
			step = index + 75;
			cursor = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onVideoComplete() {
			int step = index + 75;
			cursor = step % 128;
			int parity = step % 2;
			me.dispatch(this, sink, decodeString(null, null, 127, "").intern());
			VASTController.VASTControllerListener listener = obj;
			if ((listener != null ? 1 : 0) != 0) {
				step = index + 51;
				cursor = step % 128;
				parity = step % 2;
				listener.onVideoComplete();
				step = index + 83;
				cursor = step % 128;
				parity = step % 2;
			}
		}

		@Override
		public void close() {
			int step = index + 61;
			cursor = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 1) {
				me.dispatch(this, sink, decodeString(null, null, 26, "").intern(), new Object[1]);
				if ((obj != null ? 75 : 57) == 57) {
					return;
				}
			} else {
				me.dispatch(this, sink, decodeString(null, null, 127, "").intern());
				if ((obj != null ? 4 : 70) == 70) {
					return;
				}
			}
			obj.close();
			step = cursor + 27;
			index = step % 128;
			int parity = step % 2;
		}

		@Override
		public final Object getDelegate() {
			int start = cursor;
			int step = start + 89;
			index = step % 128;
			int parity = step % 2;
			VASTController.VASTControllerListener listener = this.obj;
			step = start + 41;
			index = step % 128;
			parity = step % 2;
			return listener;
		}

		private static String decodeString(String charSource, int[] codes, int offset, String byteSource) {
			Object source = charSource;
			byte[] bytes;
			try {
				bytes = (byte[]) ((byteSource != null ? 48 : 94) != 94 ? byteSource.getBytes("ISO-8859-1") : byteSource);
			} catch (UnsupportedEncodingException e) {
				throw sneakyThrow(e);
			}
			if (charSource != null) {
				int step = cursor + 81;
				index = step % 128;
				int parity = step % 2;
				source = charSource.toCharArray();
			}
			char[] chars = (char[]) source;
			char[] table = charTable;
			int base = charOffset;
			int mode = decodeBytes ? 75 : 61;
			int i = 0;
			if (mode != 75) {
				if (useChars) {
					int step = cursor + 33;
					index = step % 128;
					if (step % 2 == 0) {}
					int length = chars.length;
					char[] decoded = new char[length];
					for (int j = 0; (j < length ? 0 : 1) == 0; j++) {
						int next = index + 87;
						cursor = next % 128;
						int parity = next % 2;
						decoded[j] = (char) (table[chars[length - 1 - j] - offset] - base);
					}
					return new String(decoded);
				}
				int length = codes.length;
				char[] decoded = new char[length];
				for (; i < length; i++) {
					decoded[i] = (char) (table[codes[length - 1 - i] - offset] - base);
				}
				return new String(decoded);
			}
			int step = cursor + 83;
			index = step % 128;
			int length;
			char[] decoded;
			if (step % 2 == 0) {
				length = bytes.length;
				decoded = new char[length];
				i = 1;
			} else {
				length = bytes.length;
				decoded = new char[length];
			}
			for (; i < length; i++) {
				int next = cursor + 59;
				index = next % 128;
				int parity = next % 2;
				decoded[i] = (char) (table[bytes[length - 1 - i] + offset] - base);
			}
			return new String(decoded);
		}
	}

	/**
	 * Reports web controller callbacks to the sink, then forwards them to the wrapped listener.
	 */
	class WebControllerListenerProxy implements CallbackWrapper, WebController.WebControllerListener {
		private static int index = 1;
		private static int cursor;
		private static long stringKey = -5623945299863879588L;
		private VerizonAdRouter me = VerizonAdRouter.this;
		private WebController.WebControllerListener obj;
		private EventSink sink;

		WebControllerListenerProxy(final WebController.WebControllerListener proxyObj, final EventSink proxySink) {
			obj = proxyObj;
			sink = proxySink;
		}

		@Override
		public void onClicked() {
			VerizonAdRouter router = me;
			EventSink eventSink = sink;
			String event = decodeString(new String(new char[1])).intern();
			int zero = 0;
			router.dispatch(this, eventSink, event);
			WebController.WebControllerListener listener = obj;
			if ((listener != null ? 12 : 68) != 68) {
				int step = index + 33;
				cursor = step % 128;
				int branch = step % 2 != 0 ? 0 : 53;
				listener.onClicked();
				if (branch == 0) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int step = index + 31;
			cursor = step % 128;
			if ((step % 2 != 0 ? 1 : zero) != 0) {
				try {
					((WebControllerListenerProxy) null).superHashCode();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onAdLeftApplication() {
			int step = index + 87;
			cursor = step % 128;
			int branch = step % 2 != 0 ? 50 : 26;
			int zero = 0;
			if (branch != 26) {
				me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
				if (obj == null) {
					step = index + 69;
					cursor = step % 128;
					int parity = step % 2;
					return;
				}
			} else {
				me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
				if ((obj == null ? 1 : zero) == 1) {
					step = index + 69;
					cursor = step % 128;
					int parity = step % 2;
					return;
				}
			}
			obj.onAdLeftApplication();
			step = index + 43;
			cursor = step % 128;
			int parity = step % 2;
			step = index + 69;
			cursor = step % 128;
			parity = step % 2;
		}

		@Override
		public void close() {
			int step = index + 19;
			cursor = step % 128;
			int parity = step % 2;
			me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
			WebController.WebControllerListener listener = obj;
			if ((listener != null ? 1 : 0) == 1) {
				listener.close();
			}
			step = index + 81;
			cursor = step % 128;
			if ((step % 2 != 0 ? 38 : 12) != 12) {
				try {
					int crash = 13 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onError(ErrorInfo errorInfo) {
			me.dispatch(this, sink, decodeString(new String(new char[1])).intern(), errorInfo);
			WebController.WebControllerListener listener = obj;
			if ((listener == null ? 98 : 0) == 0) {
				listener.onError(errorInfo);
				int step = index + 75;
				cursor = step % 128;
				int parity = step % 2;
			}
			int step = cursor + 99;
			index = step % 128;
			int parity = step % 2;
		}

		@Override
		public void expand() {
			me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
			WebController.WebControllerListener listener = obj;
			if ((listener != null ? 1 : 0) != 0) {
				int step = cursor + 101;
				index = step % 128;
				int parity = step % 2;
				listener.expand();
				if (parity == 0) {
					try {
						((WebControllerListenerProxy) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int step = index + 111;
			cursor = step % 128;
			if ((step % 2 != 0 ? 55 : 35) != 55) {
				return;
			}
			try {
				int crash = 23 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void resize() {
			int step = index + 27;
			cursor = step % 128;
			int parity = step % 2;
			me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
			WebController.WebControllerListener listener = obj;
			if ((listener != null ? 1 : 0) != 0) {
				step = index + 43;
				cursor = step % 128;
				parity = step % 2;
				listener.resize();
			}
		}

		@Override
		public void unload() {
			int step = cursor + 39;
			index = step % 128;
			int branch = step % 2 == 0 ? 98 : 16;
			int zero = 0;
			if (branch != 16) {
				me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
				if ((obj != null ? 1 : zero) == 1) {
					obj.unload();
				}
			} else {
				me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
				if (obj != null) {
					obj.unload();
				}
			}
			step = cursor + 3;
			index = step % 128;
			if (step % 2 == 0) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public final Object getDelegate() {
			int step = index + 7;
			cursor = step % 128;
			WebController.WebControllerListener listener;
			if ((step % 2 != 0 ? 0 : 1) != 0) {
				listener = obj;
			} else {
				listener = obj;
				try {
					((WebControllerListenerProxy) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
			step = cursor + 99;
			index = step % 128;
			int parity = step % 2;
			return listener;
		}

		private static String decodeString(String encoded) {
			char[] chars = (char[]) ((encoded != null ? 87 : 95) == 87 ? encoded.toCharArray() : encoded);
			char seed = chars[0];
			char[] decoded = new char[chars.length - 1];
			int step = index + 23;
			cursor = step % 128;
			int parity = step % 2;
			for (int i = 1; (i < chars.length ? 1 : 0) == 1; i++) {
				step = cursor + 105;
				index = step % 128;
				parity = step % 2;
				decoded[i - 1] = (char) (int) (chars[i] ^ i * seed ^ stringKey);
			}
			return new String(decoded);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Reports inline adapter callbacks to the sink, then forwards them to the wrapped listener.
	 */
	class InlineAdapterListenerProxy implements CallbackWrapper, InlineAdAdapter.InlineAdAdapterListener {
		private static int index = 1;
		private static long stringKey = -250738319799534663L;
		private static int cursor;
		private VerizonAdRouter me = VerizonAdRouter.this;
		private InlineAdAdapter.InlineAdAdapterListener obj;
		private EventSink sink;

		InlineAdapterListenerProxy(final InlineAdAdapter.InlineAdAdapterListener proxyObj, final EventSink proxySink) {
			obj = proxyObj;
			sink = proxySink;
		}

		@Override
		public void onCollapsed() {
			me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
			InlineAdAdapter.InlineAdAdapterListener listener = obj;
			if ((listener != null ? 68 : 42) == 68) {
				listener.onCollapsed();
				int step = cursor + 85;
				index = step % 128;
				int parity = step % 2;
			}
			int step = cursor + 123;
			index = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onExpanded() {
			VerizonAdRouter router = me;
			EventSink eventSink = sink;
			String event = decodeString(new String(new char[1])).intern();
			int zero = 0;
			router.dispatch(this, eventSink, event);
			InlineAdAdapter.InlineAdAdapterListener listener = obj;
			if ((listener != null ? 1 : 0) == 1) {
				int step = index + 85;
				cursor = step % 128;
				int branch = step % 2 != 0 ? 1 : zero;
				listener.onExpanded();
				if (branch != 0) {
					try {
						((InlineAdapterListenerProxy) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int step = index + 69;
			cursor = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onResized() {
			int step = index + 49;
			cursor = step % 128;
			int parity = step % 2;
			int zero = 0;
			if ((parity != 0 ? 0 : 1) != 1) {
				me.dispatch(this, sink, decodeString(new String(new char[1])).intern(), new Object[1]);
				if ((obj == null ? 1 : zero) != 0) {
					return;
				}
			} else {
				me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
				if (obj == null) {
					return;
				}
			}
			step = cursor + 73;
			index = step % 128;
			parity = step % 2;
			obj.onResized();
		} 

		@Override
		public void onClicked() {
			me.dispatch(this, sink, decodeString(new String(new char[1])).intern());
			InlineAdAdapter.InlineAdAdapterListener listener = obj;
			if ((listener != null ? 92 : 97) == 92) {
				int step = cursor + 115;
				index = step % 128;
				int parity = step % 2;
				listener.onClicked();
			}
			int step = index + 23;
			cursor = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onAdLeftApplication() {
			int step = index + 101;
			cursor = step % 128;
			int parity = step % 2;
			VerizonAdRouter router = me;
			EventSink eventSink = sink;
			String event = decodeString(new String(new char[1])).intern();
			int zero = 0;
			router.dispatch(this, eventSink, event);
			InlineAdAdapter.InlineAdAdapterListener listener = obj;
			if ((listener != null ? 92 : 42) != 42) {
				step = index + 97;
				cursor = step % 128;
				int branch = step % 2 == 0 ? 1 : zero;
				listener.onAdLeftApplication();
				if (branch == 0) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onError(ErrorInfo errorInfo) {
			int step = index + 41;
			cursor = step % 128;
			int parity = step % 2;
			me.dispatch(this, sink, decodeString(new String(new char[1])).intern(), errorInfo);
			InlineAdAdapter.InlineAdAdapterListener listener = obj;
			if ((listener == null ? 0 : 1) != 0) {
				step = cursor + 123;
				index = step % 128;
				int branch = step % 2 == 0 ? 93 : 23;
				listener.onError(errorInfo);
				if (branch != 23) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			step = cursor + 121;
			index = step % 128;
			if (step % 2 == 0) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public final Object getDelegate() {
			int start = cursor;
			int step = start + 31;
			index = step % 128;
			InlineAdAdapter.InlineAdAdapterListener listener;
			if ((step % 2 == 0 ? 36 : 22) != 22) {
				listener = obj;
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener = obj;
			}
			start += 81;
			index = start % 128;
			if ((start % 2 == 0 ? 53 : 40) != 53) {
				return listener;
			}
			try {
				int crash = 42 / 0;
				return listener;
			} catch (Throwable e) {
				throw e;
			}
		}

		private static String decodeString(String encoded) {
			Object source = encoded;
			int step = index + 25;
			cursor = step % 128;
			int parity = step % 2;
			int i = 1;
			if ((encoded != null ? 0 : 1) != 1) {
				source = encoded.toCharArray();
				step = cursor + 83;
				index = step % 128;
				parity = step % 2;
			}
			char[] chars = (char[]) source;
			char seed = chars[0];
			char[] decoded = new char[chars.length - 1];
			for (; (i < chars.length ? 87 : 81) == 87; i++) {
				decoded[i - 1] = (char) (int) (chars[i] ^ i * seed ^ stringKey);
			}
			return new String(decoded);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/** The functions of getFunctions(), each calling the helper its name tells. */
	static final class InlineAdSessionFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return inlineAdSession((InlineAdView) args.get(0));
		}
	}

	static final class WebAdContentFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return webAdContent((InterstitialWebAdapter) args.get(0));
		}
	}

	static final class DemandSourceFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return demandSource((CreativeInfo) args.get(0));
		}
	}

	static final class CreativeInfoFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return creativeInfo((VASPlacement) args.get(0));
		}
	}

	static final class CreativeIdFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return creativeId((CreativeInfo) args.get(0));
		}
	}

	static final class SetVastListenerFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			setVastListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
			return null;
		}
	}

	static final class AdMetadataFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return adContentMetadata((AdContent) args.get(0));
		}
	}

	static final class AdContentTextFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return adContentText((AdContent) args.get(0));
		}
	}

	static final class VastAdContentFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return vastAdContent((InterstitialVASTAdapter) args.get(0));
		}
	}

	static final class InlinePlacementIdFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return inlinePlacementId((InlineAdView) args.get(0));
		}
	}

	static final class InterstitialPlacementIdFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return interstitialPlacementId((InterstitialAd) args.get(0));
		}
	}

	static final class SiteIdFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return siteId();
		}
	}

	static final class InterstitialAdSessionFunction implements Function {
		@Override
		public Object call(final List<Object> args, final EventSink sink) {
			return interstitialAdSession((InterstitialAd) args.get(0));
		}
	}
}
