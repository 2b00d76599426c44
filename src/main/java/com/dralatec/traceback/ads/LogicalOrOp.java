package com.dralatec.traceback.ads;

public final class LogicalOrOp extends BinaryOperation {
    private static char gridWidth = '\u0001';
    // Counters driving the opaque branch predicates.
    private static int seed = 1;
    private static int state;
    private static char[] alphabet = {'|'};

    public LogicalOrOp(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore jsonStore, TracebackCore tracebackCore) {
        return new ValueWrapper(getLeft().evaluate(jsonStore, tracebackCore).asBoolean() || getRight().evaluate(jsonStore, tracebackCore).asBoolean());
    }

    @Override
    public final String getSymbol() {
        int next = state + 21;
        seed = next % 128;
        String symbol = decode(2, "}}", (byte) 1).intern();
        int after = state + 111;
        seed = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            int length = ((Object[]) null).length;
            return symbol;
        }
        return symbol;
    }

    // Decodes an obfuscated string with a digraph grid substitution.
    private static String decode(int length, String text, byte shift) {
        char[] input = null;
        if (text != null) {
            int step = seed + 79;
            state = step % 128;
            input = text.toCharArray();
        }
        char[] table = alphabet;
        char width = gridWidth;
        char[] output = new char[length];
        if ((length % 2 != 0 ? 32 : 47) == 32) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        int index = 0;
        if ((length > 1 ? 1 : 0) == 1) {
            int step = seed + 63;
            state = step % 128;
            if (step % 2 != 0) {
                index = 1;
            }
            for (; index < length; index += 2) {
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                if (first == second) {
                    output[index] = (char) (first - shift);
                    output[nextIndex] = (char) (second - shift);
                    int after = seed + 5;
                    state = after % 128;
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstCol = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondCol = IntMath.remainder(second, width);
                    if (firstCol == secondCol) {
                        int after = seed + 63;
                        state = after % 128;
                        int firstPrev = IntMath.previousIndex(firstRow, width);
                        int secondPrev = IntMath.previousIndex(secondRow, width);
                        int firstPos = IntMath.flatIndex(firstPrev, firstCol, width);
                        int secondPos = IntMath.flatIndex(secondPrev, secondCol, width);
                        output[index] = table[firstPos];
                        output[nextIndex] = table[secondPos];
                    } else if (firstRow == secondRow) {
                        int firstPrev = IntMath.previousIndex(firstCol, width);
                        int secondPrev = IntMath.previousIndex(secondCol, width);
                        int firstPos = IntMath.flatIndex(firstRow, firstPrev, width);
                        int secondPos = IntMath.flatIndex(secondRow, secondPrev, width);
                        output[index] = table[firstPos];
                        output[nextIndex] = table[secondPos];
                    } else {
                        int firstPos = IntMath.flatIndex(firstRow, secondCol, width);
                        int secondPos = IntMath.flatIndex(secondRow, firstCol, width);
                        output[index] = table[firstPos];
                        output[nextIndex] = table[secondPos];
                    }
                }
            }
        }
        return new String(output);
    }
}
