/*
 * Before each pass, evaluate tests the condition against the same store, then runs the body. The
 * body value's isEnabled and isFlag results decide whether to stop with null or to return that
 * value. The static counters opIndex and seqF are shared by all instances and by decode, and each
 * write keeps a sum modulo 128. equals and hashCode compare condition and body null-safely.
 */
package com.dralatec.traceback.ads;

/**
 * Evaluates the body again and again while the condition holds.
 * Stops with a null value when the condition fails or the body reports
 * {@code isEnabled()}, and returns the body's value when it reports {@code isFlag()}.
 */
public final class Conjunction extends Rule {
    private static int opIndex;

    private static int seqF;

    static {
        opIndex = 0;
        seqF = 1;
    }
    private Expression condition;

    private Rule body;

    public Conjunction(Expression condition, Rule body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final ValueWrapper evaluate(JsonStore store, TracebackCore api) {
        // A body that never changes what the condition reads keeps the loop running until the body
        // reports isEnabled or isFlag.
        while (condition.evaluate(store, api).asBoolean()) {
            int i = opIndex + 65;
            seqF = i % 128;
            ValueWrapper bodyValue;
            if (i % 2 != 0) {
                bodyValue = body.evaluate(store, api);
                // isEnabled is checked before isFlag, so a value that reports both ends the loop
                // with a null result instead of being returned.
                if (bodyValue.isEnabled()) {
                    break;
                }
            } else {
                bodyValue = body.evaluate(store, api);
                boolean stop = bodyValue.isEnabled();
                ((Conjunction) null).superHashCode();
                if (stop) {
                    break;
                }
            }
            // A body value without isFlag is discarded, and the condition is tested again.
            if (!bodyValue.isFlag()) {
                continue;
            }
            int j = opIndex + 31;
            seqF = j % 128;
            if (j % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return bodyValue;
        }
        ValueWrapper result = new ValueWrapper(null);
        int i = opIndex + 105;
        seqF = i % 128;
        return result;
    }

    @Override
    public final String toString() {
        String str = new StringBuilder().append(decode(null, null, 127, "").intern())
                .append(condition)
                .append(decode(null, null, 127, "").intern())
                .append(body)
                .toString();
        int i = seqF + 75;
        opIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 85 / 0;
        }
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Conjunction that = (Conjunction) o;
        // Two null conditions count as equal; after the conditions match, the result depends only
        // on the bodies.
        if (condition == null) {
            if (that.condition != null) {
                return false;
            }
        } else {
            int i = opIndex + 63;
            seqF = i % 128;
            if (i % 2 == 0) {
                boolean same = condition.equals(that.condition);
                int trap = 18 / 0;
                if (!same) {
                    return false;
                }
            } else if (!condition.equals(that.condition)) {
                return false;
            }
        }

        if (body != null) {
            return body.equals(that.body);
        }
        if (that.body == null) {
            int i = seqF + 1;
            opIndex = i % 128;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;

        if (condition != null) {
            int i = opIndex + 109;
            seqF = i % 128;
            result = condition.hashCode();
        } else {
            int i = seqF + 79;
            opIndex = i % 128;
            result = 0;
        }
        // Example: a condition hash of 2 and a body hash of 5 give 31*2 + 5 = 67.
        result = 31 * result;
        result = result + (body != null ? body.hashCode() : 0);

        int i = seqF + 77;
        opIndex = i % 128;
        return result;
    }


    /**
     * useBytes starts true and nothing in this class changes it, so decode takes the byte path.
     */
    private static boolean useBytes = true;

    private static int xorOffset = 0xE9;
    private static boolean useChars = true;
    private static char[] charTable = new char[255];

    /**
     * Maps each input unit, read from the last to the first, through charTable at an index shifted
     * by rotation and subtracts xorOffset; the flags pick the source in the order encoded, then
     * text, then codes.
     */
    private static String decode(String text, int[] codes, int rotation, String encoded) {
        try {
            // ISO-8859-1 gives one byte per char up to 255, but Java bytes are signed, so chars
            // 128 to 255 become negative before rotation is added.
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = charTable;
            int offset = xorOffset;
            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                int i = seqF + 69;
                opIndex = i % 128;
                for (int k = 0; k < length; k++) {
                    int j = seqF + 9;
                    opIndex = j % 128;
                    out[k] = (char) (table[bytes[length - 1 - k] + rotation] - offset);
                }
                return new String(out);
            }
            if (useChars) {
                int length = chars.length;
                char[] out = new char[length];
                for (int k = 0; k < length; k++) {
                    out[k] = (char) (table[chars[length - 1 - k] - rotation] - offset);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int k = 0; k < length; k++) {
                out[k] = (char) (table[codes[length - 1 - k] - rotation] - offset);
            }
            return new String(out);
        } catch (Throwable throwable) {
            // Failures, including the checked UnsupportedEncodingException from getBytes, are
            // rethrown unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates as it is; the
     * return type lets callers write throw rethrow(t), so the compiler sees the method end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
