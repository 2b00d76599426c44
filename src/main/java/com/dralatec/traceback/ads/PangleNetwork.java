/*
 * Connects the Pangle SDK (TTAdSdk) to AdNetwork, returning its class, name and version, a
 * DefaultKey pair and a PangleAdapter for the given agent. Each string is produced by decodeString
 * from a parameter set (shift v, rotation s, length n, reverse flag) applied to a source string,
 * then interned. getName and getVersion choose between two parameter sets by the parity of a
 * static counter, which every method and the decoder rewrite.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class PangleNetwork implements AdNetwork {

	@Override
	public final String getName() {
		int n = offset + 55;
		index = n % 128;
		// Each variant's source is as long as its n (35 or 78), because decodeString reads exactly
		// n chars.
		String intern = (n % 2 == 0 ? decodeString(false, 96, 15, 35, new String(new char[35])) : decodeString(true, 47, 64, 78, new String(new char[78]))).intern();
		int n2 = offset + 87;
		index = n2 % 128;
		int i = n2 % 2;
		return intern;
	}

	@Override
	public final Class getSdkClass() {
		int n = offset + 89;
		index = n % 128;
		Class<TTAdSdk> sdkClass = n % 2 == 0 ? TTAdSdk.class : TTAdSdk.class;
		if (n % 2 != 0) {
			int i = 43 / 0;
		}
		return sdkClass;
	}

	@Override
	public final KeyParts.DefaultKey getConfig() {
		// The second part uses n 3 with rotation 3, a full rotation that leaves the char order
		// unchanged before reversal.
		KeyParts.DefaultKey defaultKey = new KeyParts.DefaultKey(decodeString(true, 104, 2, 20, new String(new char[20])).intern(), decodeString(true, 48, 3, 3, "\0\0\0").intern());
		int n = index + 63;
		offset = n % 128;
		int i = n % 2;
		return defaultKey;
	}

	@Override
	public final AdBridgeBase createAdapter(IAgent agent) {
		PangleAdapter pangleAdapter = new PangleAdapter(decodeString(true, 105, 4, 9, "\0\0\0\0\0\0\0\0\0").intern(), agent);
		int n = offset + 117;
		index = n % 128;
		if (n % 2 != 0) {
			int i = 11 / 0;
		}
		return pangleAdapter;
	}

	@Override
	public final String getVersion() {
		int n1 = index + 23;
		offset = n1 % 128;
		// The source holds 56 chars, so either n (56 or 9) fits; with n 9 only the first nine are
		// read.
		String intern = (decodeString(true, n1 % 2 == 0 ? 76 : 105, 4, n1 % 2 == 0 ? 56 : 9, new String(new char[56])).intern());
		int n = index + 93;
		offset = n % 128;
		if (n % 2 == 0) {
			int i = 90 / 0;
		}
		return intern;
	}

	private static int offset = 1;
	private static int index;

	// Method to decode the obfuscated string
	private static String decodeString(boolean reverse, int v, int s, int n, String obfuscatedStr) {
		// A null source gives a null value, so any n above zero throws NullPointerException here;
		// the source must hold at least n chars.
		char[] value = (obfuscatedStr != null ? obfuscatedStr.toCharArray() : null);

		int len = n;
		char[] outputArray = new char[len];

		// First loop: add v to each character, minus the fixed offset
		for (int i = 0; i < len; i++) {
			int x = offset + 33;
			index = x % 128;
			int y = x % 2;
			// The net shift is v minus charOffset, so with v 3 a char 65 becomes 67.
			outputArray[i] = (char) (value[i] + v);
			outputArray[i] -= charOffset;
		}

		// Second step: rotate the characters left by s
		if (s > 0) {
			// This rotates left by s: with n 4 and s 1, a,b,c,d becomes b,c,d,a. An s above n
			// makes arraycopy throw.
			char[] duplicatedArray = new char[len];
			System.arraycopy(outputArray, 0, duplicatedArray, 0, len);
			System.arraycopy(duplicatedArray, 0, outputArray, len - s, s);
			System.arraycopy(duplicatedArray, s, outputArray, 0, len - s);
		}

		// Third loop: Reverse the array if reverse is true
		if (reverse) {
			char[] reversedArray = new char[len];
			int j = 0;
			while (j < len) {
				int z = offset + 3;
				index = z % 128;
				if (z % 2 != 0) {
					reversedArray[j] = outputArray[(len << j) * 0];
					j += 62;
				} else {
					// This mirrors positions, so the last decoded char moves to the front.
					reversedArray[j] = outputArray[len - j - 1];
					j++;
				}

				int w = index + 37;
				offset = w % 128;
				int v2 = w % 2;
			}
			outputArray = reversedArray;
		}

		// Return the final decoded string
		return new String(outputArray);
	}

	private final static int charOffset = 1;
}
