package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractAdBridge extends AdAdapter2 {

	public static class AdListenerBridge extends AbstractAdBridge {
		static int guardCounter = 1;
		static int guardSeed = 0;

		private static char[] keyChars1;
		private static long decodeKey;

		// Reports each Mintegral interstitial video callback to the owning bridge, then passes it on to the wrapped listener.
		class ForwardingListener implements InterVideoOutListener, CallbackWrapper {
			private static int idx = 1;
			private static int prevIdx;

			private static char[] charTable;
			private static long keyMask;

			private AdListenerBridge owner = AdListenerBridge.this;
			private InterVideoOutListener delegate;
			private CallContext adUnit;

			static {
				int tableSize = 654;
				charTable = new char[tableSize];
				ByteBuffer.wrap("".getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(charTable, 0, tableSize);

				keyMask = 989532680732608562L;
			}

			ForwardingListener(InterVideoOutListener listener, CallContext unitId) {
				delegate = listener;
				adUnit = unitId;
			}

			@Override
			public void onLoadSuccess(String var1) {
				int i1 = prevIdx + 27;
				idx = i1 % 128;
				if (i1 % 2 == 0) {
					String name = decryptString('\0', 0, 115).intern();
					Object[] args = new Object[1];
					args[1] = var1;
					owner.dispatch(this, adUnit, name, args);
					if (delegate == null) {
						return;
					}
				} else {
					owner.dispatch(this, adUnit, decryptString('\0', 0, 35).intern(), var1);
					if (delegate == null) {
						return;
					}
				}
				delegate.onLoadSuccess(var1);
				int i2 = idx + 11;
				prevIdx = i2 % 128;
			}

			@Override
			public void onLoadSuccess(String var1, String var2) {
				int i1 = prevIdx + 41;
				idx = i1 % 128;
				if (i1 % 2 == 0) {
					String name = decryptString('\ubf1a', 85, 71).intern();
					Object[] args = new Object[5];
					args[1] = var1;
					args[1] = var2;
					owner.dispatch(this, adUnit, name, args);
					if (delegate == null) {
						return;
					}
				} else {
					owner.dispatch(this, adUnit, decryptString('\ubf1a', 35, 48).intern(), var1, var2);
					if (delegate == null) {
						return;
					}
				}
				delegate.onLoadSuccess(var1, var2);
				int i2 = idx + 35;
				prevIdx = i2 % 128;
			}

			@Override
			public void onVideoLoadSuccess(String var1) {
				owner.dispatch(this, adUnit, decryptString('\u8748', 83, 40).intern(), var1);
				InterVideoOutListener listener = delegate;
				if (listener != null) {
					int i1 = idx + 37;
					prevIdx = i1 % 128;
					boolean fault = i1 % 2 != 0;
					listener.onVideoLoadSuccess(var1);
					if (fault) {
						int trap = 71 / 0;
					}
				}
				int i2 = idx + 11;
				prevIdx = i2 % 128;
				if (i2 % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}

			@Override
			public void onVideoLoadSuccess(String var1, String var2) {
				int i1 = idx + 71;
				prevIdx = i1 % 128;
				if (i1 % 2 != 0) {
					String name = decryptString('\u9731', 22, 52).intern();
					Object[] args = new Object[3];
					args[1] = var1;
					args[0] = var2;
					owner.dispatch(this, adUnit, name, args);
					if (delegate != null) {
						delegate.onVideoLoadSuccess(var1, var2);
					}
				} else {
					owner.dispatch(this, adUnit, decryptString('\u9731', 123, 53).intern(), var1, var2);
					if (delegate != null) {
						delegate.onVideoLoadSuccess(var1, var2);
					}
				}
				int i2 = idx + 61;
				prevIdx = i2 % 128;
			}

			@Override
			public void onVideoLoadFail(String var1) {
				owner.dispatch(this, adUnit, decryptString('\0', 176, 37).intern(), var1);
				InterVideoOutListener listener = delegate;
				if (listener != null) {
					int i1 = idx + 97;
					prevIdx = i1 % 128;
					listener.onVideoLoadFail(var1);
					int i2 = idx + 1;
					prevIdx = i2 % 128;
				}
			}

			@Override
			public void onAdShow() {
				int i1 = prevIdx + 119;
				idx = i1 % 128;
				owner.dispatch(this, adUnit, decryptString('\0', 213, 30).intern());
				InterVideoOutListener listener = delegate;
				if (listener != null) {
					int i2 = idx + 85;
					prevIdx = i2 % 128;
					boolean fault = i2 % 2 != 0;
					listener.onAdShow();
					if (fault) {
						int length = ((Object[]) null).length;
					}
					int i3 = prevIdx + 87;
					idx = i3 % 128;
				}
			}

			@Override
			public void onAdClose(boolean var1, String var2, float var3) {
				owner.dispatch(this, adUnit, decryptString('\uec73', 243, 31).intern(), new Object[]{var1, var2, var3});
				InterVideoOutListener listener = delegate;
				if (listener != null) {
					int i1 = prevIdx + 111;
					idx = i1 % 128;
					listener.onAdClose(var1, var2, var3);
					int i2 = prevIdx + 69;
					idx = i2 % 128;
				}
			}

			@Override
			public void onShowFail(String var1) {
				owner.dispatch(this, adUnit, decryptString('\u78d9', 274, 32).intern(), new Object[] {var1});
				InterVideoOutListener listener = delegate;
				if (listener != null) {
					int i1 = prevIdx + 25;
					idx = i1 % 128;
					listener.onShowFail(var1);
				}
				int i2 = idx + 3;
				prevIdx = i2 % 128;
				if (i2 % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}

			@Override
			public void onVideoAdClicked(String var1) {
				int i1 = idx + 89;
				prevIdx = i1 % 128;
				owner.dispatch(this, adUnit, decryptString('\u256f', 306, 38).intern(), var1);
				InterVideoOutListener listener = delegate;
				if (listener != null) {
					int i2 = idx + 59;
					prevIdx = i2 % 128;
					listener.onVideoAdClicked(var1);
					int i3 = prevIdx + 49;
					idx = i3 % 128;
				}
			}

			@Override
			public void onVideoAdClicked(boolean var1, String var2) {
				int i1 = idx + 45;
				prevIdx = i1 % 128;
				if (i1 % 2 != 0) {
					String name = decryptString('\u7ec8', 21465, 118).intern();
					Object[] args = new Object[5];
					args[0] = var1;
					args[1] = var2;
					owner.dispatch(this, adUnit, name, args);
					if (delegate == null) {
						return;
					}
				} else {
					owner.dispatch(this, adUnit, decryptString('\u7ec8', 344, 46).intern(), Boolean.valueOf(var1), var2);
					if (delegate == null) {
						return;
					}
				}
				int i2 = prevIdx + 73;
				idx = i2 % 128;
				if (i2 % 2 == 0) {
					delegate.onVideoAdClicked(var1, var2);
					int trap = 12 / 0;
				} else {
					delegate.onVideoAdClicked(var1, var2);
				}
			}
		}
	}
}
