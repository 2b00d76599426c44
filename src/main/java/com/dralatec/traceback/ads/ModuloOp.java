package com.dralatec.traceback.ads;

public final class ModuloOp extends BinaryNumericOp {
    private static long decodeFactor = -5408350607754532098L;
    // Counters driving the opaque branch predicates.
    private static int seed = 1;
    private static int state;
    private static char[] encoded = {'%'};

    public ModuloOp(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    public final Number apply(Number left, Number right) {
        int current = seed;
        int next = current + 1;
        state = next % 128;
        int branch = next % 2 != 0 ? 55 : 28;
        if (branch != 55) {
            if ((!(left instanceof Double) ? 0 : 1) != 0) {
                return left.doubleValue() % right.doubleValue();
            }
        } else {
            boolean leftIsDouble = left instanceof Double;
            int length = ((Object[]) null).length;
            if ((!leftIsDouble ? 35 : 13) == 13) {
                return left.doubleValue() % right.doubleValue();
            }
        }
        current += 27;
        state = current % 128;
        if (!(right instanceof Double)) {
            if ((left instanceof Long ? 1 : 0) != 0 || right instanceof Long) {
                Long remainder = left.longValue() % right.longValue();
                int after = seed + 85;
                state = after % 128;
                if (after % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return remainder;
                }
                return remainder;
            }
            Integer remainder = left.intValue() % right.intValue();
            int after = seed + 3;
            state = after % 128;
            return remainder;
        }
        return left.doubleValue() % right.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int next = state + 73;
        seed = next % 128;
        String symbol = decode('\u0000', 0, 1).intern();
        int after = seed + 91;
        state = after % 128;
        if ((after % 2 != 0 ? 85 : 3) != 3) {
            int length = ((Object[]) null).length;
            return symbol;
        }
        return symbol;
    }

    // Decodes an obfuscated string from the encoded table.
    private static String decode(char key, int offset, int length) {
        char[] output = new char[length];
        int index = 0;
        while ((index < length ? 0 : 1) == 0) {
            int current = seed;
            int next = current + 121;
            state = next % 128;
            output[index] = (char) (int) (encoded[offset + index] ^ index * decodeFactor ^ key);
            index++;
            int after = current + 67;
            state = after % 128;
        }
        return new String(output);
    }
}
