package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssignExpression extends BinaryExpression {
    private Expression value;

    public AssignExpression(Expression left, Expression right, Expression value, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
        this.value = value;
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore memory, TracebackCore core) {
        ValueWrapper obj = getRight().evaluate(memory, core);
        ValueWrapper val = this.value.evaluate(memory, core);
        try {
            Object o = getLeft().evaluate(memory, core).getValue();
            if (o instanceof JSONObject) {
                ((JSONObject) o).put((String) obj.getValue(), val.getValue());
            } else if (o instanceof JSONArray) {
                ((JSONArray) o).put(obj.asNumber().intValue(), val.getValue());
            } else if (o instanceof Map) {
                ((Map) o).put(obj.getValue(), val.getValue());
            } else if (o instanceof List) {
                ((List) o).set(obj.asNumber().intValue(), val.getValue());
            } else if (o.getClass().isArray()) {
                ((Object[]) o)[obj.asNumber().intValue()] = val.getValue();
            } else {
                LogHelper.logError(core.getLogPrefix(), decodeString(42, new String(new char[42]), (byte) 55).intern() + this + describe() + decodeString(41, new String(new char[41]), (byte) 65).intern() + o, null);
            }
        } catch (Exception e) {
            LogHelper.logError(core.getLogPrefix(), decodeString(42, new String(new char[42]), (byte) 55).intern() + this + describe(), e);
        }
        return val;
    }

    @Override
    public final String toString() {
        return super.toString() + decodeString(3, new String(new char[3]), (byte) 34).intern() + this.value.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AssignExpression that = (AssignExpression) o;

        return !(this.value != null ? !this.value.equals(that.value) : that.value != null);

    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
        return result;
    }

    // Decodes the string pair by pair through a square substitution grid stored in keyTable.
    private static String decodeString(int length, String encoded, byte shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = keyTable;
        char size = charKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = source[i];
                char second = source[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if (firstColumn == secondColumn) {
                        int previousFirstRow = IntMath.previousIndex(firstRow, size);
                        int previousSecondRow = IntMath.previousIndex(secondRow, size);
                        result[i] = table[IntMath.flatIndex(previousFirstRow, firstColumn, size)];
                        result[i + 1] = table[IntMath.flatIndex(previousSecondRow, secondColumn, size)];
                    } else if (firstRow == secondRow) {
                        int previousFirstColumn = IntMath.previousIndex(firstColumn, size);
                        int previousSecondColumn = IntMath.previousIndex(secondColumn, size);
                        result[i] = table[IntMath.flatIndex(firstRow, previousFirstColumn, size)];
                        result[i + 1] = table[IntMath.flatIndex(secondRow, previousSecondColumn, size)];
                    } else {
                        result[i] = table[IntMath.flatIndex(firstRow, secondColumn, size)];
                        result[i + 1] = table[IntMath.flatIndex(secondRow, firstColumn, size)];
                    }
                }
            }
        }
        return new String(result);
    }

    private static char charKey = '\u0005';
    private static char[] keyTable = new char[25];
}
