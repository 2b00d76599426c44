package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerProvider implements Attributor {
    // Counters driving the opaque branch conditions.
    static int counterA;
    private static char xorKey = '\u0006';
    static int counterB = 1;
    private static char[] alphabet = new char[36];

    static Map<String, String> referrerParams(String params) {
        int i = counterA + 43;
        counterB = i % 128;
        int parity = i % 2 == 0 ? 0 : 1;
        Map<String, String> result = parseParams(params);
        if (parity != 1) {
            ((ReferrerProvider) null).baseHashCode();
        }
        return result;
    }

    static void clearReferrer(Context context) {
        int i = counterB + 39;
        counterA = i % 128;
        saveReferrer(context, null);
        int i2 = counterB + 3;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            ((ReferrerProvider) null).baseHashCode();
        }
    }

    @Override
    public void fetch(Context context, AttributionCallback callback) {
        String string = UrlHelper.getPreferences(context)
                .getString(decodeString(8, "\0\0\0\0\0\0\0\0", (byte) 106).intern(), null);
        ThreadUtils.postToMainThread(new ReferrerDeliveryTask(string, callback, context));
        int i = counterA + 55;
        counterB = i % 128;
    }

    @Override
    public String getProviderName() {
        int i = counterB + 33;
        counterA = i % 128;
        String str = decodeString(17, new String(new char[17]), (byte) 85).intern();
        int i3 = counterB + 77;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public String getToken() {
        int i = counterA;
        counterB = (i + 57) % 128;
        int i3 = counterB;
        counterA = (i3 + 111) % 128;
        return null;
    }

    static Map<String, String> parseParams(String params) {
        Map<String, String> result = new HashMap<String, String>();

        String[] split = params.split(decodeString(1, "\0", (byte) 90).intern());
        int length = split.length;
        for (int i = 0; i < length; i++) {
            String str = split[i];
            try {
                String[] pair = str.split(decodeString(1, "\0", (byte) 125).intern());
                result.put(pair[0], pair[1]);
            } catch (Exception e) {
                TraceLog.error(decodeString(26, new String(new char[26]), (byte) 22).intern(), new StringBuilder().append(decodeString(23, new String(new char[23]), (byte) 49).intern()).append(str).toString(), e);
                continue;
            }
            int i2 = counterB + 115;
            counterA = i2 % 128;
        }
        int i6 = counterB + 5;
        counterA = i6 % 128;
        return result;
    }

    static void saveReferrer(Context context, String extra) {
        int i = counterB + 39;
        counterA = i % 128;
        SharedPreferences.Editor editor;
        int keyLength;
        int keyShift;
        if (i % 2 != 0) {
            editor = UrlHelper.getPreferences(context).edit();
            keyLength = 12;
            keyShift = 28;
        } else {
            editor = UrlHelper.getPreferences(context).edit();
            keyLength = 8;
            keyShift = 106;
        }
        editor.putString(decodeString(keyLength, new String(new char[12]), (byte) keyShift).intern(), extra).apply();
        int i3 = counterB + 111;
        counterA = i3 % 128;
    }

    public static void handleInstallIntent(Context context, Intent intent) {
        int i = counterB + 85;
        counterA = i % 128;
        if (intent != null) {
            try {
                if (hasStoredReferrer(context)) {
                    return;
                }
                String stringExtra = intent.getStringExtra(decodeString(8, "\0\0\0\0\0\0\0\0", (byte) 106).intern());
                if (stringExtra != null) {
                    saveReferrer(context, stringExtra);
                }
            } catch (Throwable th) {
                TraceLog.error(decodeString(26, new String(new char[26]), (byte) 22).intern(), decodeString(33, new String(new char[33]), (byte) 112).intern());
                TraceLog.error(decodeString(26, new String(new char[26]), (byte) 22).intern(), decodeString(8, "\0\0\0\0\0\0\0\0", (byte) 37).intern(), th);
                return;
            }
        }
        int i2 = counterA + 1;
        counterB = i2 % 128;
    }

    private static boolean hasStoredReferrer(Context context) {
        int i = counterB + 11;
        counterA = i % 128;
        boolean stored;
        if (i % 2 != 0) {
            stored = UrlHelper.getPreferences(context).getString(decodeString(62, new String(new char[62]), (byte) 62).intern(), null) != null;
        } else {
            stored = UrlHelper.getPreferences(context).getString(decodeString(8, "\0\0\0\0\0\0\0\0", (byte) 106).intern(), null) != null;
        }
        if (stored) {
            return true;
        }
        int i5 = counterB + 59;
        counterA = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    // Decodes an encrypted string constant, two characters at a time over a grid of the given width.
    private static String decodeString(int length, String text, byte shift) {
        char[] chars = null;
        if (text != null) {
            int i = counterB + 3;
            counterA = i % 128;
            if (i % 2 != 0) {
                chars = text.toCharArray();
                int unused = ((Object[]) null).length;
            } else {
                chars = text.toCharArray();
            }
        }
        char[] table = alphabet;
        char width = xorKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            int i = counterB + 73;
            counterA = i % 128;
            for (int first = 0; first < length; first += 2) {
                char firstChar = chars[first];
                int second = first + 1;
                char secondChar = chars[second];
                if (firstChar == secondChar) {
                    out[first] = (char) (firstChar - shift);
                    out[second] = (char) (secondChar - shift);
                } else {
                    int row1 = IntMath.divide(firstChar, width);
                    int col1 = IntMath.remainder(firstChar, width);
                    int row2 = IntMath.divide(secondChar, width);
                    int col2 = IntMath.remainder(secondChar, width);
                    if (col1 == col2) {
                        int step = counterB + 97;
                        counterA = step % 128;
                        int prevRow1 = IntMath.previousIndex(row1, width);
                        int prevRow2 = IntMath.previousIndex(row2, width);
                        out[first] = table[IntMath.flatIndex(prevRow1, col1, width)];
                        out[second] = table[IntMath.flatIndex(prevRow2, col2, width)];
                    } else if (row1 == row2) {
                        int prevCol1 = IntMath.previousIndex(col1, width);
                        int prevCol2 = IntMath.previousIndex(col2, width);
                        out[first] = table[IntMath.flatIndex(row1, prevCol1, width)];
                        out[second] = table[IntMath.flatIndex(row2, prevCol2, width)];
                    } else {
                        out[first] = table[IntMath.flatIndex(row1, col2, width)];
                        out[second] = table[IntMath.flatIndex(row2, col1, width)];
                    }
                }
            }
        }
        return new String(out);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
