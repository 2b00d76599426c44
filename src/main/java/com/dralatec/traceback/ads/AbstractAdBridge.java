package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

/**
 * Base for bridges that capture third-party SDK callbacks and function calls.
 */
public abstract class AbstractAdBridge extends AdAdapter2 {

	AbstractAdBridge(String id, IAgent agent) {
		super(id, agent);
	}

	///////////// MINTEGRAL

	public static final class InteractiveAdsBridge extends AdListenerBridge {
		private static int decodeKey3 = 33;
		private static int seedBase;
		private static int seedCounter = 1;

		public InteractiveAdsBridge(String id, IAgent agent) {
			super(id, agent);
		}

		// Maps the interactive-ads listener type to its proxy class; anything else goes to the parent.
		@Override
		final Class loadClass(String name) {
			int match = -1;
			if (name.hashCode() == -2081941168 && name.equals(unscramble(true, 133, 5, 24, "").intern())) {
				int next = seedBase + 67;
				seedCounter = next % 128;
				int parity = next % 2;
				match = 0;
			}
			if (match != 0) {
				Class result = super.loadClass(name);
				int next = seedBase + 57;
				seedCounter = next % 128;
				if (next % 2 == 0) {
					// Deliberate division by zero on this path.
					int trap = 37 / 0;
					return result;
				}
				return result;
			}
			return ListenerProxy.class;
		}

		// Registers a factory that wraps an InteractiveAdsListener in a ListenerProxy.
		@Override
		final Map<String, Function> getFunctionMap() {
			Map<String, Function> funcMap = super.getFunctionMap();
			InteractiveAdsBridge bridge = this;
			funcMap.put(unscramble(false, 134, 13, 30, "").intern(), new Function() {
				@Override
				public final Object call(List<Object> params, CallContext callContext) {
					ListenerProxy proxy = bridge.new ListenerProxy((InteractiveAdsListener) params.get(0), callContext);
					int next = seedBase + 13;
					seedCounter = next % 128;
					int parity = next % 2;
					return proxy;
				}
			});
			int next = seedBase + 51;
			seedCounter = next % 128;
			if (next % 2 != 0) {
				return funcMap;
			}
			// Deliberate division by zero on this path.
			int trap = 33 / 0;
			return funcMap;
		}

		// Shifts, optionally rotates and optionally reverses the characters of the source.
		private static String unscramble(boolean reverse, int shift, int rotation, int length, String source) {
			int next = seedCounter + 123;
			seedBase = next % 128;
			int parity = next % 2;
			char[] chars = source != null ? source.toCharArray() : null;
			char[] result = new char[length];
			next = seedCounter + 27;
			seedBase = next % 128;
			parity = next % 2;
			int index = 0;
			for (int i = 0; i < length; i++) {
				result[i] = (char) (chars[i] + shift);
				result[i] -= decodeKey3;
			}
			if (rotation > 0) {
				next = seedBase + 73;
				seedCounter = next % 128;
				parity = next % 2;
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				int tail = length - rotation;
				System.arraycopy(copy, 0, result, tail, rotation);
				System.arraycopy(copy, rotation, result, 0, tail);
			}
			if (reverse) {
				char[] reversed = new char[length];
				for (; index < length; index++) {
					reversed[index] = result[length - index - 1];
				}
				result = reversed;
			}
			return new String(result);
		}

		class ListenerProxy implements InteractiveAdsListener, CallbackWrapper {
			private static int stateIndex = 1;
			private static int stateSeed;
			private static char[] keyChars = {};
			private static long keyLong = 818033810471371871L;
			private InteractiveAdsBridge outer = InteractiveAdsBridge.this;
			private InteractiveAdsListener delegate;
			private CallContext context;

			ListenerProxy(InteractiveAdsListener delegate, CallContext callContext) {
				this.delegate = delegate;
				this.context = callContext;
			}

			@Override
			public void onInteractivelLoadSuccess(int adType) {
				int next = stateSeed + 43;
				stateIndex = next % 128;
				int parity = next % 2;
				if (parity == 0) {
					String event = decodeString('\ue054', 0, 57).intern();
					Object[] args = new Object[0];
					// Out-of-bounds store on this path.
					args[1] = adType;
					outer.dispatch(this, context, event, args);
					if (delegate != null) {
						delegate.onInteractivelLoadSuccess(adType);
					}
				} else {
					outer.dispatch(this, context, decodeString('\ue054', 0, 48).intern(), adType);
					if (delegate != null) {
						delegate.onInteractivelLoadSuccess(adType);
					}
				}
				next = stateIndex + 95;
				stateSeed = next % 128;
				parity = next % 2;
			}

			@Override
			public void onInterActiveMaterialLoadSuccess() {
				outer.dispatch(this, context, decodeString('\u8e4a', 48, 55).intern());
				InteractiveAdsListener listener = delegate;
				if (listener != null) {
					listener.onInterActiveMaterialLoadSuccess();
					int next = stateIndex + 105;
					stateSeed = next % 128;
					int parity = next % 2;
				}
				int next = stateSeed + 81;
				stateIndex = next % 128;
				if (next % 2 == 0) {
					// Deliberate division by zero on this path.
					int trap = 32 / 0;
				}
			}

			@Override
			public void onInteractiveLoadFail(String desc) {
				outer.dispatch(this, context, decodeString('\u734d', 103, 44).intern(), desc);
				InteractiveAdsListener listener = delegate;
				if (listener != null) {
					int next = stateIndex + 39;
					stateSeed = next % 128;
					int even = next % 2 == 0 ? 1 : 0;
					listener.onInteractiveLoadFail(desc);
					if (even != 1) {
						// Deliberate null dereference on this path.
						int length = ((Object[]) null).length;
					}
					next = stateSeed + 101;
					stateIndex = next % 128;
					int parity = next % 2;
				}
			}

			@Override
			public void onInteractiveShowSuccess() {
				int next = stateSeed + 109;
				stateIndex = next % 128;
				int parity = next % 2;
				outer.dispatch(this, context, decodeString('\0', 147, 47).intern());
				InteractiveAdsListener listener = delegate;
				if (listener != null) {
					listener.onInteractiveShowSuccess();
				}
				next = stateSeed + 5;
				stateIndex = next % 128;
				if (next % 2 != 0) {
					return;
				}
				// Deliberate null dereference on this path.
				((ListenerProxy) null).baseHashCode();
			}

			@Override
			public void onInteractiveShowFail(String desc) {
				int next = stateIndex + 11;
				stateSeed = next % 128;
				int parity = next % 2;
				outer.dispatch(this, context, decodeString('\u0e5b', 194, 44).intern(), desc);
				InteractiveAdsListener listener = delegate;
				if (listener != null) {
					next = stateIndex + 73;
					stateSeed = next % 128;
					parity = next % 2;
					listener.onInteractiveShowFail(desc);
				}
			}

			@Override
			public void onInteractiveClosed() {
				int next = stateSeed + 25;
				stateIndex = next % 128;
				int parity = next % 2;
				outer.dispatch(this, context, decodeString('\0', 238, 42).intern());
				InteractiveAdsListener listener = delegate;
				if (listener != null) {
					listener.onInteractiveClosed();
					next = stateSeed + 97;
					stateIndex = next % 128;
					parity = next % 2;
				}
			}

			@Override
			public void onInteractiveAdClick() {
				int next = stateIndex + 125;
				stateSeed = next % 128;
				int parity = next % 2;
				outer.dispatch(this, context, decodeString('\u8c3c', 280, 43).intern());
				InteractiveAdsListener listener = delegate;
				if (listener != null) {
					next = stateIndex + 23;
					stateSeed = next % 128;
					int odd = next % 2 != 0 ? 1 : 0;
					listener.onInteractiveAdClick();
					if (odd != 0) {
						// Deliberate null dereference on this path.
						int length = ((Object[]) null).length;
					}
				}
			}

			@Override
			public void onInteractivePlayingComplete(boolean flag) {
				outer.dispatch(this, context, decodeString('\ud642', 323, 51).intern(), Boolean.valueOf(flag));
				InteractiveAdsListener listener = delegate;
				if (listener != null) {
					listener.onInteractivePlayingComplete(flag);
					int next = stateIndex + 79;
					stateSeed = next % 128;
					int parity = next % 2;
				}
				int next = stateIndex + 5;
				stateSeed = next % 128;
				if (next % 2 == 0) {
					return;
				}
				// Deliberate division by zero on this path.
				int trap = 28 / 0;
			}

			// Returns the wrapped SDK listener.
			@Override
			public final Object getWrapped() {
				int base = stateSeed;
				int next = base + 101;
				stateIndex = next % 128;
				int parity = next % 2;
				InteractiveAdsListener listener = delegate;
				next = base + 33;
				stateIndex = next % 128;
				parity = next % 2;
				return listener;
			}

			// Decodes a string of the given length from the key table starting at offset.
			private static String decodeString(char key, int offset, int length) {
				int next = stateSeed + 79;
				stateIndex = next % 128;
				int parity = next % 2;
				char[] text = new char[length];
				int n = 0;
				while (n < length) {
					int step = stateSeed + 113;
					stateIndex = step % 128;
					if (step % 2 == 0) {
						text[n] = (char) ((keyChars[offset << n] | n & keyLong) * key);
						n += 43;
						continue;
					}
					text[n] = (char) (keyChars[offset + n] ^ n * keyLong ^ key);
					n++;
				}
				return new String(text);
			}

			private int baseHashCode() {
				return super.hashCode();
			}
		}
	}

	public static class AdListenerBridge extends AbstractAdBridge {
		private static long decodeKey;
		private static char[] keyChars4;
		static int guardCounter = 0;
		static int guardSeed = 1;
	}
}
