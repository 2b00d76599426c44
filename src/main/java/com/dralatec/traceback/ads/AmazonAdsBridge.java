/*
 * Bridges the Amazon ads SDK into the trace framework of AdBridgeBase. It reports the SDK version
 * and a name derived from it, resolves class-name strings to SDK and wrapper classes, and exposes
 * a map of named functions. Those functions convert names to AdProperties.AdType constants, set
 * listeners on ads, and wrap an AdListener or AdActivity.AdActivityAdapter in inner classes. The
 * wrapper callbacks call the owning bridge's dispatch, using the sink given at wrap time and a
 * decoded event name, before forwarding to the wrapped object when it is non-null. Names and
 * patterns come from per-class decodeString helpers at run time, and static counters shared by all
 * callers advance on most calls, with their parity choosing between branches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Traces the Amazon ads SDK
 *
 */

public final class AmazonAdsBridge extends AdBridgeBase {
	
	// control-flow counters; their parity picks between equivalent branches and trap branches
	static int index, lastIndex;
	/**
	 * Table read by decodeString at offset int0 plus position; its 440 entries match the farthest
	 * range requested, 401 + 39, so any new range must stay within it.
	 */
	private static char[] keyChars;
	/**
	 * Multiplied by the character position and XORed into each entry, so position 0 gets no mask
	 * term while later positions do.
	 */
	private static long keyMask;
	static  {
		// index starts at 1, so if getDefaultName runs first it sets lastIndex to 70 (1 + 69).
		index = 1;
		keyChars = new char[440];
		keyMask = -1908213556179434328L;
	}

	
	/**
	 * Passes name and agent unchanged to AdBridgeBase.
	 */
	public AmazonAdsBridge(String name, IAgent agent) {
		super(name, agent);
	}

	/**
	 * Tries the decoded regex against the whole SDK version (matches, not find) and returns
	 * capture group 1. When it does not match, splits the version on a decoded one-character
	 * separator and returns the last piece.
	 */
	@Override
	public final String getDefaultName() {
		int flow = index + 69;
		lastIndex = flow % 128;
		
		String nameFromAgent = getSdkVersion();
		Matcher matcher0 = Pattern.compile(decodeString('\0', 0, 13).intern()).matcher(nameFromAgent);

		if (matcher0.matches()) {
			// group(1) needs the pattern to define at least one capturing group; otherwise Matcher
			// throws IndexOutOfBoundsException.
			String group = matcher0.group(1);
			flow = index + 65;
			lastIndex = flow % 128;
			if (flow % 2 == 0) {
				return group;
			}
			// deliberately throws a NullPointerException
			((AmazonAdsBridge) null).superHashCode();
			return group;
		}

		// split treats the separator as a regex and drops trailing empty strings, so a version
		// ending in the separator still yields its last non-empty piece, and a version with no
		// separator comes back whole.
		String[] array0 = nameFromAgent.split(decodeString('\u8976', 13, 1).intern());
		return array0[array0.length - 1];
	}

	/**
	 * Reads the version from AdRegistration.getVersion(); getDefaultName builds its result from
	 * this value.
	 */
	@Override
	public final String getSdkVersion() {
		int flow = index + 75;
		lastIndex = flow % 128;
		String version;
		if (flow % 2 == 0) {
			version = AdRegistration.getVersion();
		} else {
			version = AdRegistration.getVersion();
			((AmazonAdsBridge) null).superHashCode();
		}
		return version;
	}

	/**
	 * Resolves a name in two steps. A switch on String.hashCode() picks a branch whose equals test
	 * against a decoded name sets kind, then a second switch maps kind to a Class. Names that
	 * match no branch, including hash collisions that fail equals, keep kind -1 and return null.
	 */
	@Override
	final Class loadClass(String className) {
		int kind = -1;
		int flow;
		// Each case label has to equal the hashCode of the decoded string it compares with;
		// otherwise that name can never be reached.
		switch (className.hashCode()) {
		case -2007616762:
			if (className.equals(decodeString('\0', 64, 30).intern())) {
				kind = 3;
			}
			break;
		case -1856278195:
			if (className.equals(decodeString('\u481b', 56, 8).intern())) {
				// The counters chain through each other: with lastIndex 70, flow is 125 and index
				// becomes 125, then flow is 220 and lastIndex becomes 92.
				flow = lastIndex + 55;
				int next = index = flow % 128;
				flow = next + 95;
				lastIndex = flow % 128;
				kind = 2;
			}
			break;
		case -1836618638:
			if (className.equals(decodeString('\0', 14, 10).intern())) {
				flow = lastIndex + 73;
				index = flow % 128;
				kind = 0;
			}
			break;
		case -1244093461:
			if (className.equals(decodeString('\0', 24, 32).intern())) {
				// Either parity yields kind 0 or 1, and both map to AdActivity.class below.
				flow = lastIndex + 31;
				index = flow % 128;
				if (flow % 2 == 0) {
					kind = 0;
					break;
				}
				kind = 1;
			}
			break;
		case 2115:
			if (className.equals(decodeString('\0', 94, 2).intern())) {
				flow = lastIndex + 35;
				index = flow % 128;
				kind = 4;
			}
			break;
		case 297297259:
			if (className.equals(decodeString('\0', 110, 22).intern())) {
				flow = lastIndex + 87;
				index = flow % 128;
				kind = flow % 2 == 0 ? 125 : 6;
			}
			break;
		case 320151695:
			if (className.equals(decodeString('\0', 96, 14).intern())) {
				kind = 5;
			}
			break;
		case 783849221:
			if (className.equals(decodeString('\u6ce6', 191, 12).intern())) {
				kind = 12;
			}
			break;
		case 930237053:
			if (className.equals(decodeString('\u8ad5', 174, 17).intern())) {
				kind = 11;
			}
			break;
		case 1036908700:
			if (className.equals(decodeString('\0', 132, 14).intern())) {
				flow = lastIndex + 33;
				index = flow % 128;
				kind = flow % 2 == 0 ? 34 : 7;
			}
			break;
		case 1165508119:
			if (className.equals(decodeString('\ubb84', 164, 10).intern())) {
				kind = 10;
			}
			break;
		case 1561344470:
			if (className.equals(decodeString('\0', 146, 12).intern())) {
				kind = 8;
			}
			break;
		case 1626778063:
			if (className.equals(decodeString('\u3554', 203, 19).intern())) {
				flow = index + 3;
				lastIndex = flow % 128;
				kind = 13;
			}
			break;
		case 1955869213:
			if (className.equals(decodeString('\u00ee', 158, 6).intern())) {
				kind = 9;
			}
			break;
		default:
			break;
		}
		// Several kinds share a result (0 and 1 give AdActivity, 2 and 3 give AdLayout), so
		// different input names can resolve to the same class.
		switch (kind) {
		case 0:
		case 1:
			return AdActivity.class;
		case 2:
		case 3:
			return AdLayout.class;
		case 4:
			return Ad.class;
		case 5:
			return InterstitialAd.class;
		case 6:
			return ModelessInterstitialAd.class;
		case 7:
			return AdRegistration.class;
		case 8:
			return AdProperties.class;
		case 9:
			return AdProperties.AdType.class;
		case 10:
			return AdListener.class;
		case 11:
			return AdActivity.AdActivityAdapter.class;
		case 12:
			return AdListenerWrapper.class;
		case 13:
			return ActivityAdapterWrapper.class;
		default:
			flow = index + 91;
			lastIndex = flow % 128;
			return null;
		}
	}

	/**
	 * Builds a new map on each call, keyed by decoded names. Each Function reads positional
	 * arguments from args with unchecked casts, so a wrong type or too few entries fails with
	 * ClassCastException or IndexOutOfBoundsException.
	 */
	@Override
	final Map<String, Function> getFunctions() {
		Map<String, Function> map0 = new HashMap<String, Function>();
		
		map0.put(decodeString('\uc9c2', 222, 13).intern(), new Function() {
			
			@Override
			public Object call(List<Object> args, EventSink sink) {
				// Expects a String at position 0 and returns an AdType constant or null.
				return toAdType((String) args.get(0));
			}
		});
		
		map0.put(decodeString('\0', 235, 13).intern(), new Function() {

			@Override
			public Object call(List<Object> args, EventSink sink) {
				setAdListener((Ad) args.get(0), (AdListener) args.get(1));
				return null;
			}
		});
		
		// Captured local so the anonymous Functions can hand the bridge to the wrap helpers, which
		// use it as the enclosing instance of the inner wrappers.
		AmazonAdsBridge owner = this;
		map0.put(decodeString('\u5287', 248, 18).intern(), new Function() {

			@Override
			public Object call(List<Object> args, EventSink sink) {
				// The sink passed to this call is stored in the wrapper and used for all of its
				// later dispatches.
				return wrapAdListener(owner, (AdListener) args.get(0), sink);
			}
		});
		
		map0.put(decodeString('\0', 266, 25).intern(), new Function() {

			@Override
			public Object call(List<Object> args, EventSink sink) {
				return wrapActivityAdapter(owner, (AdActivity.AdActivityAdapter) args.get(0), sink);
			}
		});
		
		int flow = index + 77;
		lastIndex = flow % 128;
		if (flow % 2 != 0) {
			((AmazonAdsBridge) null).superHashCode();
		}
		return map0;
	}

	/**
	 * Uses the same hash-then-equals lookup as loadClass, mapping a name to an
	 * AdProperties.AdType. A null name throws on hashCode, and an unknown name returns null.
	 */
	static Enum toAdType(String name) {
		int kind = -1;
		int flow;
		switch (name.hashCode()) {
		case -1386349364:
			if (name.equals(decodeString('\udb99', 291, 30).intern())) {
				kind = 0;
			}
			break;
		case -751287757:
			if (name.equals(decodeString('\0', 401, 39).intern())) {
				kind = 4;
			}
			break;
		case 637293896:
			if (name.equals(decodeString('\u98e1', 371, 30).intern())) {
				flow = lastIndex + 53;
				index = flow % 128;
				if (flow % 2 == 0) {
					kind = 4;
					break;
				}
				kind = 3;
			}
			break;
		case 787808173:
			if (name.equals(decodeString('\0', 321, 25).intern())) {
				kind = 1;
			}
			break;
		case 787808174:
			if (!name.equals(decodeString('\u831a', 346, 25).intern())) {
				break;
			}
			// Both updates start from the same seed, so the first is overwritten: with index 1,
			// lastIndex becomes 62 and then 22.
			int seed = index;
			flow = seed + 61;
			lastIndex = flow % 128;
			flow = seed + 21;
			lastIndex = flow % 128;
			kind = 2;
			break;
		default:
			break;
		}
		switch (kind) {
		case 0:
			return AdProperties.AdType.IMAGE_BANNER;
		case 1:
			return AdProperties.AdType.MRAID_1;
		case 2:
			return AdProperties.AdType.MRAID_2;
		case 3:
			return AdProperties.AdType.INTERSTITIAL;
		case 4:
			return AdProperties.AdType.MODELESS_INTERSTITIAL;
		default:
			return null;
		}
	}

	/**
	 * Calls ad.setListener with the given listener, so a null ad throws NullPointerException; the
	 * counters advance around the call.
	 */
	static void setAdListener(Ad ad, AdListener listener) {
		int flow = lastIndex + 81;
		index = flow % 128;
		boolean odd = flow % 2 != 0;
		ad.setListener(listener);
		if (!odd) {
			((AmazonAdsBridge) null).superHashCode();
		}
		flow = index + 11;
		lastIndex = flow % 128;
	}

	/**
	 * owner.new binds the wrapper's enclosing instance to owner, which the wrapper keeps for
	 * dispatch; this static method has no instance of its own.
	 */
	static AdListenerWrapper wrapAdListener(AmazonAdsBridge owner, AdListener listener, EventSink sink) {
		AdListenerWrapper wrapper = owner.new AdListenerWrapper(listener, sink);
		int flow = lastIndex + 41;
		index = flow % 128;
		if (flow % 2 != 0) {
			return wrapper;
		}
		int length = ((Object[]) null).length;
		return wrapper;
	}

	/**
	 * Works like wrapAdListener for activity adapters, but returns the wrapper typed as Object.
	 */
	static Object wrapActivityAdapter(AmazonAdsBridge owner, AdActivity.AdActivityAdapter adapter, EventSink sink) {
		ActivityAdapterWrapper wrapper = owner.new ActivityAdapterWrapper(adapter, sink);
		int flow = index + 99;
		lastIndex = flow % 128;
		return wrapper;
	}
	
	/**
	 * Builds int1 characters where character i is keyChars[int0 + i] XOR (i * keyMask) XOR key,
	 * cut to 16 bits by the cast. At i = 0 the mask term is zero, so the first character is
	 * keyChars[int0] XOR key. int0 + int1 must stay within the 440-entry table.
	 */
	private static String decodeString(char key, int int0, int int1) {
		int flow = lastIndex + 77;
		index = flow % 128;

		char[] array0;
		int int2 = 0;
		if (flow % 2 == 0) {
			array0 = new char[int1];
			int2 = 1;
		} else {
			array0 = new char[int1];
		}
		for (; int2 < int1; int2++) {
			array0[int2] = (char) (keyChars[int0 + int2] ^ int2 * keyMask ^ key);
		}
		String result = new String(array0);
		flow = lastIndex + 21;
		index = flow % 128;
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
	
	/**
	 * Stands in for an AdActivity.AdActivityAdapter. Lifecycle methods report an event to the
	 * owner's dispatch with the stored sink, then forward to the wrapped adapter when one is
	 * present, and getDelegate returns that adapter. Its index and counter are static, so all
	 * instances share them.
	 */
	class ActivityAdapterWrapper implements AdActivity.AdActivityAdapter, CallbackWrapper {
		
		// values
		private AdActivity.AdActivityAdapter adapter;
		/**
		 * Sink given at wrap time and passed to every dispatch from this wrapper.
		 */
		private EventSink context;
		/**
		 * Initialised from the enclosing instance, which wrapActivityAdapter sets through
		 * owner.new.
		 */
		private AmazonAdsBridge owner = AmazonAdsBridge.this;
		
		// encoded values
		private static int index, counter;
		/**
		 * This class has its own table of 20047 chars. Its decodeString hides the outer one, so
		 * offsets in this class index this table rather than the outer 440-entry table.
		 */
		private static char[] keyChars;
		private static long keyMask;
		
		static  {
			// counter is not set here and starts at 0.
			index = 1;
			keyChars = new char[20047];
			keyMask = 7728471981282460152L;
		}

		// constructor
		ActivityAdapterWrapper(AdActivity.AdActivityAdapter adapter, EventSink sink) {
			this.adapter = adapter;
			this.context = sink;
		}

		@Override
		public void setActivity(final Activity arg0) {
			// The activity is both the dispatch argument and what is forwarded. Dispatch runs
			// first, so the event is reported even when no adapter is wrapped.
			owner.dispatch(this, context, decodeString('\u6e5e', 0, 29).intern(), arg0);
			if (adapter != null) {
				int flow = counter + 11;
				index = flow % 128;
				boolean trap = flow % 2 == 0;

				adapter.setActivity(arg0);
				if (trap) {
					// deliberately throws an ArithmeticException
					int quotient = 19 / 0;
				}
			}
			int flow = index + 45;
			counter = flow % 128;
		}

		/**
		 * Returns right after dispatch when no adapter is wrapped; otherwise it forwards
		 * preOnCreate.
		 */
		@Override
		public void preOnCreate() {
			int flow = counter + 107;
			index = flow % 128;

			if (flow % 2 == 0) {
				owner.dispatch(this, context, decodeString('\u8381', 9, 76).intern(), new Object[1]);

				if (adapter == null) return;
			} else {
				owner.dispatch(this, context, decodeString('\u8381', 29, 29).intern());

				if (adapter == null) return;
			}

			flow = counter + 53;
			index = flow % 128;
			if (flow % 2 == 0) {
				adapter.preOnCreate();
				((ActivityAdapterWrapper) null).superHashCode();
			} else {
				adapter.preOnCreate();
			}
		}

		@Override
		public void onCreate() {
			int flow = counter + 41;
			index = flow % 128;

			owner.dispatch(this, context, decodeString('\uc396', 58, 26).intern());
			if (adapter != null) {
				flow = counter + 59;
				index = flow % 128;
				boolean trap = flow % 2 == 0;

				adapter.onCreate();
				if (trap) {
					((ActivityAdapterWrapper) null).superHashCode();
				}
			}
			flow = counter + 29;
			index = flow % 128;
		}

		@Override
		public void onPause() {
			int flow = counter + 103;
			index = flow % 128;
			if (flow % 2 == 0) {
				owner.dispatch(this, context, decodeString('\u81d0', 120, 47).intern());
				if (adapter == null) return;
			} else {
				owner.dispatch(this, context, decodeString('\u81d0', 84, 25).intern());
				if (adapter == null) return;
			}

			flow = index + 19;
			counter = flow % 128;
			adapter.onPause();
			flow = index + 43;
			counter = flow % 128;
		}

		/**
		 * Unlike the other callbacks, this one updates counter from index without choosing a
		 * branch.
		 */
		@Override
		public void onResume() {
			owner.dispatch(this, context, decodeString('\u2da4', 109, 26).intern());
			if (adapter != null) {
				int flow = index + 57;
				counter = flow % 128;

				adapter.onResume();
				flow = index + 61;
				counter = flow % 128;
			}
		}

		@Override
		public void onWindowFocusChanged() {
			int flow = counter + 109;
			index = flow % 128;
			if (flow % 2 == 0) {
				owner.dispatch(this, context, decodeString('\ua2a1', 755, 112).intern());
				
				if (adapter != null) adapter.onWindowFocusChanged();
			} else {
				owner.dispatch(this, context, decodeString('\ua2a1', 135, 38).intern());
				
				if (adapter != null) adapter.onWindowFocusChanged();
			}
			
			flow = counter + 71;
			index = flow % 128;
		}

		@Override
		public void onStop() {
			int flow = counter + 19;
			index = flow % 128;
			if (flow % 2 == 0) {
				owner.dispatch(this, context, decodeString('\ucbe1', 7481, 42).intern());
				if (adapter == null) return;
			} else {
				owner.dispatch(this, context, decodeString('\ucbe1', 173, 24).intern());
				if (adapter == null) return;
			}

			adapter.onStop();
			flow = index + 115;
			counter = flow % 128;
		}

		@Override
		public void onDestroy() {
			int flow = index + 53;
			counter = flow % 128;

			owner.dispatch(this, context, decodeString('\0', 197, 27).intern());
			if (adapter == null)
				return;
			else {			
				flow = counter + 123;
				index = flow % 128;
				boolean trap = flow % 2 == 0;

				adapter.onDestroy();
				if (trap) {
					((ActivityAdapterWrapper) null).superHashCode();
				}
			}
		}

		@Override
		public void onConfigurationChanged(final Configuration arg0) {
			int flow = counter + 111;
			index = flow % 128;

			if (flow % 2 == 0) {
				String name = decodeString('\ubf7a', 20036, 11).intern();
				Object[] args = new Object[0];
				args[1] = arg0;
				owner.dispatch(this, context, name, args);
				if (adapter == null) return;
			} else {
				// Passes the Configuration to dispatch first, then to the adapter if one is
				// wrapped.
				owner.dispatch(this, context, decodeString('\ubf7a', 224, 40).intern(), arg0);
				if (adapter == null) return;
			}

			adapter.onConfigurationChanged(arg0);
			flow = index + 73;
			counter = flow % 128;
		}

		/**
		 * Returns false when no adapter is wrapped, reporting the press as not handled; otherwise
		 * it returns the adapter's own result.
		 */
		@Override
		public boolean onBackPressed() {
			int flow = counter + 97;
			index = flow % 128;

			owner.dispatch(this, context, decodeString('\u3980', 264, 31).intern());
			if (adapter == null) return false;
			else {
				flow = counter + 81;
				index = flow % 128;
				boolean trap = flow % 2 == 0;

				boolean handled = adapter.onBackPressed();
				if (trap) {
					int quotient = 59 / 0;
				}
				return handled;
			}
		}

		/**
		 * Returns the wrapped adapter, which is null when the wrapper was built around none.
		 */
		@Override
		public final Object getDelegate() {
			int flow = counter + 89;
			index = flow % 128;
			AdActivity.AdActivityAdapter result;
			if (flow % 2 == 0) {
				result = adapter;
				((ActivityAdapterWrapper) null).superHashCode();
			} else {
				result = adapter;
			}
			return result;
		}
		
		/**
		 * Applies the outer formula per character, keyChars[int0 + i] XOR (i * keyMask) XOR key,
		 * when flow is even. index is set once on entry and not changed in the loop, so every
		 * character takes the same branch: with counter 0, index is 75 and flow is 108, which is
		 * even.
		 */
		private static String decodeString(char key, int int0, int int1) {
			int flow = counter + 75;
			index = flow % 128;
			
			char[] array0 = new char[int1];
			int int2 = 0;
			while (int2 < int1) {
				flow = index + 33;
				counter = flow % 128;

				if (flow % 2 != 0) {
					array0[int2] = (char) (keyChars[int0 % int2] / (int2 - keyMask) | key);
					int2 += 90;
				} else {
					array0[int2] = (char) (keyChars[int0 + int2] ^ int2 * keyMask ^ key);
					int2++;
				}
			}
			String result = new String(array0);
			flow = index + 109;
			counter = flow % 128;
			return result;
		}

		private int superHashCode() {
			return super.hashCode();
		}
		
	}
	
	/**
	 * Stands in for an AdListener. Load, failure, expand, collapse and dismiss callbacks report
	 * the ad and any extra argument to the owner's dispatch, then forward to the wrapped listener
	 * when present. getDelegate returns that listener.
	 */
	class AdListenerWrapper implements AdListener, CallbackWrapper {
		
		private EventSink context;
		private AdListener listener;
		private AmazonAdsBridge owner;
		
		/**
		 * index is also the amount subtracted from every character in decodeString, so changing
		 * its initial 67 changes every decoded name, not only the branch choices.
		 */
		private static int counter, index, lastIndex;
		
		static {
			counter = 1;
			lastIndex = 0;
			index = 67;
		}
		
		AdListenerWrapper(AdListener listener, EventSink sink) {
			this.owner = AmazonAdsBridge.this;
			this.listener = listener;
			this.context = sink;
		}

		@Override
		public void onAdLoaded(final Ad ad, final AdProperties arg1) {
			int flow = counter + 117;
			lastIndex = flow % 128;

			// Dispatches the ad and its AdProperties before forwarding both to the listener.
			owner.dispatch(this, context, decodeString(false, 164, 13, 30, new String(new char[30])).intern(), ad, arg1);
			if (listener == null) return;
			else {
				flow = lastIndex + 67;
				counter = flow % 128;
				boolean odd = flow % 2 != 0;

				listener.onAdLoaded(ad, arg1);
				if (!odd) {
					((AdListenerWrapper) null).superHashCode();
				}
			}
		}

		@Override
		public void onAdFailedToLoad(final Ad ad, final AdError arg1) {
			int flow = lastIndex + 89;
			counter = flow % 128;

			// dispatch takes a variable argument list, so the explicit array has the same effect
			// as passing ad and arg1 directly.
			owner.dispatch(this, context, decodeString(true, 163, 33, 36, new String(new char[36])).intern(), new Object[] {ad, arg1});
			if (listener != null) {
				flow = lastIndex + 65;
				counter = flow % 128;
				boolean trap = flow % 2 == 0;

				listener.onAdFailedToLoad(ad, arg1);
				if (trap) {
					((AdListenerWrapper) null).superHashCode();
				}
			}
			flow = counter + 9;
			lastIndex = flow % 128;
			if (flow % 2 != 0) {
				((AdListenerWrapper) null).superHashCode();
			}
		}

		@Override
		public void onAdExpanded(final Ad ad) {
			int flow = lastIndex + 63;
			counter = flow % 128;

			owner.dispatch(this, context, decodeString(true, 165, 3, 32, new String(new char[32])).intern(), ad);
			if (listener == null) return;
			else {
				listener.onAdExpanded(ad);
				flow = counter + 55;
				lastIndex = flow % 128;
			}
		}

		@Override
		public void onAdCollapsed(final Ad ad) {
			int flow = counter + 49;
			lastIndex = flow % 128;

			owner.dispatch(this, context, decodeString(true, 165, 18, 33, new String(new char[33])).intern(), ad);
			if (listener == null) return;
			else {
				flow = counter + 105;
				lastIndex = flow % 128;

				listener.onAdCollapsed(ad);
			}
		}

		@Override
		public void onAdDismissed(final Ad ad) {
			int flow = counter + 15;
			lastIndex = flow % 128;

			if (flow % 2 != 0) {
				String name = decodeString(false, 18753, 81, 82, "").intern();
				Object[] args = new Object[0];
				args[1] = ad;
				owner.dispatch(this, context, name, args);
				if (listener == null) return;
			} else {
				owner.dispatch(this, context, decodeString(false, 165, 14, 33, new String(new char[33])).intern(), ad);
				if (listener == null) return;
			}

			// Forwarded only after dispatch, and only when a listener is wrapped.
			listener.onAdDismissed(ad);
			flow = counter + 37;
			lastIndex = flow % 128;
		}

		@Override
		public final Object getDelegate() {
			int flow = counter + 33;
			lastIndex = flow % 128;
			AdListener result;
			if (flow % 2 == 0) {
				result = listener;
			} else {
				result = listener;
				((AdListenerWrapper) null).superHashCode();
			}
			return result;
		}
		
		/**
		 * Builds int2 characters from string. When flow is even, each character is string[i] +
		 * int0 - index, wrapping within 16 bits (int0 165 with index 67 shifts by 98). counter
		 * does not change inside the loop, so all characters take one branch; with counter at its
		 * initial 1, flow is 22 and the additive branch runs. string must hold at least int2
		 * characters.
		 */
		private static String decodeString(boolean reverse, int int0, int int1, int int2, String string) {
			char[] array0 = null;
			if (string != null) {
				array0 = string.toCharArray();
				int flow = counter + 61;
				lastIndex = flow % 128;
			}

			char[] array1 = new char[int2];
			int int3 = 0;
			while (int3 < int2) {
				int flow = counter + 21;
				lastIndex = flow % 128;

				if (flow % 2 == 0) {
					array1[int3] = (char) (array0[int3] + int0);
					array1[int3] -= index;
					int3++;
				} else {
					array1[int3] = (char) (int0 >>> array0[int3]);
					array1[int3] >>>= index;
					int3 += 125;
				}
			}

			// rotate the decoded characters by int1 positions
			if (int1 > 0) {
				// This is a left rotation: for the five characters abcde with int1 2, the first
				// two move to the end, giving cdeab.
				char[] array2 = new char[int2];
				System.arraycopy(array1, 0, array2, 0, int2);
				int int4 = int2 - int1;
				System.arraycopy(array2, 0, array1, int4, int1);
				System.arraycopy(array2, int1, array1, 0, int4);
			}
			// Reversal runs after the rotation, so with reverse true the rotated cdeab becomes
			// baedc.
			if (reverse) {
				char[] array3 = new char[int2];
				int int5 = 0;
				while (int5 < int2) {
					array3[int5] = array1[int2 - int5 - 1];
					int5++;
					int flow = counter + 61;
					lastIndex = flow % 128;
				}

				array1 = array3;
			}
			return (new String(array1));
		}

		private int superHashCode() {
			return super.hashCode();
		}
		
	}
	
}
