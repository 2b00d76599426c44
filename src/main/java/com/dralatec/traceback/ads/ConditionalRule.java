/*
 * Chooses between two rules by evaluating a boolean expression, and evaluates only the chosen
 * branch against the same parameters and core. A false condition with no false branch yields a
 * wrapper holding false. toString joins decoded constant pieces with the condition and branch
 * texts, and it picks the separator before each branch by whether that branch is a SequenceRule.
 * equals and hashCode both use all three fields and treat null fields alike.
 */
package com.dralatec.traceback.ads;

/** Rule which calls one of the two other rules depending on a condition given as an expression */
public final class ConditionalRule extends Rule  {
    /**
     * Key for BlockCipher.crypt in decode; each call works on a clone, so whatever crypt does to
     * its key array stays within that call.
     */
    private static int[] cipherKey = new int[18];

    private Expression condition;
    private Rule trueRule;
    /**
     * May be null; both evaluate and toString check for that before using it.
     */
    private Rule falseRule;

    public ConditionalRule(Expression cond, Rule onTrue, Rule onFalse) {
        condition = cond;
        trueRule = onTrue;
        falseRule = onFalse;
    }

    @Override
    public ValueWrapper evaluate(JsonStore params, TracebackCore tb) {
        // The condition runs first, and the other branch is never evaluated, so its effects on
        // params or tb never happen. For example, a false condition with a null falseRule returns
        // new ValueWrapper(false) without touching trueRule.
        return condition.evaluate(params, tb).asBoolean()
                ? trueRule.evaluate(params, tb)
                : (falseRule != null ? falseRule.evaluate(params, tb) : new ValueWrapper(false));
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(decode(new int[]{-935054453, 283379641}, 4).intern());
        result.append(condition);
        result.append(decode(new int[]{1821147880, 1283005844}, 1).intern());
        // The separator before a branch depends on whether that branch is a SequenceRule.
        if (trueRule instanceof SequenceRule) {
            result.append(decode(new int[]{-1570548644, -1691231858}, 1).intern());
        } else {
            result.append(decode(new int[]{-140940235, -167474472}, 1).intern());
        }

        result.append(trueRule);

        // The else part, with its own separators, is appended only when a false branch exists.
        if (falseRule != null) {
            if (falseRule instanceof SequenceRule) {
                result.append(decode(new int[]{-1570548644, -1691231858}, 1).intern());
            } else {
                result.append(decode(new int[]{-140940235, -167474472}, 1).intern());
            }
            result.append(decode(new int[]{839643176, -2073001483}, 4).intern());
            if (falseRule instanceof SequenceRule) {
                result.append(decode(new int[]{-1570548644, -1691231858}, 1).intern());
            } else {
                result.append(decode(new int[]{-140940235, -167474472}, 1).intern());
            }
            result.append(falseRule);
        }

        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConditionalRule that = (ConditionalRule) o;

        // Each field comparison is null-safe: two nulls match, and a null never matches a non-null
        // value.
        if (condition != null ? !condition.equals(that.condition) : that.condition != null)
            return false;

        if (trueRule != null ? !trueRule.equals(that.trueRule) : that.trueRule != null)
            return false;

        return falseRule != null ? falseRule.equals(that.falseRule) : that.falseRule == null;

    }

    @Override
    public int hashCode() {
        // Combines the field hashes with the usual multiplier 31, counting null fields as 0 so the
        // result matches equals.
        int result = (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (trueRule != null ? trueRule.hashCode() : 0);
        result = 31 * result + (falseRule != null ? falseRule.hashCode() : 0);
        return result;
    }

    /** Decodes an obfuscated string constant. */
    private static String decode(int[] data, int length) {
        // Each pair of ints gives a four-char block: the high and then the low 16 bits of the
        // first int, then of the second. data.length must be even. The output holds data.length*2
        // chars and is cut to length, so two ints give four chars, of which length 1 keeps the
        // first.
        char[] block = new char[4];
        char[] output = new char[data.length << 1];
        int[] key = cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.crypt(block, key, false);
            int position = i << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
        }
        return new String(output, 0, length);
    }
}
