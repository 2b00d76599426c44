package com.dralatec.traceback.ads;

public final class NullValue
extends Expression {
    private static NullValue instance;
    private static char[] alphabet;
    // Control-flow counters
    private static int flowCounter;
    private static char gridSize;
    private static int flowIndex;

    public static synchronized NullValue getInstance() {
        int sum = flowIndex + 33;
        flowCounter = sum % 128;
        NullValue result = instance;
        if (sum % 2 != 0) {
            int trap = 4 / 0;
        }
        return result;
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore jsonStore, TracebackCore tracebackCore) {
        ValueWrapper valueWrapper = new ValueWrapper((Object)null);
        int sum = flowIndex + 7;
        flowCounter = sum % 128;
        return valueWrapper;
    }

    public NullValue() {
        super(Breadcrumb.create("", -1));
    }

    private static String decode(int n, String string, byte by) {
        int sum = flowCounter + 69;
        flowIndex = sum % 128;
        if (sum % 2 == 0) {
            int trap = 56 / 0;
        }
        char[] chars = string != null ? string.toCharArray() : null;
        char[] table = alphabet;
        char size = gridSize;
        char[] decoded = new char[n];
        if (n % 2 != 0) {
            n--;
            decoded[n] = (char)(chars[n] - by);
        }
        if (n > 1) {
            for (int i = 0; i < n; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    decoded[i] = (char)(first - by);
                    decoded[next] = (char)(second - by);
                    int step = flowCounter + 63;
                    flowIndex = step % 128;
                } else {
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if (firstColumn == secondColumn) {
                        int previousFirst = IntMath.previousIndex(firstRow, size);
                        int previousSecond = IntMath.previousIndex(secondRow, size);
                        int firstIndex = IntMath.flatIndex(previousFirst, firstColumn, size);
                        int secondIndex = IntMath.flatIndex(previousSecond, secondColumn, size);
                        decoded[i] = table[firstIndex];
                        decoded[next] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int step = flowIndex + 77;
                        flowCounter = step % 128;
                        int previousFirst = IntMath.previousIndex(firstColumn, size);
                        int previousSecond = IntMath.previousIndex(secondColumn, size);
                        int firstIndex = IntMath.flatIndex(firstRow, previousFirst, size);
                        int secondIndex = IntMath.flatIndex(secondRow, previousSecond, size);
                        decoded[i] = table[firstIndex];
                        decoded[next] = table[secondIndex];
                    } else {
                        int firstIndex = IntMath.flatIndex(firstRow, secondColumn, size);
                        int secondIndex = IntMath.flatIndex(secondRow, firstColumn, size);
                        decoded[i] = table[firstIndex];
                        decoded[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(decoded);
    }

    @Override
    public final String toString() {
        int sum = flowIndex + 55;
        flowCounter = sum % 128;
        String string = (sum % 2 == 0 ? NullValue.decode(4, new String(new char[4]), (byte)55)
                : NullValue.decode(2, new String(new char[2]), (byte)21)).intern();
        int step = flowCounter + 73;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 69 / 0;
        }
        return string;
    }

    static void initTables() {
        gridSize = '\u0002';
        alphabet = new char[4];
    }

    static {
        flowIndex = 1;
        NullValue.initTables();
        instance = new NullValue();
        int sum = flowCounter + 13;
        flowIndex = sum % 128;
        if (sum % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }
}
