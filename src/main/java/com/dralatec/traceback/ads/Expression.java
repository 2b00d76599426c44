/*
 * Base type for nodes of an evaluated expression tree. Each node carries an optional Breadcrumb
 * for its source position, and subclasses perform one step of work in evaluateStep. evaluate
 * repeats steps while a step's value is itself an Expression, so a node can hand back another node
 * and that node runs in the same loop without a deeper call. join and describe build the text used
 * by subclasses' toString and by position reporting. The static counters are shared across all
 * subclasses.
 */
package com.dralatec.traceback.ads;

public abstract class Expression {
    private Breadcrumb source;

    // Counters that only drive the opaque branches below.
    private static int sequenceA = 1;
    private static int keyInt = 0;
    private static char[] decodeTable = new char[14];
    private static long keyLong = -3432594517402260598L;

    /**
     * b may be null, in which case getPosition returns -1 and describe returns an empty string.
     */
    public Expression(Breadcrumb b) {
        source = b;
    }

    // Evaluates until the result is no longer another expression.
    public final ValueWrapper evaluate(JsonStore scope, TracebackCore ad) {
        // Each step's value decides what happens next. For example, if A's step yields node B and
        // B's step yields the string s, evaluate returns the wrapper holding s. A null wrapper
        // from any step is returned at once.
        Expression cur = this;
        while (true) {
            ValueWrapper result = cur.evaluateStep(scope, ad);
            if (result == null) {
                return result;
            }
            int step = keyInt + 55;
            sequenceA = step % 128;
            if (step % 2 == 0) {
                boolean isExpression = result.getValue() instanceof Expression;
                try {
                    ((Expression) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
                if (!isExpression) {
                    return result;
                }
            } else if (!(result.getValue() instanceof Expression)) {
                return result;
            }
            // The next node runs with the same scope and core object, so chained steps see each
            // other's writes to the scope.
            cur = (Expression) result.getValue();
            int step2 = keyInt + 23;
            sequenceA = step2 % 128;
        }
    }

    /**
     * Separators go only between items, so an empty array gives an empty string. String items are
     * wrapped on both sides by another decoded string. Other items go through
     * StringBuilder.append, which prints a null item as "null".
     */
    static String join(Object[] items) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                int step = sequenceA + 31;
                keyInt = step % 128;
                sb.append((step % 2 != 0 ? decrypt('\0', 0, 5) : decrypt('\0', 0, 2)).intern());
            }
            if (!(item instanceof String)) {
                sb.append(item);
                int step = keyInt + 93;
                sequenceA = step % 128;
            } else {
                int step = sequenceA + 67;
                keyInt = step % 128;
                sb.append(decrypt('\0', 2, 1).intern());
                sb.append(item);
                sb.append(decrypt('\0', 2, 1).intern());
            }
            first = false;
        }
        return sb.toString();
    }

    /**
     * Returns the breadcrumb's level as the position, or -1 when the node was built without a
     * breadcrumb.
     */
    public final int getPosition() {
        int current = sequenceA;
        int step = current + 117;
        int next = step % 128;
        keyInt = next;
        Breadcrumb b = source;
        if (b == null) {
            next += 115;
            sequenceA = next % 128;
            if (next % 2 == 0) {
                try {
                    ((Expression) null).superHashCode();
                    return -1;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return -1;
        }
        current += 17;
        keyInt = current % 128;
        if (current % 2 != 0) {
            int level = b.getLevel();
            try {
                int crash = ((Object[]) null).length;
                return level;
            } catch (Throwable t) {
                throw t;
            }
        }
        return b.getLevel();
    }

    public final String describe() {
        int step = keyInt + 17;
        sequenceA = step % 128;
        // With a source, the text is a decoded prefix followed by the breadcrumb's toString;
        // without one it is empty.
        if (source != null) {
            String result = new StringBuilder().append(decrypt('\0', 3, 11).intern()).append(source).toString();
            int step2 = sequenceA + 101;
            keyInt = step2 % 128;
            return result;
        }
        return "";
    }

    // Decodes a slice of the obfuscated string table.
    private static String decrypt(char mask, int offset, int length) {
        int step = sequenceA + 49;
        keyInt = step % 128;
        int index = 0;
        char[] buffer;
        if (step % 2 == 0) {
            buffer = new char[length];
        } else {
            buffer = new char[length];
            index = 1;
        }
        while (index < length) {
            buffer[index] = (char) (decodeTable[offset + index] ^ index * keyLong ^ mask);
            index++;
        }
        String result = new String(buffer);
        int step2 = keyInt + 33;
        sequenceA = step2 % 128;
        if (step2 % 2 == 0) {
            try {
                int crash = ((Object[]) null).length;
                return result;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    /**
     * One step of work. A wrapper whose value is an Expression makes evaluate continue with that
     * node, and null ends evaluation with a null result.
     */
    public abstract ValueWrapper evaluateStep(JsonStore scope, TracebackCore ad);

    private int superHashCode() {
        return super.hashCode();
    }
}
