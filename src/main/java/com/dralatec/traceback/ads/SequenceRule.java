/*
 * Runs child rules in order against one copy of the parameters, so a change one child makes there
 * is seen by the children after it. Evaluation stops at the first result whose isFlag, isEnabled
 * or isSet is true. It returns that result, or the last child's result; with no children it
 * returns the initial null wrapper. toString wraps each child's text in decoded delimiters. equals
 * and hashCode depend only on the children array.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

/** Evaluates its child rules in order until one of them reports a result that ends the sequence. */
public final class SequenceRule extends Rule  {
    /**
     * decode adds delta and then subtracts this, so the net shift per char is delta-50; delta 60
     * raises each char by 10.
     */
    private static int baseOffset = 50;
    private Rule[] children;

    public SequenceRule(List<Rule> children) {
        // Copied into a new array, so later changes to the caller's list do not affect this rule.
        this.children = new Rule[children.size()];
        children.toArray(this.children);
    }

    @Override
    public ValueWrapper evaluate(JsonStore params, TracebackCore tb) {
        ValueWrapper result = new ValueWrapper(null);

        // children work on a copy of the given parameters
        JsonStore context = new JsonStore(params);

        for (Rule rule : children) {
            result = rule.evaluate(context, tb);
            // Any of the three markers ends the loop; remaining children are skipped.
            if (result.isFlag() || result.isEnabled() || result.isSet())
                break;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Each call passes a string of exactly length chars as data.
        result.append(decode(false, 116, 2, 2, new String(new char[2])).intern());
        for (Rule child : children) {
            result.append(decode(false, 82, 3, 4, new String(new char[4])).intern());
            result.append(child.toString());
            result.append(decode(true, 60, 1, 1, new String(new char[1])).intern());
        }
        return result.append(decode(false, 175, 1, 1, new String(new char[1])).intern()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SequenceRule that = (SequenceRule) o;
        // Order matters: children are compared pairwise by position using equals.
        return Arrays.equals(this.children, that.children);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(children);
    }

    /** Decodes an obfuscated string constant. */
    private static String decode(boolean reverse, int delta, int rotation, int length, String data) {
        // data must hold at least length chars. Each char is shifted, then rotated left by
        // rotation, then reversed when asked. For example, "abc" with rotation 1 becomes "bca",
        // and reversal then makes it "acb".
        char[] input = data != null ? data.toCharArray() : null;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char) (input[i] + delta);
            output[i] -= baseOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, output, split, rotation);
            System.arraycopy(copy, rotation, output, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = output[length - i - 1];
            }
            output = reversed;
        }
        return new String(output);
    }
}
