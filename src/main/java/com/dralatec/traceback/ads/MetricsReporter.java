package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetricsReporter {
    private static int counterA;
    private static char charKey = '\u0005';
    private static int counterB = 1;
    private static char[] charTable = new char[25];

    public static void reportMetric(String metricName, double value, String unit, EventManager eventManager) {
        JSONObject data = new JSONObject();
        try {
            data.put(decodeChars(4, "\0\0\0\0", (byte) 28).intern(), metricName);
            data.put(decodeChars(5, "\0\0\0\0\0", (byte) 35).intern(), value);
            data.put(decodeChars(4, "\0\0\0\0", (byte) 126).intern(), unit);
            eventManager.sendEvent(decodeChars(13, new String(new char[13]), (byte) 83).intern(), data);
        } catch (JSONException e) {
            TraceLog.error(decodeChars(15, new String(new char[15]), (byte) 15).intern(), decodeChars(23, new String(new char[23]), (byte) 24).intern(), e);
            return;
        }
        int i = counterA + 91;
        counterB = i % 128;
    }

    private static String decodeChars(int length, String value, byte offset) {
        char[] charArray = value != null ? value.toCharArray() : null;
        char[] table = charTable;
        char key = charKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (charArray[length] - offset);
        }
        if (length > 1) {
            int i = counterA + 31;
            counterB = i % 128;
            // characters are decoded in pairs through a grid lookup
            for (int i2 = 0; i2 < length; i2 += 2) {
                char first = charArray[i2];
                int next = i2 + 1;
                char second = charArray[next];
                if (first != second) {
                    int firstRow = IntMath.divide(first, key);
                    int firstColumn = IntMath.remainder(first, key);
                    int secondRow = IntMath.divide(second, key);
                    int secondColumn = IntMath.remainder(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = IntMath.previousIndex(firstRow, key);
                        int shiftedSecond = IntMath.previousIndex(secondRow, key);
                        int firstCell = IntMath.flatIndex(shiftedFirst, firstColumn, key);
                        int secondCell = IntMath.flatIndex(shiftedSecond, secondColumn, key);
                        decoded[i2] = table[firstCell];
                        decoded[next] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        int i3 = counterB + 119;
                        counterA = i3 % 128;
                        int shiftedFirst = IntMath.previousIndex(firstColumn, key);
                        int shiftedSecond = IntMath.previousIndex(secondColumn, key);
                        int firstCell = IntMath.flatIndex(firstRow, shiftedFirst, key);
                        int secondCell = IntMath.flatIndex(secondRow, shiftedSecond, key);
                        decoded[i2] = table[firstCell];
                        decoded[next] = table[secondCell];
                    } else {
                        int firstCell = IntMath.flatIndex(firstRow, secondColumn, key);
                        int secondCell = IntMath.flatIndex(secondRow, firstColumn, key);
                        decoded[i2] = table[firstCell];
                        decoded[next] = table[secondCell];
                    }
                } else {
                    int counter = counterB;
                    int i3 = counter + 63;
                    counterA = i3 % 128;
                    if (i3 % 2 != 0) {
                        decoded[i2] = (char) (first * offset);
                        decoded[i2 / 1] = (char) (second * offset);
                    } else {
                        decoded[i2] = (char) (first - offset);
                        decoded[next] = (char) (second - offset);
                    }
                    counter += 3;
                    counterA = counter % 128;
                }
            }
        }
        return new String(decoded);
    }
}
