/*
 * Adapts the Amazon DTB SDK to AdNetwork. The accessors return the DTBAdRequest class, a name, a
 * version and a DefaultKey pair, or an AmazonDtbAdapter for the given agent. Their strings come
 * from decodeString, which runs two-character blocks through PairCipher.crypt with the four static
 * keys and reads a length prefix from the result. The static offset and index counters are
 * rewritten on each call and shared with the decoder.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdRequest;
import com.dralatec.traceback.IAgent;

/**
 * An implementation of the Amazon Ad Network
 */
public final class AmazonDtbNetwork implements AdNetwork {

	@Override
	public final String getName() {
		int n = index + 89;
		offset = n % 128;
		int n2 = n % 2;
		String intern = decodeString("\0\0").intern();
		int n3 = offset + 43;
		index = n3 % 128;
		if (n3 % 2 != 0) {
			int i = 78 / 0;
		}
		return intern;
	}

	@Override
	public final Class getSdkClass() {
		int n = index + 47;
		int n2 = offset = n % 128;
		int i = n % 2;
		Class<DTBAdRequest> adRequestClass = DTBAdRequest.class;
		int n3 = n2 + 29;
		index = n3 % 128;
		if (n3 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return adRequestClass;
	}

	@Override
	public final KeyParts.DefaultKey getConfig() {
		KeyParts.DefaultKey keys = new KeyParts.DefaultKey(decodeString("\0\0").intern(), decodeString("\0\0").intern());
		int n = index + 89;
		offset = n % 128;
		if (n % 2 != 0) {
			return keys;
		}
		int i2 = 8 / 0;
		return keys;
	}

	@Override
	public final AdBridgeBase createAdapter(IAgent agent) {
		// Each call creates a new adapter, with a decoded string as its first argument.
		AmazonDtbAdapter amazonDtbAdapter = new AmazonDtbAdapter(decodeString("\0\0").intern(), agent);
		int n3 = index + 1;
		offset = n3 % 128;
		int i4 = n3 % 2;
		return amazonDtbAdapter;
	}

	@Override
	public final String getVersion() {
		int n = index + 79;
		offset = n % 128;
		String intern;
		if (!(n % 2 == 0)) {
			intern = decodeString("\0\0").intern();
		} else {
			intern = decodeString("\0\0").intern();
			int length = ((Object[]) null).length;
		}
		return intern;
	}

	/**
	 * The four keys go to PairCipher.crypt in first, second, third, fourth order, whatever their
	 * declaration order; changing any one changes every decoded string.
	 */
	private static char secondKey = '\ud204';
	private static int offset = 1;
	private static char thirdKey = '\u8182';
	private static char fourthKey = '\ue81f';
	private static int index;
	private static char firstKey = '\ue73e';

	// Decodes the string two characters at a time; the first decoded character holds the length
	private static String decodeString(String str) {
		Object charArray = str;
		int n = index + 51;
		offset = n % 128;
		if (n % 2 == 0) {
			int i = 42 / 0;
		} else if (str != null) {
			charArray = str.toCharArray();
		}
		// A null input leaves charArray null, so this length read throws NullPointerException. The
		// input length must be even, since each step reads i2 and i2+1.
		char[] output = new char[((char[]) charArray).length];
		char[] pair = new char[2];
		for (int i2 = 0; i2 < ((char[]) charArray).length; i2 += 2) {
			int n2 = index + 35;
			offset = n2 % 128;
			int i4 = n2 % 2;
			pair[0] = ((char[]) charArray)[i2];
			pair[1] = ((char[]) charArray)[i2 + 1];
			PairCipher.crypt(pair, firstKey, secondKey, thirdKey, fourthKey);
			output[i2] = pair[0];
			output[i2 + 1] = pair[1];
		}
		// The first decoded char is the length of the result. If output[0] is 3, the string is
		// output[1..3]; a prefix larger than the array length minus one makes the String
		// constructor throw.
		return new String(output, 1, output[0]);
	}
}
