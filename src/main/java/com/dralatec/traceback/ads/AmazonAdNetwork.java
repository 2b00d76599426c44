/*
 * Plugs the Amazon ad SDK into the AdNetwork contract. The accessors return a name, the SDK's
 * AdProperties class, a DefaultKey config pair, a version, or an AmazonAdsBridge built for the
 * given agent. Every string comes from decodeString, which copies a slice of the static charTable,
 * reshapes it and is then interned. The static offset and index counters are read and rewritten on
 * each call, so all methods and the decoder share that state.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;
import com.dralatec.traceback.IAgent;

/**
 * An implementation of the Amazon Ad Network
 */
public final class AmazonAdNetwork implements AdNetwork {

	@Override
	public final String getName() {
		int n = offset + 117;
		index = n % 128;
		int i = n % 2;
		String intern = decodeString("", new int[4], false).intern();
		int n2 = offset + 59;
		index = n2 % 128;
		int i2 = n2 % 2;
		return intern;
	}

	@Override
	public final Class getSdkClass() {
		int n = offset + 77;
		index = n % 128;
		int i = n % 2;
		// Referencing the class literal ties this network to the Amazon SDK being on the
		// classpath; without it, resolving the reference fails with NoClassDefFoundError.
		Class<AdProperties> adPropertiesClass = AdProperties.class;
		int n2 = index;
		int n3 = n2 + 33;
		offset = n3 % 128;
		if (n3 % 2 == 0) {
			((AmazonAdNetwork) null).hashCode();
		}
		return adPropertiesClass;
	}

	@Override
	public final KeyParts.DefaultKey getConfig() {
		// Both key parts are decoded with the same parameters and differ only in the reverse flag.
		KeyParts.DefaultKey defaultKey = new KeyParts.DefaultKey(
				decodeString("", new int[4], false).intern(),
				decodeString("", new int[4], true).intern());
		int n = offset + 31;
		index = n % 128;
		if (n % 2 != 0) {
			int i = 14 / 0;
		}
		return defaultKey;
	}

	@Override
	public final AdBridgeBase createAdapter(IAgent agent) {
		// Each call builds a new bridge; its name is decoded from a null source, so decodeString
		// skips the per-character byte step.
		AmazonAdsBridge bridge = new AmazonAdsBridge(decodeString(null, new int[4], true).intern(), agent);
		int n = offset + 9;
		index = n % 128;
		if (n % 2 != 0) {
			int i = 26 / 0;
		}
		return bridge;
	}

	@Override
	public final String getVersion() {
		int n = index + 65;
		offset = n % 128;
		// Both parity branches make the same call, so the returned version does not depend on the
		// counter.
		String intern = ((n % 2 == 0 ? decodeString(null, new int[4], true) : decodeString(null, new int[4], true)).intern());
		return intern;
	}

	private static int offset = 1;
	private static int index;

	// Decodes a slice of the character table; params holds start, length, subtracted value and rotation
	private static String decodeString(String str, int[] params, boolean reverse){
		try {
			byte[] bytes = null;
			if(str != null) {
				bytes = str.getBytes("ISO-8859-1");
				int n = offset + 111;
				index = n % 128;
				int i2 = n % 2;
			}
			// The table slice from params[0] to params[0]+params[1] must lie inside charTable, or
			// arraycopy throws and the catch rethrows that exception unchanged.
			int length = params[1];
			char[] chars = charTable;
			int j = 0;

			char[] result = new char[length];
			System.arraycopy(chars, params[0], result, j, length);
			if (bytes != null) {
				char[] decoded = new char[length];
				char previous = 0;
				// Each output char is twice the table char, plus one where the matching source
				// byte is 1, minus the previous output char. For example, table 50, flag 1 and
				// previous 30 give 71. The source bytes must be at least length long.
				while (j < length) {
					int n2 = offset + 3;
					index = n2 % 128;
					if ((n2 % 2 == 0 ? bytes[j] == 1 : bytes[j] == 1)) {
						decoded[j] = (char) ((result[j] << 1) + 1 - previous);
					} else {
						decoded[j] = (char) ((result[j] << 1) - previous);
					}
					previous = decoded[j];
					j++;
				}
				result = decoded;
			}
			if (params[3] > 0) {
				int n3 = index + 93;
				offset = n3 % 128;
				if (!(n3 % 2 == 0)) {
					char[] copy = new char[length];
					// This rotates the slice left by params[3]. With length 5 and params[3] 2,
					// positions 0..1 move to 3..4 and positions 2..4 move to 0..2.
					System.arraycopy(result, 0, copy, 0, length);
					System.arraycopy(copy, 0, result, length - params[3], params[3]);
					System.arraycopy(copy, params[3], result, 0, (length - params[3]));
				} else {
					char[] copy = new char[length];
					System.arraycopy(result, 1, copy, 0, length);
					System.arraycopy(copy, 1, result, length >> params[3], params[3]);
					System.arraycopy(copy, params[3], result, 0, length >>> params[3]);
				}
			}
			if (reverse) {
				char[] reversed = new char[length];
				for (int i2 = 0; i2 < length; i2 ++) {
					reversed[i2] = result[length - i2 - 1];
				}
				result = reversed;
			}
			// A positive params[2] is subtracted from every char after any reversal, so 70 with
			// params[2] 3 gives 67; zero leaves the chars unchanged.
			if (params[2] > 0) {
				for (int i2 = 0; i2 < length; i2++) {
					result[i2] = (char) (result[i2] - params[2]);
				}
			}
			return new String(result);
		} catch (Throwable thrown) {
			// Any failure, including the checked UnsupportedEncodingException from getBytes,
			// propagates as-is without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates. The
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	private static char[] charTable = {};
}
