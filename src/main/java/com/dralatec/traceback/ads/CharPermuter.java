package com.dralatec.traceback.ads;

public final class CharPermuter {
	// Puts up to four characters whose mask bit is set in front, the others from index four on
	public static char[] permute(long mask, char[] chars) {
		int length = chars.length;
		char[] result = new char[length];
		int front = 0;
		int back = 4;
		for (int i = 0; i < chars.length; i++) {
			if (((mask >>> i) & 1L) == 1L && front < 4 || back >= length) {
				result[front] = chars[i];
				front++;
			} else {
				result[back] = chars[i];
				back++;
			}
		}
		return result;
	}
}
