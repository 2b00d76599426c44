/*
 * Describes the VASAds SDK as an AdNetwork, with every string rebuilt on each call by
 * decodeString: each char is shifted, optionally rotated, then optionally reversed, and the result
 * is interned. createAdapter and getVersion pass identical arguments, so the router receives the
 * same string that getVersion returns.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

public final class VerizonAdapter implements AdNetwork {
    @Override
    public final String getName() {
        return decodeString(false, 218, 9, 22, new String(new char[22])).intern();
    }

    @Override
    public final Class getSdkClass() {
        return VASAds.class;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        return new KeyParts.DefaultKey(decodeString(true, 231, 7, 18, new String(new char[18])).intern(),
                decodeString(true, 172, 1, 3, new String(new char[3])).intern());
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        return new VerizonAdRouter(decodeString(true, 236, 3, 7, new String(new char[7])).intern(), agent);
    }

    @Override
    public final String getVersion() {
        return decodeString(true, 236, 3, 7, new String(new char[7])).intern();
    }

    private static String decodeString(
            boolean reverseResult,
            int shiftPlacement,
            int rotationPlacement,
            int returnedStringLength,
            String input) {
        char[] encodeCharArray = (input != null) ? input.toCharArray() : null;
        // returnedStringLength must not exceed the input length, or encodeCharArray[i] throws.
        char newLetters[] = new char[returnedStringLength];
        for (int i = 0; i < returnedStringLength; i++) {
            newLetters[i] = (char) (encodeCharArray[i] + shiftPlacement);
            // The net shift is shiftPlacement minus 125, with char wraparound: 218 adds 93 and 172
            // adds 47.
            newLetters[i] = (char) (newLetters[i] - 125);
        }
        // Rotation runs before reversal, and the two steps do not commute, so swapping them
        // changes the output.
        if (rotationPlacement > 0) {
            newLetters = rotate(newLetters, returnedStringLength, rotationPlacement);
        }
        if (reverseResult) {
            newLetters = reverse(newLetters, returnedStringLength);
        }
        return new String(newLetters);
    }

    private static char[] reverse(char[] newLetters, int stringLength) {
        char newLetters2[] = new char[stringLength];
        for (int i = 0; i < stringLength; i++) {
            // i = 0 takes the last char, so "abc" becomes "cba" in a new array.
            newLetters2[i] = newLetters[stringLength - i - 1];
        }
        return newLetters2;
    }

    // Rotates the first n chars to the end, in place
    private static char[] rotate(char[] base, int length, int n) {
        char[] copy = new char[length];
        System.arraycopy(base, 0, copy, 0, length);
        // With "abcdefg" and n = 3, split is 4, and the two copies give "defgabc".
        int split = length - n;
        System.arraycopy(copy, 0, base, split, n);
        System.arraycopy(copy, n, base, 0, split);
        return base;
    }

}
