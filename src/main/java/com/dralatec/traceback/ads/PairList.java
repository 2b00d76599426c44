/*
 * Holds two parallel string lists, keys and values, and renders them as text by joining each key
 * to its value with short separators built by decode. The getters return the stored list
 * references themselves, so a caller's changes to them show up in toString. Each method also
 * updates the static fields counter and state, which all instances share.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;

final public class PairList {
    private static int shift = 163;
    private static int counter;
    private static int state = 1;
    /**
     * Paired with values by index; toString reads the value at each key's index.
     */
    private ArrayList<String> keys;
    private ArrayList<String> values;

    public PairList(ArrayList<String> keys, ArrayList<String> values) {
        this.keys = keys;
        this.values = values;
    }

    public final ArrayList<String> getKeys() {
        int step = counter + 105;
        state = step % 128;
        ArrayList<String> list = this.keys;
        if (step % 2 == 0) {
            ((PairList) null).superHashCode();
        }
        int next = state + 49;
        counter = next % 128;
        return list;
    }

    public final ArrayList<String> getValues() {
        int step = counter + 31;
        state = step % 128;
        ArrayList<String> list = this.values;
        if (step % 2 == 0) {
            ((PairList) null).superHashCode();
        }
        int next = counter + 25;
        state = next % 128;
        if (next % 2 == 0) {
            ((PairList) null).superHashCode();
            return list;
        }
        return list;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int step = state + 65;
        counter = step % 128;
        // The loop runs over keys only, so values must hold at least as many entries as keys or
        // get throws IndexOutOfBoundsException; extra values are ignored, and an empty keys list
        // yields an empty string.
        for (int index = 0; index < this.keys.size(); index++) {
            builder.append(this.keys.get(index));
            builder.append(decode(true, 203, 2, 3, "\0\0\0").intern());
            builder.append(this.values.get(index));
            builder.append(decode(false, 173, 1, 1, "\0").intern());
        }
        String result = builder.toString();
        int next = state + 3;
        counter = next % 128;
        return result;
    }

    /**
     * Shifts each character, optionally rotates the result left by {@code rotation}
     * positions and optionally reverses it.
     */
    private static String decode(boolean reverse, int offset, int rotation, int length, String source) {
        char[] chars = null;
        int step = counter + 77;
        state = step % 128;
        if (step % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
        if (source != null) {
            chars = source.toCharArray();
        }

        // The source must hold at least length characters; a null source leaves chars null, so the
        // first read fails whenever length is positive.
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            // Each character changes by offset minus shift, and the char casts wrap the result
            // modulo 65536.
            out[index] = (char) (chars[index] + offset);
            out[index] -= shift;
        }

        if (rotation > 0) {
            int next = state + 79;
            counter = next % 128;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            // With length 3 and rotation 2, copy [a, b, c] becomes out [c, a, b]: the first
            // rotation characters move to the tail and the rest move to the front, so rotation
            // must not exceed length.
            int rest = length - rotation;
            System.arraycopy(copy, 0, out, rest, rotation);
            System.arraycopy(copy, rotation, out, 0, rest);
        }

        if (reverse) {
            int next = state + 15;
            counter = next % 128;
            char[] reversed = new char[length];
            int after = counter + 71;
            state = after % 128;
            for (int index = 0; index < length; index++) {
                reversed[index] = out[length - index - 1];
            }
            out = reversed;
        }

        return new String(out);
    }

    /**
     * Returns Object's identity hash code, ignoring any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
