/*
 * Marks the result of its inner expression: evaluation runs through WrapperNode, which evaluates
 * the inner expression or yields an empty ValueWrapper, and the returned wrapper then gets its
 * flag set. RepeatNode checks isFlag on each body result and returns a flagged one, so this node
 * can end an enclosing loop. Two static counters, shared by every FlagNode, move forward on each
 * call, and their parity picks between branches. toString puts a label from decodeText in front of
 * the wrapper's own text.
 */
package com.dralatec.traceback.ads;

/**
 * FlagNode — Wrapper that sets the flag on the ValueWrapper of its inner expression.
 */
public final class FlagNode extends WrapperNode {

    // ==================== Static Obfuscation Keys ====================
    private static int stateCounter4 = 0x51 >> 6;
    private static int nextState2 = 0;
    private static boolean useReversed = true;
    /**
     * Subtracted from every table entry that decodeText reads, so each output char is the entry
     * value minus this amount.
     */
    private static int shift = 0x31;
    private static boolean useForward = true;
    /**
     * Lookup table for decodeText, indexed by a signed input byte plus the offset; with offset
     * 0x7f, a byte of 0x10 reads entry 0x8f.
     */
    private static char[] alphabet = new char[255];

    public FlagNode(Expression inner) {
        super(inner);
    }

    @Override
    public final ValueWrapper evaluate(JsonStore store, TracebackCore core) {
        // Both counters are static, so all FlagNode instances update the same values; each update
        // takes % 0x80 of a non-negative sum, which keeps them in 0..0x7f.
        int ns73 = stateCounter4 + 0x1;
        nextState2 = ns73 % 0x80;
        int parity = ns73 % 0x2;
        if (parity != 0) {
            // no-op branch
        }
        ValueWrapper result = super.evaluate(store, core);
        // The flag goes on whatever wrapper super.evaluate returned, which is either the inner
        // expression's result or the fresh empty wrapper WrapperNode builds when there is no inner
        // expression.
        result.setFlag(true);
        int ns77 = nextState2 + 0x21;
        stateCounter4 = ns77 % 0x80;
        return result;
    }

    @Override
    public final String toString() {
        int ns89 = stateCounter4 + 0x53;
        nextState2 = ns89 % 0x80;
        boolean hasInner;
        if (ns89 % 0x2 != 0) {
            Expression inner = getInnerNode();
            int trap = ((Object[]) null).length;
            hasInner = inner != null;
        } else {
            hasInner = getInnerNode() != null;
        }
        // With an inner expression, the label comes first and WrapperNode's text follows it;
        // without one, only the label is returned.
        if (hasInner) {
            return new StringBuilder()
                    .append(decodeText(null, null, 0x7f, "").intern())
                    .append(super.toString())
                    .toString();
        }
        String result = decodeText(null, null, 0x7f, "").intern();
        int ns65 = nextState2 + 0x61;
        stateCounter4 = ns65 % 0x80;
        if (ns65 % 0x2 == 0) {
            ((FlagNode) null).superHashCode();
            return result;
        }
        return result;
    }

    // ==================== Obfuscated Decoder Methods ====================

    // Maps the reversed input through the alphabet table and subtracts the shift.
    private static String decodeText(String charInput, int[] intInput, int offset, String byteInput) {
        try {
            byte[] bytes = null;
            // ISO-8859-1 turns each char from U+0000 to U+00FF into one byte of the same value, so
            // the byte count matches the string length.
            if (byteInput != null) {
                int ns39 = nextState2 + 0x67;
                stateCounter4 = ns39 % 0x80;
                if (ns39 % 0x2 == 0) {
                    bytes = byteInput.getBytes("ISO-8859-1");
                    int trap = 0x41 / 0;
                } else {
                    bytes = byteInput.getBytes("ISO-8859-1");
                }
            }
            char[] chars = null;
            if (charInput != null) {
                chars = charInput.toCharArray();
                int ns31 = stateCounter4 + 0xf;
                nextState2 = ns31 % 0x80;
            }
            char[] table = alphabet;
            int shiftValue = shift;
            // useForward starts true and nothing in this class reassigns it, so decoding takes
            // this byte path.
            if (useForward) {
                int count = bytes.length;
                char[] decoded = new char[count];
                for (int i = 0; i < count; i++) {
                    int ns69 = nextState2 + 0x27;
                    stateCounter4 = ns69 % 0x80;
                    // Input is read back to front: with three bytes, decoded[0] comes from
                    // bytes[2] and decoded[2] from bytes[0].
                    decoded[i] = (char) (table[bytes[count - 1 - i] + offset] - shiftValue);
                }
                return new String(decoded);
            }
            if (useReversed) {
                int count = chars.length;
                char[] decoded = new char[count];
                for (int i = 0; i < count; i++) {
                    decoded[i] = (char) (table[chars[count - 1 - i] - offset] - shiftValue);
                }
                return new String(decoded);
            }
            int count = intInput.length;
            char[] decoded = new char[count];
            int i = 0;
            while (i < count) {
                int ns76 = nextState2 + 0x7d;
                stateCounter4 = ns76 % 0x80;
                if (ns76 % 0x2 != 0) {
                    decoded[i] = (char) (table[intInput[count - 1 - i] - offset] - shiftValue);
                    i++;
                    continue;
                }
                decoded[i] = (char) (table[intInput[count / i] >>> offset] >> shiftValue);
                i += 59;
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so t propagates unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) t;
    }

    /**
     * FlagNode declares no hashCode, so this resolves to WrapperNode.hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
