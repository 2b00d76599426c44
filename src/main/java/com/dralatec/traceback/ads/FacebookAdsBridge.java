package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdsBridge extends AdBridgeBase {

	// Counters that drive the branch checks spread through this class.
	static int x;
	static int y = 1;
	private static char[] stringTable;
	private static long xorKey;

	static {
		try {
			char[] table = new char[826];
			ByteBuffer.wrap(Arrays.copyOf(""
					.getBytes("ISO-8859-1"), 2 * 826)).asCharBuffer().get(table, 0, 826);
			stringTable = table;
			xorKey = -8209162852461123138L;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public FacebookAdsBridge(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	final Class loadClass(String name) {
		int hashCode = name.hashCode();
		int index = 23;
		switch (hashCode) {
			case -2107186802:
				if (name.equals(decryptString('\0', 294, 16).intern())) {
					index = 19;
					break;
				}
				index = -1;
				break;
			case -1585374524:
				if (name.equals(decryptString('\0', 127, 23).intern())) {
					index = 10;
					break;
				}
				index = -1;
				break;
			case -1513928064:
				if ((name.equals(decryptString('\u217a', 188, 40).intern()) ? 52 : 8) != 8) {
					int next = y + 65;
					x = next % 128;
					index = (next % 2 != 0 ? 0 : 1) != 0 ? 13 : 59;
					break;
				}
				index = -1;
				break;
			case -1282232751:
				if (name.equals(decryptString('\0', 342, 24).intern())) {
					x = (y + 103) % 128;
					index = 22;
					break;
				}
				index = -1;
				break;
			case -1256969519:
				if (name.equals(decryptString('\ub3c6', 310, 20).intern())) {
					index = 20;
					break;
				}
				index = -1;
				break;
			case -837791748:
				if (name.equals(decryptString('\u3d7d', 366, 18).intern())) {
					break;
				}
				index = -1;
				break;
			case -501313640:
				if (name.equals(decryptString('\u87d1', 228, 20).intern())) {
					index = 14;
					break;
				}
				index = -1;
				break;
			case -498709917:
				if (name.equals(decryptString('\u281f', 91, 22).intern())) {
					index = 8;
					break;
				}
				index = -1;
				break;
			case -105717264:
				if (name.equals(decryptString('\0', 150, 15).intern())) {
					y = (x + 19) % 128;
					index = 11;
					break;
				}
				index = -1;
				break;
			case -104778602:
				if (name.equals(decryptString('\uacba', 405, 25).intern())) {
					index = 25;
					break;
				}
				index = -1;
				break;
			case 2115:
				if (name.equals(decryptString('\u7f66', 0, 2).intern())) {
					x = (y + 57) % 128;
					index = 0;
					break;
				}
				index = -1;
				break;
			case 289409084:
				if ((!name.equals(decryptString('\0', 57, 15).intern()) ? 1 : 0) != 1) {
					y = (x + 113) % 128;
					index = 6;
					break;
				}
				index = -1;
				break;
			case 320151695: {
				if ((name.equals(decryptString('\0', 113, 14).intern()) ? 97 : 58) != 97) {
					index = -1;
					break;
				}
				int next = y + 85;
				x = next % 128;
				index = (next % 2 == 0 ? 0 : 1) != 0 ? 60 : 9;
				break;
			}
			case 435867927:
				if (name.equals(decryptString('\0', 430, 21).intern())) {
					index = 26;
					break;
				}
				index = -1;
				break;
			case 488344453:
				if (name.equals(decryptString('\0', 11, 7).intern())) {
					index = 2;
					break;
				}
				index = -1;
				break;
			case 535330969:
				if (name.equals(decryptString('\0', 165, 23).intern())) {
					int next = y + 93;
					x = next % 128;
					index = next % 2 != 0 ? 50 : 12;
					break;
				}
				index = -1;
				break;
			case 553704929:
				if (name.equals(decryptString('\u2ac0', 72, 19).intern())) {
					index = 7;
					break;
				}
				index = -1;
				break;
			case 783849221:
				if (name.equals(decryptString('\u9920', 330, 12).intern())) {
					index = 21;
					break;
				}
				index = -1;
				break;
			case 1165508119:
				if (name.equals(decryptString('\0', 18, 10).intern())) {
					index = 3;
					break;
				}
				index = -1;
				break;
			case 1237162638:
				if (name.equals(decryptString('\0', 384, 21).intern())) {
					index = 24;
					break;
				}
				index = -1;
				break;
			case 1476063628:
				if ((name.equals(decryptString('\0', 2, 9).intern()) ? 1 : 0) != 0) {
					index = 1;
					break;
				}
				index = -1;
				break;
			case 1838933446:
				if (name.equals(decryptString('\u6f7b', 260, 14).intern())) {
					index = 16;
					break;
				}
				index = -1;
				break;
			case 1908493505:
				if (name.equals(decryptString('\0', 34, 23).intern())) {
					index = 5;
					break;
				}
				index = -1;
				break;
			case 1955913096:
				if (name.equals(decryptString('\ua8f2', 28, 6).intern())) {
					index = 4;
					x = (y + 125) % 128;
					break;
				}
				index = -1;
				break;
			case 2035065003:
				if (name.equals(decryptString('\0', 248, 12).intern())) {
					index = 15;
					break;
				}
				index = -1;
				break;
			case 2035668095:
				if ((name.equals(decryptString('\ue9fb', 282, 12).intern()) ? 1 : 0) != 1) {
					index = -1;
					break;
				}
				index = 18;
				break;
			case 2110329530:
				if ((name.equals(decryptString('\0', 274, 8).intern()) ? 24 : 13) != 13) {
					index = 17;
					break;
				}
				index = -1;
				break;
			default:
				index = -1;
				break;
		}
		switch (index) {
			case 0:
				return Ad.class;
			case 1:
				return AdAdapter.class;
			case 2:
				return AdError.class;
			case 3:
				return AdListener.class;
			case 4:
			case 5:
				return AdView.class;
			case 6:
				return AdPlacementType.class;
			case 7:
				return DisplayAdController.class;
			case 8:
				return InterstitialAdListener.class;
			case 9:
				return InterstitialAd.class;
			case 10:
				y = (x + 89) % 128;
				return RewardedVideoAdListener.class;
			case 11:
				return RewardedVideoAd.class;
			case 12:
			case 13:
				return AudienceNetworkActivity.class;
			case 14: {
				int next = x + 9;
				y = next % 128;
				if ((next % 2 == 0 ? 81 : 3) != 3) {
					int length = ((Object[]) null).length;
					return DynamicLoaderFactory.class;
				}
				return DynamicLoaderFactory.class;
			}
			case 15:
				return NativeAdBase.class;
			case 16:
				return NativeBannerAd.class;
			case 17:
				return NativeAd.class;
			case 18:
				return NativeAdView.class;
			case 19:
				return NativeAdListener.class;
			case 20:
				return CircularProgressView.class;
			case 21:
				return AdListenerWrapper.class;
			case 22:
				return InterstitialAdListenerWrapper.class;
			case 23:
				return NativeAdListenerWrapper.class;
			case 24:
				return ViewReferenceMap.class;
			case 25:
				return RewardedVideoListenerWrapper.class;
			case 26:
				return ReceiverRegistry.findManagerClass();
			default:
				return null;
		}
	}

	@Override
	final Map<String, Function> getFunctions() {
		Map<String, Function> map = new HashMap<>();
		final FacebookAdsBridge bridge = this;
		map.put(decryptString('\uec52', 451, 24).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return adViewPlacementId((AdView) args.get(0));
			}
		});
		map.put(decryptString('\u173c', 475, 20).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return adPlacementId((Ad) args.get(0));
			}
		});
		map.put(decryptString('\ue8c0', 495, 18).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return newAdListenerWrapper(bridge, (AdListener) args.get(0), session);
			}
		});
		map.put(decryptString('\u9712', 513, 13).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				setAdViewListener((AdView) args.get(0), (AdListenerWrapper) args.get(1));
				return null;
			}
		});
		map.put(decryptString('\ue0db', 526, 37).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return shortConstant();
			}
		});
		map.put(decryptString('\u70fa', 563, 42).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return longConstant();
			}
		});
		map.put(decryptString('\0', 605, 30).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return newInterstitialAdListenerWrapper(bridge, (InterstitialAdListener) args.get(0), session);
			}
		});
		map.put(decryptString('\u744f', 635, 24).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				setInterstitialAdListener((InterstitialAd) args.get(0), (InterstitialAdListenerWrapper) args.get(1));
				return null;
			}
		});
		map.put(decryptString('\0', 659, 16).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return getDynamicLoader();
			}
		});
		map.put(decryptString('\uf295', 675, 16).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return getPlacementType((AdAdapter) args.get(0));
			}
		});
		map.put(decryptString('\0', 691, 24).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return newNativeAdListenerWrapper(bridge, (NativeAdListener) args.get(0), session);
			}
		});
		map.put(decryptString('\0', 715, 27).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return newViewReferenceMap(bridge, (WeakHashMap) args.get(0), session);
			}
		});
		map.put(decryptString('\u6c39', 742, 31).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, EventSink session) {
				return newRewardedVideoListenerWrapper(bridge, (RewardedVideoAdListener) args.get(0), session);
			}
		});
		int next = y + 47;
		x = next % 128;
		if ((next % 2 != 0 ? 40 : 42) != 40) {
			return map;
		}
		int quotient = 61 / 0;
		return map;
	}

	@Override
	public final String getDefaultName() {
		int next = y + 65;
		x = next % 128;
		int odd = next % 2 != 0 ? 1 : 0;
		String version;
		try {
			if (odd != 0) {
				version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
				((FacebookAdsBridge) null).baseHashCode();
			} else {
				version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
			}
		} catch (Throwable t) {
			try {
				return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
			} catch (Throwable t2) {
				try {
					return getAgent().getFirstString(BuildConfig.class, decryptString('\0', 773, 11).intern());
				} catch (Throwable t3) {
					return null;
				}
			}
		}
		y = (x + 29) % 128;
		return version;
	}

	static String adViewPlacementId(AdView view) {
		int next = x + 113;
		y = next % 128;
		int odd = next % 2 == 0 ? 0 : 1;
		String placementId = view.getPlacementId();
		if (odd != 1) {
			((FacebookAdsBridge) null).baseHashCode();
		}
		return placementId;
	}

	static String adPlacementId(Ad ad) {
		int next = y + 49;
		x = next % 128;
		int even = next % 2 != 0 ? 0 : 1;
		String placementId = ad.getPlacementId();
		if (even == 0) {
			int length = ((Object[]) null).length;
		}
		return placementId;
	}

	static AdListenerWrapper newAdListenerWrapper(FacebookAdsBridge bridge, AdListener listener, EventSink session) {
		AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, session);
		x = (y + 65) % 128;
		return wrapper;
	}

	static void setAdViewListener(AdView view, AdListenerWrapper listener) {
		int next = x + 5;
		y = next % 128;
		int flag = next % 2 == 0 ? 94 : 45;
		view.setAdListener(listener);
		if (flag != 45) {
			int length = ((Object[]) null).length;
		}
	}

	static String shortConstant() {
		y = (x + 19) % 128;
		String value = decryptString('\u2dab', 784, 8).intern();
		int next = x + 91;
		y = next % 128;
		if ((next % 2 == 0 ? 87 : 62) != 62) {
			int length = ((Object[]) null).length;
			return value;
		}
		return value;
	}

	static String longConstant() {
		int next = x + 93;
		y = next % 128;
		int length = 38;
		int offset;
		if ((next % 2 == 0 ? 38 : 82) != 38) {
			offset = 792;
			length = 34;
		} else {
			offset = 2488;
		}
		String value = decryptString('\uc9eb', offset, length).intern();
		y = (x + 61) % 128;
		return value;
	}

	static InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(FacebookAdsBridge bridge, InterstitialAdListener listener, EventSink session) {
		InterstitialAdListenerWrapper wrapper = bridge.new InterstitialAdListenerWrapper(listener, session);
		x = (y + 111) % 128;
		return wrapper;
	}

	static void setInterstitialAdListener(InterstitialAd ad, InterstitialAdListenerWrapper listener) {
		int next = x + 111;
		y = next % 128;
		int odd = next % 2 == 0 ? 0 : 1;
		ad.setAdListener(listener);
		if (odd != 1) {
			int quotient = 0 / 0;
		}
	}

	static DynamicLoader getDynamicLoader() {
		y = (x + 59) % 128;
		DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
		y = (x + 107) % 128;
		return dynamicLoader;
	}

	static AdPlacementType getPlacementType(AdAdapter adapter) {
		y = (x + 121) % 128;
		AdPlacementType placementType = adapter.getPlacementType();
		x = (y + 17) % 128;
		return placementType;
	}

	static NativeAdListenerWrapper newNativeAdListenerWrapper(FacebookAdsBridge bridge, NativeAdListener listener, EventSink session) {
		NativeAdListenerWrapper wrapper = bridge.new NativeAdListenerWrapper(listener, session);
		int next = y + 31;
		x = next % 128;
		if ((next % 2 != 0 ? 20 : 27) != 27) {
			int length = ((Object[]) null).length;
			return wrapper;
		}
		return wrapper;
	}

	static WeakHashMap newViewReferenceMap(FacebookAdsBridge bridge, WeakHashMap map, EventSink session) {
		ViewReferenceMap wrapper = bridge.new ViewReferenceMap(map, session);
		int next = x + 109;
		y = next % 128;
		if ((next % 2 == 0 ? 0 : 1) != 0) {
			return wrapper;
		}
		((FacebookAdsBridge) null).baseHashCode();
		return wrapper;
	}

	static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(FacebookAdsBridge bridge, RewardedVideoAdListener listener, EventSink session) {
		RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, session);
		int next = y + 91;
		x = next % 128;
		if ((next % 2 != 0 ? 1 : 0) != 0) {
			int quotient = 9 / 0;
			return wrapper;
		}
		return wrapper;
	}

	// Decodes a string from the shared table by XOR-ing with the position and key.
	static String decryptString(char key, int offset, int length) {
		int next = x + 43;
		y = next % 128;
		int start = 1;
		char[] chars;
		if ((next % 2 == 0 ? 0 : 1) != 1) {
			chars = new char[length];
		} else {
			chars = new char[length];
			start = 0;
		}
		for (; (start < length ? 0 : 56) != 56; start++) {
			x = (y + 19) % 128;
			chars[start] = (char) (int) (stringTable[offset + start] ^ start * xorKey ^ key);
		}
		return new String(chars);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int baseHashCode() {
		return super.hashCode();
	}

	class RewardedVideoListenerWrapper implements RewardedVideoAdListener, CallbackWrapper {
		private static int x = 1;
		private static int y;
		private static char[] charTable = {};
		private FacebookAdsBridge outer = FacebookAdsBridge.this;
		private RewardedVideoAdListener delegate;
		private EventSink session;

		RewardedVideoListenerWrapper(RewardedVideoAdListener delegate, EventSink session) {
			this.delegate = delegate;
			this.session = session;
		}

		@Override
		public void onRewardedVideoCompleted() {
			outer.dispatch(this, session,
					decodeString("",
					new int[4], false).intern());
			RewardedVideoAdListener listener = delegate;
			if ((listener != null ? 63 : 18) == 63) {
				x = (y + 83) % 128;
				listener.onRewardedVideoCompleted();
				y = (x + 103) % 128;
			}
		}

		@Override
		public void onError(Ad ad, AdError error) {
			int next = y + 33;
			x = next % 128;
			if (next % 2 == 0) {
				String event = decodeString("",
						new int[]{}, false).intern();
				Object[] args = new Object[5];
				args[1] = ad;
				args[0] = error;
				outer.dispatch(this, session, event, args);
				if ((delegate != null ? 43 : 15) != 43) {
					return;
				}
			} else {
				outer.dispatch(this, session,
						decodeString("",
						new int[4], false).intern(), ad, error);
				if (delegate == null) {
					return;
				}
			}
			int next2 = x + 115;
			y = next2 % 128;
			if ((next2 % 2 != 0 ? 60 : 17) != 17) {
				delegate.onError(ad, error);
				int length = ((Object[]) null).length;
			} else {
				delegate.onError(ad, error);
			}
		}

		@Override
		public void onAdLoaded(Ad ad) {
			y = (x + 15) % 128;
			outer.dispatch(this, session,
					decodeString("",
					new int[4], false).intern(), ad);
			RewardedVideoAdListener listener = delegate;
			if ((listener == null ? 0 : 1) != 0) {
				int next = x + 71;
				y = next % 128;
				int flag = next % 2 != 0 ? 66 : 5;
				listener.onAdLoaded(ad);
				if (flag == 66) {
					int quotient = 8 / 0;
				}
			}
			x = (y + 47) % 128;
		}

		@Override
		public void onAdClicked(Ad ad) {
			x = (y + 121) % 128;
			outer.dispatch(this, session,
					decodeString("",
					new int[4], false).intern(), ad);
			RewardedVideoAdListener listener = delegate;
			if ((listener != null ? 1 : 0) != 0) {
				listener.onAdClicked(ad);
			}
			int next = y + 45;
			x = next % 128;
			if ((next % 2 == 0 ? 1 : 0) != 0) {
				int length = ((Object[]) null).length;
				return;
			}
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			x = (y + 9) % 128;
			outer.dispatch(this, session,
					decodeString("",
					new int[4], false).intern(), ad);
			RewardedVideoAdListener listener = delegate;
			if ((listener != null ? 89 : 80) == 89) {
				int next = x + 13;
				y = next % 128;
				int flag = next % 2 != 0 ? 1 : 0;
				listener.onLoggingImpression(ad);
				if (flag == 1) {
					int quotient = 43 / 0;
				}
			}
		}

		@Override
		public void onRewardedVideoClosed() {
			outer.dispatch(this, session,
					decodeString("",
					new int[4], true).intern());
			RewardedVideoAdListener listener = delegate;
			if ((listener != null ? 44 : 41) != 41) {
				int next = x + 43;
				y = next % 128;
				int flag = next % 2 != 0 ? 73 : 33;
				listener.onRewardedVideoClosed();
				if (flag == 73) {
					int length = ((Object[]) null).length;
				}
			}
			y = (x + 51) % 128;
		}

		@Override
		public final Object getDelegate() {
			int current = y;
			x = (current + 87) % 128;
			RewardedVideoAdListener listener = delegate;
			x = (current + 37) % 128;
			return listener;
		}

		// params: start in the table, length, value to subtract, rotation
		private static String decodeString(String encoded, int[] params, boolean reverse) {
			Object source = encoded;
			int next = x + 67;
			y = next % 128;
			int flag = next % 2 != 0 ? 21 : 46;
			int index = 0;
			if (flag != 21) {
				if (encoded != null) {
					try {
						source = encoded.getBytes("ISO-8859-1");
					} catch (UnsupportedEncodingException e) {
						throw sneakyThrow(e);
					}
				}
			} else {
				int quotient = 52 / 0;
				if (encoded != null) {
					try {
						source = encoded.getBytes("ISO-8859-1");
					} catch (UnsupportedEncodingException e) {
						throw sneakyThrow(e);
					}
				}
			}
			byte[] bytes = (byte[]) source;
			int start = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = charTable;
			char[] chars = new char[length];
			System.arraycopy(table, start, chars, 0, length);
			if ((bytes != null ? 44 : 51) != 51) {
				int current = y;
				x = (current + 29) % 128;
				char[] decoded = new char[length];
				x = (current + 9) % 128;
				char previous = '\0';
				for (int i = 0; i < length; i++) {
					x = (y + 77) % 128;
					if ((bytes[i] == 1 ? 1 : 0) != 1) {
						decoded[i] = (char) ((chars[i] << 1) - previous);
					} else {
						decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
					}
					previous = decoded[i];
				}
				chars = decoded;
			}
			if ((rotation > 0 ? 52 : 14) != 14) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, chars, split, rotation);
				System.arraycopy(copy, rotation, chars, 0, split);
			}
			if (reverse) {
				int next2 = x + 69;
				y = next2 % 128;
				char[] reversed;
				int i;
				if (next2 % 2 != 0) {
					reversed = new char[length];
					i = 1;
				} else {
					reversed = new char[length];
					i = 0;
				}
				for (; i < length; i++) {
					reversed[i] = chars[length - i - 1];
				}
				chars = reversed;
			}
			if ((shift > 0 ? 33 : 65) != 65) {
				for (; index < length; index++) {
					chars[index] -= params[2];
				}
			}
			return new String(chars);
		}
	}

	class ViewReferenceMap extends WeakHashMap implements CallbackWrapper {
		private static int x = 1;
		private static int y;
		private static int[] key = new int[18];
		private EventSink session;

		public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> map, EventSink session) {
			super(map);
			this.session = session;
		}

		@Override
		public Object put(Object key, Object value) {
			x = (y + 3) % 128;
			View view = (View) key;
			WeakReference reference = (WeakReference) value;
			FacebookAdsBridge.this.dispatch(this, session,
					decodeString(new int[12], 23).intern(), view, reference);
			WeakReference previous = (WeakReference) super.put(view, reference);
			int next = x + 69;
			y = next % 128;
			if ((next % 2 != 0 ? 0 : 1) != 0) {
				return previous;
			}
			int quotient = 55 / 0;
			return previous;
		}

		@Override
		public final Object getDelegate() {
			int next = x + 27;
			y = next % 128;
			if ((next % 2 != 0 ? 19 : 48) != 48) {
				((ViewReferenceMap) null).baseHashCode();
			}
			x = (y + 103) % 128;
			return this;
		}

		private static String decodeString(int[] encoded, int length) {
			char[] block = new char[4];
			char[] chars = new char[encoded.length << 1];
			int[] keyCopy = key.clone();
			int i = 0;
			while ((i < encoded.length ? 0 : 1) != 1) {
				y = (x + 15) % 128;
				block[0] = (char) (encoded[i] >> 16);
				block[1] = (char) encoded[i];
				int nextIndex = i + 1;
				block[2] = (char) (encoded[nextIndex] >> 16);
				block[3] = (char) encoded[nextIndex];
				com.dralatec.traceback.ads.BlockCipher.crypt(block, keyCopy, false);
				int pos = i << 1;
				chars[pos] = block[0];
				chars[pos + 1] = block[1];
				chars[pos + 2] = block[2];
				chars[pos + 3] = block[3];
				i += 2;
				y = (x + 5) % 128;
			}
			return new String(chars, 0, length);
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	class NativeAdListenerWrapper implements NativeAdListener, CallbackWrapper {
		private static int x;
		private static char key3 = '\u7d07';
		private static char key2 = '\u5188';
		private static int y = 1;
		private static char key0 = '\u3e89';
		private static char key1 = '\uc72e';
		private FacebookAdsBridge outer = FacebookAdsBridge.this;
		private NativeAdListener delegate;
		private EventSink session;

		NativeAdListenerWrapper(NativeAdListener delegate, EventSink session) {
			this.delegate = delegate;
			this.session = session;
		}

		@Override
		public void onMediaDownloaded(Ad ad) {
			outer.dispatch(this, session, decodeString("\0\0")
					.intern(), ad);
			NativeAdListener listener = delegate;
			if ((listener != null ? 96 : 78) != 78) {
				int next = y + 91;
				x = next % 128;
				int flag = next % 2 != 0 ? 0 : 1;
				listener.onMediaDownloaded(ad);
				if (flag == 0) {
					int quotient = 33 / 0;
				}
			}
			int next = x + 59;
			y = next % 128;
			if ((next % 2 != 0 ? 0 : 1) != 0) {
				((NativeAdListenerWrapper) null).baseHashCode();
				return;
			}
		}

		@Override
		public void onError(Ad ad, AdError error) {
			int next = x + 81;
			y = next % 128;
			if ((next % 2 == 0 ? 1 : 0) != 0) {
				String event = decodeString("")
						.intern();
				Object[] args = new Object[2];
				args[0] = ad;
				args[0] = error;
				outer.dispatch(this, session, event, args);
				if ((delegate == null ? 0 : 1) == 0) {
					return;
				}
			} else {
				outer.dispatch(this, session,
						decodeString("\0\0")
						.intern(), ad, error);
				if (delegate == null) {
					return;
				}
			}
			delegate.onError(ad, error);
			x = (y + 83) % 128;
		}

		@Override
		public void onAdLoaded(Ad ad) {
			outer.dispatch(this, session, decodeString("\0\0")
					.intern(), ad);
			NativeAdListener listener = delegate;
			if ((listener != null ? 26 : 6) == 26) {
				int next = y + 19;
				x = next % 128;
				int flag = next % 2 == 0 ? 0 : 1;
				listener.onAdLoaded(ad);
				if (flag != 0) {
					int length = ((Object[]) null).length;
				}
				y = (x + 55) % 128;
			}
		}

		@Override
		public void onAdClicked(Ad ad) {
			y = (x + 31) % 128;
			outer.dispatch(this, session, decodeString("\0\0")
					.intern(), ad);
			NativeAdListener listener = delegate;
			if ((listener != null ? 1 : 0) != 0) {
				int next = x + 7;
				y = next % 128;
				int flag = next % 2 != 0 ? 0 : 1;
				listener.onAdClicked(ad);
				if (flag != 0) {
					int length = ((Object[]) null).length;
				}
			}
			int next = x + 89;
			y = next % 128;
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
				return;
			}
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			int next = x + 79;
			y = next % 128;
			if (next % 2 == 0) {
				String event = decodeString("")
						.intern();
				Object[] args = new Object[0];
				args[0] = ad;
				outer.dispatch(this, session, event, args);
				if ((delegate != null ? 0 : 1) == 0) {
					delegate.onLoggingImpression(ad);
				}
			} else {
				outer.dispatch(this, session,
						decodeString("\0\0")
						.intern(), ad);
				if ((delegate != null ? 62 : 58) != 58) {
					delegate.onLoggingImpression(ad);
				}
			}
			x = (y + 37) % 128;
		}

		@Override
		public final Object getDelegate() {
			int current = y;
			int next = current + 1;
			x = next % 128;
			NativeAdListener listener;
			if ((next % 2 != 0 ? 71 : 83) != 83) {
				listener = delegate;
				int quotient = 19 / 0;
			} else {
				listener = delegate;
			}
			current += 85;
			x = current % 128;
			return listener;
		}

		// Decodes two characters at a time; the first decoded character holds the length.
		private static String decodeString(String encoded) {
			Object source = encoded;
			int current = x;
			int next = current + 49;
			y = next % 128;
			convert: {
				if ((next % 2 == 0 ? 1 : 0) != 1) {
					if ((encoded != null ? 0 : 1) != 0) {
						break convert;
					}
				} else {
					int length = ((Object[]) null).length;
					int flag = encoded != null ? 94 : 23;
					if (flag != 94) {
						break convert;
					}
				}
				current += 103;
				y = current % 128;
				if (current % 2 == 0) {
					source = encoded.toCharArray();
					int quotient = 30 / 0;
				} else {
					source = encoded.toCharArray();
				}
			}
			char[] chars = (char[]) source;
			char[] decoded = new char[chars.length];
			char[] pair = new char[2];
			for (int i = 0; (i < chars.length ? 57 : 16) != 16; i += 2) {
				x = (y + 67) % 128;
				pair[0] = chars[i];
				int second = i + 1;
				pair[1] = chars[second];
				PairCipher.crypt(pair, key0, key1, key2, key3);
				decoded[i] = pair[0];
				decoded[second] = pair[1];
			}
			char length = decoded[0];
			return new String(decoded, 1, length);
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	class InterstitialAdListenerWrapper implements InterstitialAdListener, CallbackWrapper {
		private static int x;
		private static int y = 1;
		private static char gridSize = '\u0005';
		private static char[] key = new char[25];
		private FacebookAdsBridge outer = FacebookAdsBridge.this;
		private InterstitialAdListener delegate;
		private EventSink session;

		InterstitialAdListenerWrapper(InterstitialAdListener delegate, EventSink session) {
			this.delegate = delegate;
			this.session = session;
		}

		@Override
		public void onInterstitialDisplayed(Ad ad) {
			y = (x + 123) % 128;
			outer.dispatch(this, session, decodeString(46,
					new String(new char[46]),
					(byte) 47).intern(), ad);
			InterstitialAdListener listener = delegate;
			if ((listener != null ? 1 : 0) == 1) {
				int next = y + 81;
				x = next % 128;
				int flag = next % 2 == 0 ? 1 : 0;
				listener.onInterstitialDisplayed(ad);
				if (flag != 1) {
					((InterstitialAdListenerWrapper) null).baseHashCode();
				}
				y = (x + 71) % 128;
			}
			x = (y + 87) % 128;
		}

		@Override
		public void onInterstitialDismissed(Ad ad) {
			int next = x + 101;
			y = next % 128;
			if (next % 2 == 0) {
				String event = decodeString(97,
						"",
						(byte) 30).intern();
				Object[] args = new Object[0];
				args[0] = ad;
				outer.dispatch(this, session, event, args);
				if ((delegate != null ? 0 : 1) == 0) {
					delegate.onInterstitialDismissed(ad);
				}
			} else {
				outer.dispatch(this, session,
						decodeString(46,
						new String(new char[46]),
						(byte) 44).intern(), ad);
				if ((delegate == null ? 1 : 0) != 1) {
					delegate.onInterstitialDismissed(ad);
				}
			}
			x = (y + 107) % 128;
		}

		@Override
		public void onError(Ad ad, AdError error) {
			x = (y + 1) % 128;
			outer.dispatch(this, session,
					decodeString(30,
					new String(new char[30]),
					(byte) 18).intern(), ad, error);
			InterstitialAdListener listener = delegate;
			if ((listener != null ? 1 : 0) == 1) {
				int next = x + 93;
				y = next % 128;
				int flag = next % 2 == 0 ? 16 : 68;
				listener.onError(ad, error);
				if (flag == 16) {
					int quotient = 24 / 0;
				}
				y = (x + 7) % 128;
			}
		}

		@Override
		public void onAdLoaded(Ad ad) {
			x = (y + 71) % 128;
			outer.dispatch(this, session,
					decodeString(33,
					new String(new char[33]),
					(byte) 70).intern(), ad);
			InterstitialAdListener listener = delegate;
			if ((listener != null ? 0 : 1) == 0) {
				listener.onAdLoaded(ad);
				y = (x + 99) % 128;
			}
		}

		@Override
		public void onAdClicked(Ad ad) {
			int next = y + 71;
			x = next % 128;
			if ((next % 2 != 0 ? 1 : 0) != 0) {
				String event = decodeString(37,
						"",
						(byte) 92).intern();
				Object[] args = new Object[0];
				args[1] = ad;
				outer.dispatch(this, session, event, args);
				if ((delegate != null ? 75 : 98) != 75) {
					x = (y + 55) % 128;
					return;
				}
			} else {
				outer.dispatch(this, session,
						decodeString(34,
						new String(new char[34]),
						(byte) 113).intern(), ad);
				if ((delegate != null ? 1 : 0) != 1) {
					x = (y + 55) % 128;
					return;
				}
			}
			int next2 = x + 53;
			y = next2 % 128;
			if ((next2 % 2 != 0 ? 1 : 0) != 0) {
				delegate.onAdClicked(ad);
			} else {
				delegate.onAdClicked(ad);
				((InterstitialAdListenerWrapper) null).baseHashCode();
			}
			x = (y + 55) % 128;
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			int next = y + 37;
			x = next % 128;
			int flag = next % 2 != 0 ? 65 : 75;
			if (flag != 65) {
				outer.dispatch(this, session,
						decodeString(42,
						new String(new char[42]),
						(byte) 57).intern(), ad);
				if (delegate != null) {
					delegate.onLoggingImpression(ad);
				}
			} else {
				String event = decodeString(87,
						"",
						(byte) 5).intern();
				Object[] args = new Object[0];
				args[1] = ad;
				outer.dispatch(this, session, event, args);
				if ((delegate != null ? 1 : 0) == 1) {
					delegate.onLoggingImpression(ad);
				}
			}
			x = (y + 111) % 128;
		}

		@Override
		public final Object getDelegate() {
			int next = x + 5;
			y = next % 128;
			InterstitialAdListener listener;
			if ((next % 2 == 0 ? 0 : 1) != 1) {
				listener = delegate;
				((InterstitialAdListenerWrapper) null).baseHashCode();
			} else {
				listener = delegate;
			}
			x = (y + 41) % 128;
			return listener;
		}

		// Decodes character pairs against a grid of gridSize columns.
		private static String decodeString(int length, String encoded, byte offset) {
			char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
			char[] table = key;
			char size = gridSize;
			char[] decoded = new char[length];
			if ((length % 2 != 0 ? 68 : 22) == 68) {
				length--;
				decoded[length] = (char) (chars[length] - offset);
			}
			if (length > 1) {
				y = (x + 99) % 128;
				for (int i = 0; (i < length ? 80 : 46) != 46; i += 2) {
					int next = y + 73;
					int counter = next % 128;
					x = counter;
					char first = chars[i];
					int second = i + 1;
					char secondChar = chars[second];
					if (first == secondChar) {
						counter += 91;
						y = counter % 128;
						if (counter % 2 == 0) {
							decoded[i] = (char) (first - offset);
							decoded[i >> 0] = (char) (secondChar / offset);
						} else {
							decoded[i] = (char) (first - offset);
							decoded[second] = (char) (secondChar - offset);
						}
					} else {
						int row1 = IntMath.divide(first, size);
						int col1 = IntMath.remainder(first, size);
						int row2 = IntMath.divide(secondChar, size);
						int col2 = IntMath.remainder(secondChar, size);
						if ((col1 == col2 ? 11 : 80) != 80) {
							int shifted1 = IntMath.previousIndex(row1, size);
							int shifted2 = IntMath.previousIndex(row2, size);
							int index1 = IntMath.flatIndex(shifted1, col1, size);
							int index2 = IntMath.flatIndex(shifted2, col2, size);
							decoded[i] = table[index1];
							decoded[second] = table[index2];
						} else if ((row1 == row2 ? 0 : 1) != 0) {
							int index1 = IntMath.flatIndex(row1, col2, size);
							int index2 = IntMath.flatIndex(row2, col1, size);
							decoded[i] = table[index1];
							decoded[second] = table[index2];
						} else {
							int shifted1 = IntMath.previousIndex(col1, size);
							int shifted2 = IntMath.previousIndex(col2, size);
							int index1 = IntMath.flatIndex(row1, shifted1, size);
							int index2 = IntMath.flatIndex(row2, shifted2, size);
							decoded[i] = table[index1];
							decoded[second] = table[index2];
							y = (x + 3) % 128;
						}
					}
				}
			}
			return new String(decoded);
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	class AdListenerWrapper implements AdListener, CallbackWrapper {
		private static int x = 1;
		private static long key = 4843014540721496974L;
		private static int y;
		private FacebookAdsBridge outer = FacebookAdsBridge.this;
		private AdListener delegate;
		private EventSink session;

		AdListenerWrapper(AdListener delegate, EventSink session) {
			this.delegate = delegate;
			this.session = session;
		}

		@Override
		public void onError(Ad ad, AdError error) {
			y = (x + 61) % 128;
			outer.dispatch(this, session,
					decodeString("\0")
					.intern(), ad, error);
			AdListener listener = delegate;
			if ((listener == null ? 1 : 0) == 0) {
				y = (x + 119) % 128;
				listener.onError(ad, error);
			}
		}

		@Override
		public void onAdLoaded(Ad ad) {
			int next = x + 93;
			y = next % 128;
			if (next % 2 != 0) {
				outer.dispatch(this, session,
						decodeString("\0")
						.intern(), ad);
				if ((delegate != null ? 1 : 0) != 1) {
					return;
				}
			} else {
				outer.dispatch(this, session,
						decodeString("\0")
						.intern(), ad);
				if ((delegate != null ? 29 : 67) != 29) {
					return;
				}
			}
			delegate.onAdLoaded(ad);
			y = (x + 49) % 128;
		}

		@Override
		public void onAdClicked(Ad ad) {
			int next = y + 93;
			x = next % 128;
			notify: {
				if (next % 2 == 0) {
					outer.dispatch(this, session,
							decodeString("\0")
							.intern(), ad);
					if (delegate == null) {
						break notify;
					}
				} else {
					outer.dispatch(this, session,
							decodeString("\0")
							.intern(), ad);
					if ((delegate != null ? 1 : 0) == 0) {
						break notify;
					}
				}
				int next2 = x + 93;
				y = next2 % 128;
				if ((next2 % 2 != 0 ? 1 : 0) != 0) {
					delegate.onAdClicked(ad);
					int length = ((Object[]) null).length;
				} else {
					delegate.onAdClicked(ad);
				}
			}
			int next3 = y + 95;
			x = next3 % 128;
			if (next3 % 2 == 0) {
				int length = ((Object[]) null).length;
				return;
			}
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			int next = y + 65;
			x = next % 128;
			if ((next % 2 == 0 ? 0 : 1) != 0) {
				outer.dispatch(this, session,
						decodeString("\0")
						.intern(), ad);
				if ((delegate != null ? 9 : 23) != 9) {
					return;
				}
			} else {
				String event = decodeString("")
						.intern();
				Object[] args = new Object[0];
				args[0] = ad;
				outer.dispatch(this, session, event, args);
				if ((delegate != null ? 71 : 13) != 71) {
					return;
				}
			}
			delegate.onLoggingImpression(ad);
			y = (x + 55) % 128;
		}

		@Override
		public final Object getDelegate() {
			int next = y + 71;
			int current = x = next % 128;
			AdListener listener = delegate;
			y = (current + 37) % 128;
			return listener;
		}

		// The first character is the seed; the rest are XOR-decoded.
		private static String decodeString(String encoded) {
			Object source = encoded;
			int i = 1;
			if ((encoded != null ? 1 : 0) != 0) {
				x = (y + 107) % 128;
				source = encoded.toCharArray();
				x = (y + 43) % 128;
			}
			char[] chars = (char[]) source;
			char seed = chars[0];
			char[] decoded = new char[chars.length - 1];
			while ((i < chars.length ? 8 : 78) != 78) {
				int next = x + 25;
				y = next % 128;
				if (next % 2 != 0) {
					decoded[i * 0] = (char) (int) (chars[i] & i + seed & key);
					i += 72;
					continue;
				}
				decoded[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
				i++;
			}
			String result = new String(decoded);
			y = (x + 17) % 128;
			return result;
		}
	}
}
