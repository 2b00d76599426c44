/*
 * Evaluates a named variable by looking its interned name up in the JsonStore, logging any lookup
 * failure and yielding a null-valued wrapper instead of throwing; equality, hash and string form
 * all derive from the name alone.
 */
package com.dralatec.traceback.ads;

public final class Identifier extends Expression {
    private String name;

    private static char[] mask = new char[28];
    private static long key = -2920299178201589666L;

    public Identifier(String name, Breadcrumb breadcrumb) {
        super(breadcrumb);
        this.name = StringInterner.intern(name);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore memory, TracebackCore core) {
        try {
            return new ValueWrapper(memory.lookup(name));
        } catch (Exception e) {
            // The log message joins a decoded prefix, the identifier and its describe() text, and
            // the exception is passed along with it.
            LogHelper.logError(core.getLogPrefix(), decodeString('\0', 0, 28).intern() + this + describe(), e);
            return new ValueWrapper(null);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;
        Identifier that = (Identifier) o;
        return this.name.equals(that.name);

    }

    @Override
    public final int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }

    // XORs each char of the mask slice with a position-dependent key.
    private static String decodeString(char xorKey, int offset, int length) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // i * key is a long, so the XOR runs in 64 bits and the cast keeps only the low 16
            // bits of each char.
            result[i] = (char) (mask[offset + i] ^ i * key ^ xorKey);
        }
        return new String(result);
    }
}
