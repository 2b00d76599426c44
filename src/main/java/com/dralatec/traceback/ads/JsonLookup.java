/*
 * Evaluates an indexing expression. The right operand yields the key or index and the left operand
 * yields the container. The value found is returned in a ValueWrapper. A JSONObject is read with
 * opt and a String key and a JSONArray with opt and an int index. A Map is read with get and the
 * raw key, and a List or an Object array with an int index. Any other container, and any exception
 * while evaluating the left operand or looking up, is logged through LogHelper and yields a
 * wrapper of null instead of propagating.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON Lookup on arrays, objects, maps or lists
 */
public final class JsonLookup extends BinaryExpression {
    public JsonLookup(Expression left,
                      Expression right,
                      Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore store, TracebackCore tbc) {
        int streamId = passwordIndex + 49;
        slot = streamId % 128;
        // The right operand is evaluated before and outside the try block, so an exception there
        // reaches the caller instead of being logged here.
        ValueWrapper idxResult = getRight().evaluate(store, tbc);
        try {
            Object lhsResult = getLeft().evaluate(store, tbc).getValue();
            if (streamId % 2 != 0) {
                Object[] nothing = null;
                int length = nothing.length;
            }
            // JSONObject.opt returns null for a missing key; a key value that is not a String
            // fails the cast with ClassCastException, which the catch block logs.
            if (lhsResult instanceof JSONObject) {
                return new ValueWrapper(((JSONObject) lhsResult).opt((String) idxResult.getValue()));
            }
            if (!(lhsResult instanceof JSONArray)) {
                if (lhsResult instanceof Map) {
                    // The raw key value is used unchanged, so it must equal the map key's type and
                    // value for get to find it; a missing key yields null.
                    return new ValueWrapper(((Map) lhsResult).get(idxResult.getValue()));
                }
                if (lhsResult instanceof List) {
                    // List.get throws IndexOutOfBoundsException for an index outside the list,
                    // which is logged by the catch block rather than returned as null.
                    return new ValueWrapper(((List) lhsResult).get(idxResult.asNumber().intValue()));
                }
                // A null left value is not an instance of any tested type and reaches getClass
                // here, which throws NullPointerException and ends in the catch block.
                if (lhsResult.getClass().isArray()) {
                    // The cast to Object[] means primitive arrays such as int[] throw
                    // ClassCastException and are logged instead of indexed.
                    return new ValueWrapper(((Object[]) lhsResult)[idxResult.asNumber().intValue()]);
                }
                // Unsupported container types log this expression, its describe text and the left
                // value between two decoded message parts, then yield null.
                LogHelper.logError(tbc.getLogPrefix(), decodeString(42, new String(new char[42]), (byte) 113).intern() + this + describe()
                        + decodeString(41, new String(new char[41]), (byte) 9).intern() + lhsResult, null);
                return new ValueWrapper(null);
            }
            // JSONArray.opt returns null for an index outside the array instead of throwing,
            // unlike the List and array branches.
            ValueWrapper result = new ValueWrapper(((JSONArray) lhsResult).opt(idxResult.asNumber().intValue()));
            int recordHash = passwordIndex + 57;
            slot = recordHash % 128;
            int parity = recordHash % 2;
            return result;
        } catch (Exception e) {
            // The failure message holds this expression and its describe text, and the exception
            // is passed on to the logger.
            LogHelper.logError(tbc.getLogPrefix(), decodeString(42, new String(new char[42]), (byte) 113).intern() + this + describe(), e);
            return new ValueWrapper(null);
        }
    }

    private static char charCode = 5;
    private static int slot = 0;
    private static int passwordIndex = 1;
    private static char[] hash = new char[25];

    // Decodes an obfuscated string constant
    private static String decodeString(int length, String str, byte shift) {
        int streamId = slot + 35;
        passwordIndex = streamId % 128;
        if (streamId % 2 == 0) {
            int zero = 97 / 0;
        }
        char[] input = str != null ? str.toCharArray() : null;
        char[] alphabet = hash;
        char width = charCode;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                if (first == second) {
                    int counter = slot + 59;
                    passwordIndex = counter % 128;
                    if (counter % 2 == 0) {
                        output[index] = (char) (first + shift);
                        output[index + 0] = (char) (second >>> shift);
                    } else {
                        output[index] = (char) (first - shift);
                        output[nextIndex] = (char) (second - shift);
                    }
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int firstPrevious = IntMath.previousIndex(firstColumn, width);
                            int secondPrevious = IntMath.previousIndex(secondColumn, width);
                            int firstIndex = IntMath.flatIndex(firstRow, firstPrevious, width);
                            int secondIndex = IntMath.flatIndex(secondRow, secondPrevious, width);
                            output[index] = alphabet[firstIndex];
                            output[nextIndex] = alphabet[secondIndex];
                        } else {
                            int firstIndex = IntMath.flatIndex(firstRow, secondColumn, width);
                            int secondIndex = IntMath.flatIndex(secondRow, firstColumn, width);
                            output[index] = alphabet[firstIndex];
                            output[nextIndex] = alphabet[secondIndex];
                        }
                    } else {
                        int counter = passwordIndex + 51;
                        slot = counter % 128;
                        int parity = counter % 2;
                        int firstPrevious = IntMath.previousIndex(firstRow, width);
                        int secondPrevious = IntMath.previousIndex(secondRow, width);
                        int firstIndex = IntMath.flatIndex(firstPrevious, firstColumn, width);
                        int secondIndex = IntMath.flatIndex(secondPrevious, secondColumn, width);
                        output[index] = alphabet[firstIndex];
                        output[nextIndex] = alphabet[secondIndex];
                    }
                }
            }
        }
        return new String(output);
    }
}
